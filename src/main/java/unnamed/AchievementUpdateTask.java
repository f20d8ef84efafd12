/*
 * Runnable that reports a progress value for one achievement to the GameCircle achievements client
 * and attaches an AchievementUpdateCallback, which logs a failed response later.
 */
package unnamed;

import com.amazon.ags.api.AmazonGamesClient;

public final class AchievementUpdateTask implements Runnable
{
    public AchievementUpdateTask(String achievementId, float percent)
    {
        this.achievementId = achievementId;
        this.percent = percent;
    }
    
    @Override
    public void run()
    {
        try {
            GameLog.logNotice("Amazon::achievementUpdate( '%s', '%f')", achievementId, percent);
            // Any exception thrown while getting the client or sending the request is caught below
            // and only logged, and the update is not retried.
            AmazonGamesClient.getInstance().getAchievementsClient().updateProgress(achievementId, percent).setCallback(new AchievementUpdateCallback(this));
        }
        catch (Exception e) {
            GameLog.logError("Amazon::achievementUpdate failed." + e.toString());
        }
    }
    
    final String achievementId; 
    final float percent; 
}
