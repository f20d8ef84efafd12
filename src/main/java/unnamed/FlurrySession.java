/*
 * Starts and ends a Flurry analytics session for a context, but only when an API key is set under
 * the flurry-api-key setting; with a null or empty key both calls do nothing. Exceptions from
 * either call are logged, not thrown.
 */
package unnamed;

import android.content.Context;

import com.evravo.game.AppConfig;
import com.flurry.android.FlurryAgent;

/** Flurry session helper class. */
public class FlurrySession {
    
    private static String getApiKey() {
        return AppConfig.getValue("flurry-api-key");
    }
    
	public static void startSession(Context context) {
	    try {
    		String flurryKey = getApiKey();
    		if (flurryKey != null && !flurryKey.isEmpty()) {
    		    FlurryAgent.onStartSession(context, flurryKey);
    		}
	    } catch (Exception ex) {
	        GameLog.logError("FlurryApplication.onStart ERROR - %s", ex.toString());
	    }
	}

	public static void endSession(final Context context) {
	    try {
    		String flurryKey = getApiKey();
    		if (flurryKey != null && !flurryKey.isEmpty()) {
    		    FlurryAgent.onEndSession(context);
    		}
	    } catch (Exception ex) {
	        GameLog.logError("FlurryApplication.onStop ERROR - %s", ex.toString());
	    }
	}
}
