/*
 * Stores the GCM registration id, and a flag saying the token reached the game backend, in a
 * private SharedPreferences file. Every read and write locks one static object shared by all
 * instances, so instances built on different contexts still take turns with the file. Failures are
 * caught: reads fall back to null or false, and writes are skipped with an error log.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Helper class for GCM settings/states/etc. */
public class GcmSharedPreferences {
	
	private final static String GCM_PREFS = "lb_gcm_prefs";
	private static Object syncLock = new Object();
	
	private Context context;
	
	public GcmSharedPreferences(Context context) {
		this.context = context;
	}
	
	public String getRegistrationId() {
		String regKey = null;
		try {
			synchronized (syncLock) {
				regKey = this.context.getSharedPreferences(GCM_PREFS, Context.MODE_PRIVATE).getString("clientId", null);
			}
		} catch (Exception ex) {
			GameLog.logError("GCMSharedPreferences.getRegistrationId failed. %s", ex.toString());
		}
		return regKey;
	}

	public void saveRegistrationId(String clientId) {
		try {
			// A null or empty id is ignored, so an existing stored id is never overwritten with
			// nothing.
			if (clientId != null && clientId.length() > 0) {
				synchronized (syncLock) {
					SharedPreferences.Editor editor=this.context.getSharedPreferences(GCM_PREFS, Context.MODE_PRIVATE).edit();
					editor.putString("clientId", clientId);
					// commit writes synchronously, so the value is stored before the lock is
					// released.
					editor.commit();
				}
			}
		} catch (Exception ex) {
			GameLog.logError("GCMSharedPreferences.saveRegistrationId failed. %s", ex.toString());
		}
	}
	
	/**
	 * Returns TRUE if device is already registered to our game push backend.
	 */
	public boolean isRegistered() {
		boolean registered = false;
		try {
			synchronized (syncLock) {
				registered = this.context.getSharedPreferences(GCM_PREFS, Context.MODE_PRIVATE).getBoolean("registered", false);
			}
		} catch (Exception ex) {
			registered = false;
		}
		return registered;
	}
	
	/**
	 * Sets device as registered to our game push backend.
	 */
	public void setRegistered() {
		try {
			synchronized (syncLock) {
				SharedPreferences.Editor editor = this.context.getSharedPreferences(GCM_PREFS, Context.MODE_PRIVATE).edit();
				editor.putBoolean("registered", true);
				editor.commit();
			}
		} catch (Exception ex) {
			GameLog.logError("GCMSharedPreferences.setRegistered failed. %s", ex.toString());
		}
	}
}
