/*
 * Handles an alarm broadcast by reading the message, notificationId and appTitle extras, and shows
 * a notification only when a live GameApplication reports the same title. The shown text comes
 * from getNotificationText(notificationId), while the message extra goes to the
 * NotificationBuilder constructor. Failures in either step are caught and logged, so onReceive
 * never throws.
 */
package com.evravo.game.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.evravo.game.GameApplication;
import com.evravo.game.common.DontObfuscate;

import unnamed.GameLog;
import unnamed.NotificationBuilder;

@DontObfuscate
public class AlarmReceiver extends BroadcastReceiver
{
    @Override
    public void onReceive(Context context, Intent intent)
    {
    	try
    	{
    		GameLog.logInfo("AlarmReceiver.onReceive invoked!");
    		
    		// A missing extras bundle throws here; the catch below logs it as a warning and no
    		// notification is shown.
    		String message = intent.getExtras().getString("message");
    		int notificationId = intent.getExtras().getInt("notificationId");
    		String appTitle = intent.getExtras().getString("appTitle");
    		
    		GameLog.logInfo("AlarmReceiver.onReceive, message='%s'", message);
    		
    		// only show alarm if the app's title matches the corresponding field
    		if(GameApplication.getInstance() != null &&
    		   GameApplication.getInstance().getAppTitle().equals(appTitle))
    			showNotification(context, message, notificationId);
    	}
    	catch(Exception e)
    	{
    		GameLog.logWarning("AlarmReceiver.onReceive FAILED - %s", e.toString());
    	}
    }
    
    /**
     * Only called after onReceive has seen a non-null GameApplication instance.
     */
    private void showNotification(Context context, String key, int notificationId)
    {
    	try
    	{
    		String text = GameApplication.getInstance().getNotificationText(notificationId);
    		
    		NotificationBuilder notificationBuilder = new NotificationBuilder(context, key);
    		notificationBuilder.setText(text);
    		notificationBuilder.show();
    	}
    	catch(Exception e)
    	{
    		GameLog.logExceptionWithMessage(e, "AlarmReceiver.showNotification FAILED. '%s'", e.getMessage());
    	}
    }
}
