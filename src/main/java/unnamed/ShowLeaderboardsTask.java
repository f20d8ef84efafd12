/*
 * Runnable that opens the GameCircle leaderboards overlay using the same chain of checks as
 * ShowAchievementsTask: the AmazonGameCircle flag, then the games client, then the leaderboards
 * client. A false flag or a null games client triggers initializeGameCircle and shows no overlay
 * on this run. A null leaderboards client is only logged, and exceptions are logged and swallowed.
 */
package unnamed;

import com.amazon.ags.api.AmazonGames;
import com.amazon.ags.api.AmazonGamesClient;
import com.amazon.ags.api.leaderboards.LeaderboardsClient;

public final class ShowLeaderboardsTask implements Runnable
{
    @Override
    public void run()
    {
        try {
            // AmazonGameCircle.onPause clears this flag, so a run after pausing reconnects instead
            // of showing the overlay.
            if (AmazonGameCircle.getInstance().initialized)
            {
                AmazonGames agsClient = AmazonGamesClient.getInstance();
                if (agsClient != null)
                {
                    LeaderboardsClient lbClient = agsClient.getLeaderboardsClient();
                    if (lbClient == null)
                    {
                        GameLog.logError("Amazon::showLeaderboards - AchievementsClient is not ready yet (=null)");
                    }
                    else {
                        lbClient.showLeaderboardsOverlay();
                    }
                } else {
                    GameLog.logError("Amazon::showLeaderboards - AmazonGames == null. (not initialized?");
                    AmazonGameCircle.getInstance().initializeGameCircle();
                }
            } else {
                GameLog.logError("Amazon::showLeaderboards - initialize not called yet!");
                AmazonGameCircle.getInstance().initializeGameCircle();
            }
        }
        catch (Exception e) {
            GameLog.logError("Amazon::showLeaderboards failed." + e.toString());
        }
    }
}
