/*
 * Runnable that submits one score to a leaderboard through the GameCircle leaderboards client and
 * attaches a SubmitScoreCallback for the result. Synchronous failures are caught and logged
 * without a retry.
 */
package unnamed;

import com.amazon.ags.api.AmazonGamesClient;

public final class SubmitScoreTask implements Runnable
{
    public SubmitScoreTask(String leaderboardId, long score)
    {
        this.leaderboardId = leaderboardId;
        this.score = score; 
    }
    
    @Override
    public void run()
    {
        try {
            AmazonGamesClient.getInstance().getLeaderboardsClient().submitScore(leaderboardId, score).setCallback(new SubmitScoreCallback(this));
        }
        catch (Exception e) {
            GameLog.logError("Amazon::leaderboardSubmitScore failed." + e.toString());
        }
    }
    
    final String leaderboardId; 
    final long score; 
}
