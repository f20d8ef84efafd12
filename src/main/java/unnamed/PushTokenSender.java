package unnamed;

import android.content.Context;

import com.evravo.game.gcm.GCMTools;

/** Push token sender. */
final class PushTokenSender implements Runnable {

	final Context context;
	
	PushTokenSender(Context context) {
		this.context = context;
	}
	
	@Override
	public void run() {
		try {
			// load push token and send to server
			GcmSharedPreferences prefs = new GcmSharedPreferences(this.context);
			if (prefs.isRegistered() == false) {
				String pushToken = prefs.getRegistrationId();
				if (pushToken != null && pushToken.length() > 0) {
					// send token to backend
					GCMTools.setPushToken(pushToken);
					
					// remember this push token is registered on backend
					prefs.setRegistered();
				}
			}
		} catch (Exception ex) {
			GameLog.logExceptionWithMessage(ex, "DeviceRegistrar::sendPushTokenToBackend -  Unhandled Error: %s", ex.toString());
		}
	}

}
