/*
 * Runnable that opens the GameCircle achievements overlay once the connection is ready. It checks
 * the AmazonGameCircle flag, then the games client, then the achievements client. When the flag is
 * false or the games client is null, it logs and calls initializeGameCircle instead, so the
 * overlay can appear only on a later run. Exceptions are logged and swallowed.
 */
package unnamed;

import com.amazon.ags.api.AmazonGames;
import com.amazon.ags.api.AmazonGamesClient;
import com.amazon.ags.api.achievements.AchievementsClient;

public final class ShowAchievementsTask implements Runnable
{
    @Override
    public void run()
    {
        try {
            GameLog.logDebug("Amazon::showAchievements called");
            if (AmazonGameCircle.getInstance().initialized)
            {
                AmazonGames agsClient = AmazonGamesClient.getInstance();
                if (agsClient != null)
                {
                    AchievementsClient achClient = agsClient.getAchievementsClient();
                    // A null achievements client is only logged, and no reconnect is started in
                    // this case.
                    if (achClient == null)
                    {
                        GameLog.logError("Amazon::showAchievements - AchievementsClient is not ready yet (=null)");
                    }
                    else {
                        achClient.showAchievementsOverlay();
                    }
                } else {
                    GameLog.logError("Amazon::showAchievements - AmazonGames == null. (not initialized?");
                    AmazonGameCircle.getInstance().initializeGameCircle();
                }
            } else {
                GameLog.logError("Amazon::showAchievements - initialize not called yet!");
                AmazonGameCircle.getInstance().initializeGameCircle();
            }
        }
        catch (Exception e) {
            GameLog.logError("Amazon::showAchievements failed." + e.toString());
        }
    }
}
