/*
 * Handles Amazon Device Messaging callbacks. A received message becomes a notification built from
 * its message, trackId and open extras; a new registration id goes to SetAdmPushTokenTask;
 * registration errors and unregistration are only logged. Failures while reading extras or showing
 * the notification are caught and logged.
 */
package com.evravo.game.amazon.adm;

import android.content.Context;
import android.content.Intent;

import com.amazon.device.messaging.ADMMessageHandlerBase;
import com.evravo.game.GameApplication;

import unnamed.GameLog;
import unnamed.NotificationBuilder;
import unnamed.SetAdmPushTokenTask;

public class AdmService extends ADMMessageHandlerBase
{
	/**
	 * Names the handler after this class; AdmReceiver passes AdmService.class to its ADM receiver
	 * base.
	 */
	public AdmService()
	{
		super(AdmService.class.getName());
	}
	
	public AdmService(String className)
	{
		super(className);
	}
	
    @Override
    protected void onMessage(final Intent intent)
    {
    	GameLog.logDebug("AdmService. onMessage - intent: %s", (intent == null ? "null" : intent.toString()));
    	// A null intent is only logged and ignored.
    	if(intent != null)
    	{
    		try
    		{
	    		// Missing extras make getExtras() return null and throw here, which the catch
	    		// logs. Absent individual keys give null strings, which are passed on unchanged.
	    		final String message = intent.getExtras().getString("message");
	    		final String trackId = intent.getExtras().getString("trackId");
	    		final String openURL = intent.getExtras().getString("open");
	    		
	    		// Needs a live GameApplication instance; if it is null the call throws and the
	    		// message is dropped after logging.
	    		Context context = GameApplication.getInstance().getApplicationContext();    		
	    		
	    		showNotification(context, message, trackId, openURL);
    		}
    		catch(Exception e)
    		{
    			GameLog.logExceptionWithMessage(e, "AdmService.onMessage FAILED. '%s'", e.getMessage());
    		}
    	
    		
    	}
    }

    @Override
    protected void onRegistered(final String registrationId)
    {
        // The device has successfully registered with ADM.
        GameLog.logInfo("AdmService. onRegistered, registrationId: %s", registrationId);
        // The registration id is handed to SetAdmPushTokenTask on the GL thread rather than
        // handled on the service thread.
        GameApplication.runOnGLThread(new SetAdmPushTokenTask(this, registrationId));
    }

    @Override
    protected void onRegistrationError(final String string)
    {
        // An error has occurred during registration.
    	GameLog.logWarning("AdmService. onRegistrationError:"+string);
    }

    @Override
    protected void onUnregistered(final String registrationId)
    {
        // The device has successfully unregistered from ADM.
        GameLog.logWarning("AdmService. onUnregistered (registrationId: '%s') - TODO: implement this", registrationId);
    }
    
    /**
     * key carries the message text; trackId and openURL may be null and are set on the builder as
     * they are.
     */
    private void showNotification(Context context, String key, String trackId, String openURL)
    {
    	try
    	{
    		NotificationBuilder builder = new NotificationBuilder(context, key);
    		builder.setTrackId(trackId);
    		builder.setOpenUrl(openURL);
    		
    		// show notification
    		builder.show();
    	}
    	catch(Exception e)
    	{
    		GameLog.logExceptionWithMessage(e, "AdmService.showNotification FAILED. '%s'", e.getMessage());
    	}
    }
}
