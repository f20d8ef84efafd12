package unnamed;

import com.amazon.ags.api.AmazonGamesCallback;
import com.amazon.ags.api.AmazonGamesClient;
import com.amazon.ags.api.AmazonGamesStatus;

class GameCircleCallback implements AmazonGamesCallback {

    GameCircleCallback(AmazonGameCircle owner) {
            this.owner = owner;
    }

    final AmazonGameCircle owner;
    
    /**
     * Nothing is retried, and AmazonGameCircle.initialized stays true after this.
     */
    @Override
    public void onServiceNotReady(AmazonGamesStatus status) {
        // We failed to connect.
        GameLog.logError("AmazonGameCircle service not ready. status: %s", status.toString());
    }

    /**
     * Achievements are fetched again on every successful connect, including after each pause and
     * reconnect.
     */
    @Override
    public void onServiceReady(AmazonGamesClient amazonGamesClient) {
        // We successfully connected.

        // We can now use all of the Game Circle APIs.
        GameLog.logInfo("AmazonGameCircle service is ready.");
        
        // Fetch all Achievements from Amazon.
        AmazonAchievementsCache.getInstance().fetchAchievementsFromAmazon();
    }
}
