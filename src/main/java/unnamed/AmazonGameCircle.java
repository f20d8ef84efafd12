/*
 * Singleton that connects the app to GameCircle. initializeGameCircle is synchronized and guarded
 * by the volatile initialized flag, so repeated or concurrent calls connect once. It needs a
 * non-null activity from GameApplication and passes a GameCircleCallback that reacts to readiness.
 * onPause clears the flag and releases the client, so the next initialize call connects again, and
 * the show tasks read the flag to decide whether to reconnect.
 */
package unnamed;

import android.app.Activity;

import com.amazon.ags.api.AmazonGamesClient;
import com.amazon.ags.api.AmazonGamesFeature;
import com.evravo.game.GameApplication;

import java.util.EnumSet;

public class AmazonGameCircle {
    private static final AmazonGameCircle INSTANCE;
    
    private AmazonGameCircle() {    
    }
    
    public static AmazonGameCircle getInstance() {
        return INSTANCE;
    }

    static {
        INSTANCE = new AmazonGameCircle();
    }
    
    public void initialize() {
        initializeGameCircle();
    }
    
    public volatile boolean initialized = false;
    
    public synchronized void initializeGameCircle() {
        try {
            if (initialized)
                return;
            GameCircleCallback callback = new GameCircleCallback(this);
            EnumSet<AmazonGamesFeature> myGameFeatures = GameApplication.getInstance().getGameFeatures();
            Activity activity = GameApplication.getActivity();
            if (activity == null) {
                GameLog.logError("AmazonGameCircle: ERROR. Could not initialize. activity is null!");
            } else {
                AmazonGamesClient.initialize(activity, callback, myGameFeatures);
                // The flag is set as soon as initialize returns, before the service reports ready.
                initialized = true;
            }
        } catch (Exception exc) {
            GameLog.logError("initializeGameCircle failure. %s", exc.toString());
        }
    }
    
    public void onPause() {
        try {
            initialized = false;
            AmazonGamesClient.release();
        } catch (Exception exc) {
            GameLog.logError("AmazonGameCircle onPause: " + exc.toString());
        }
    }
    
    public void shutdown() {
        try {
            AmazonGamesClient.shutdown();
        } catch (Exception exc) { }
    }
}
