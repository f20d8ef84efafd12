/*
 * Registers the device with GCM through GcmRegistrar, reusing a stored registration id when one
 * exists, and can also unregister it. It queues a PushTokenSender on the main thread to send the
 * stored token to the backend. Both registration calls catch and log any exception instead of
 * passing it on.
 */
package unnamed;

import android.content.Context;

import com.evravo.game.GameApplication;
import com.evravo.game.gcm.GCMTools;

public class DeviceRegistrar {
	
	/**
	 * Register this account/device pair within the GCM services.
	 */
	public static void registerDevice(Context context) {
		try {
			GameLog.logDebug("DeviceRegistrar::RegisterDevice - check device ...");
			// check device
			GcmRegistrar.checkDevice(context);
			
	        GameLog.logDebug("DeviceRegistrar::RegisterDevice - checking GCM registration ...");
	        final String regId = GcmRegistrar.getRegistrationId(context);
	        // A null or empty id means no registration is stored yet, so a new one is requested
	        // with the configured sender id; otherwise the stored id goes straight to GCMTools as
	        // the push token.
	        if (regId != null && !regId.equals("")) {
	        	// Device is already registered on GCM.
	        	GameLog.logInfo("DeviceRegistrar::RegisterDevice - Device already registered (registrationId: '%s')", regId);
	        	GCMTools.setPushToken(regId);
	        } else {
	        	// Not registered yet, register now.
	        	GameLog.logInfo("DeviceRegistrar::RegisterDevice - device not registered yet. Registering now!");
	        	GcmRegistrar.register(context, new String[] { GCMTools.getSenderId() });
	        }
		} catch (Exception ex) {
			GameLog.logExceptionWithMessage(ex, "DeviceRegistrar::RegisterDevice -  Unhandled Error: %s", ex.toString());
		}
	}
	
	public static void unregisterDevice(Context context) {
		try {
			GcmRegistrar.unregister(context);
		} catch (Exception ex) {
			GameLog.logExceptionWithMessage(ex, "DeviceRegistrar::UnregisterDevice -  Unhandled Error: %s", ex.toString());
		}
	}

	/**
	 * Tries to send push token to backend.
	 */
	public static void sendPushTokenToBackend(Context context) {
		// This only posts the work: the send runs later on the main thread and does nothing once
		// the backend registration flag is set.
		GameApplication.postToMainThread(new PushTokenSender(context));
	}
}
