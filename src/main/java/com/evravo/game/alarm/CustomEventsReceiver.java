/*
 * Walks every alarm spec saved in AlarmsSharedStorage, parses each with Alarm.fromString, and
 * hands each valid, not-yet-due alarm to AlarmService for scheduling; specs that fail to parse or
 * are already due are skipped.
 */
package com.evravo.game.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;
import java.util.List;

import unnamed.Alarm;
import unnamed.AlarmService;
import unnamed.AlarmsSharedStorage;
import unnamed.GameLog;

// re-schedules the stored alarms whose trigger time is still in the future

public class CustomEventsReceiver extends BroadcastReceiver
{

	@Override
	public void onReceive(Context context, Intent intent) 
	{
		GameLog.logWarning("***** CustomEventsReceiver.onReceive!!! *****");
		GameLog.logWarning("***** CustomEventsReceiver.onReceive!!! *****");
		GameLog.logWarning("***** CustomEventsReceiver.onReceive!!! *****");
		
		try
		{
			
			// The clock is read once, so every alarm is compared against the same instant.
			Calendar now = Calendar.getInstance();
			
			AlarmsSharedStorage alarmStore = new AlarmsSharedStorage(context);
			List<String> alarms = alarmStore.getAllAlarms();
			
			for(String alarmSpec : alarms)
			{
				Alarm alarm = Alarm.fromString(alarmSpec);
				if (alarm != null)
				{
					
					GameLog.logWarning("Setting alarm (id:%d) on %d with text %s", alarm.getId(), alarm.getTimeMillis(), alarm.getMessage());
					// Only strictly later times pass: an alarm whose time equals now is dropped,
					// though it was already logged above.
					if(alarm.getTimeMillis() > now.getTimeInMillis())
						AlarmService.scheduleLocalNotificationTimeInMs(context, alarm.getId(), alarm.getTimeMillis(), alarm.getMessage());
				}
			}
		}
		catch(Exception e)
		{
			// An exception ends the loop, so alarms after the failing one are not scheduled.
			GameLog.logWarning("Error restoring alarms. %s", e.toString());
		}
	}
	
}
