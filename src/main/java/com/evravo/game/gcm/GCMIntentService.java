/*
 * Handles push callbacks sent by the GCM client library. onMessage reads the "message", "trackId"
 * and "open" extras and, when at least one of them is non-empty, passes them to showNotification,
 * which builds and shows a notification through NotificationBuilder. onRegistered marks the device
 * as registered with GCMRegistrar and then hands the registration id to ServerRegistrar. Errors
 * and unregistration are only logged, and each handler catches its own exceptions so none reach
 * the library.
 */
package com.evravo.game.gcm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gcm.GCMBaseIntentService;
import com.google.android.gcm.GCMRegistrar;

import unnamed.GameLog;
import unnamed.NotificationBuilder;
import unnamed.ServerRegistrar;

public class GCMIntentService extends GCMBaseIntentService {

	@Override
	protected String[] getSenderIds(Context context) {
		// The library registers for every id in this array, and here there is exactly one, taken
		// from GCMTools.
		return new String[] { GCMTools.getSenderId() };
	}

	@Override
	protected void onError(Context context, String errorId) {
		GameLog.logError("GCMIntentService.onError, errorId ':%s'", errorId);
	}

	@Override
	protected void onMessage(Context context, Intent intent) {
		GameLog.logDebug("GCMIntentService.onMessage, intent: '%s'", intent == null ? "null" : intent.toString());
		
		try {
			
			if (intent == null)
				return;

			String message = null;
			String track = null;
			String packageName = null;
			
			// Every extra is logged with its runtime type before the three known keys are read,
			// which shows what the sender put in the payload.
			Bundle b = intent.getExtras();
			for (String key : b.keySet()) {
				Object val = b.get(key);
				GameLog.logDebug("GCMIntentService.onMessage '%s' '%s' (%s)", key, val.toString(), val.getClass().toString());
			}
				
			message = b.getString("message");
			track = b.getString("trackId");
			packageName = b.getString("open");
				
			// Nothing to show when the push carries no message, track id or target
			if ((message == null || message.isEmpty())
				&& (track == null || track.isEmpty())
				&& (packageName == null || packageName.isEmpty()) ) 
			{
				return;
			}			
			
			// A push with only a trackId or only an "open" value still gets a notification, and a
			// null or empty message is passed on as it is.
			showNotification(context, message, track, packageName);
			

	   	} catch (Exception e) {
    		GameLog.logExceptionWithMessage(e, "GCMIntentService.onMessage FAILED. '%s'", e.getMessage());
    	}
	}

	@Override
	protected void onRegistered(Context context, String deviceId) {
	    GameLog.logInfo("GCMIntentService.onRegistered - device registered with ID: '%s'.", deviceId);	   
	    
	    try {
		    // The registered-on-server flag is set before ServerRegistrar.register runs, so it
		    // stays true even if that call throws.
		    GCMRegistrar.setRegisteredOnServer(context, true);
		    
		    GameLog.logInfo("GCMIntentService.onRegistered - setRegisteredOnServer success");
	    	ServerRegistrar registrar = new ServerRegistrar(context);
	    	registrar.register(deviceId);	
	    } 
	    catch (Exception e) 
	    {
	    	GameLog.logExceptionWithMessage(e, "GCMIntentService.onRegistered - error: '%s'", e.getMessage());
	    }
		
	}

	@Override
	protected void onUnregistered(Context context, String deviceId) {
	    GameLog.logInfo("GCMIntentService.onRegistered - device unregistered (ID:'%s')", deviceId);
	}

	/**
	 * Failures while building or showing the notification are logged here and not rethrown, so
	 * onMessage never sees them.
	 */
	private void showNotification(Context context, String message, String trackId, String packageName) {
		try {
		    NotificationBuilder builder = new NotificationBuilder(context, message);
		    builder.setTrackId(trackId);
		    builder.setPackageName(packageName);
		    builder.show();
	   	} catch (Exception e) {
    		GameLog.logExceptionWithMessage(e, "GCMIntentService.showNotification FAILED. '%s'", e.getMessage());
    	}
	}
}
