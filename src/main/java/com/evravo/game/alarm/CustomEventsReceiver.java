package com.evravo.game.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

import unnamed.AlarmItem;
import unnamed.AlarmScheduler;
import unnamed.AlarmStore;
import unnamed.AppLog;

// re-schedules the stored alarms whose trigger time is still in the future

public class CustomEventsReceiver extends BroadcastReceiver
{

	@Override
	public void onReceive(Context context, Intent intent) 
	{
		AppLog.warn("***** CustomEventsReceiver.onReceive!!! *****");
		AppLog.warn("***** CustomEventsReceiver.onReceive!!! *****");
		AppLog.warn("***** CustomEventsReceiver.onReceive!!! *****");
		
		try
		{
			
			// Read once before the loop, so every stored alarm is compared against the same
			// instant.
			Calendar now = Calendar.getInstance();
			
			AlarmStore alarmStore = new AlarmStore(context);
			String[] alarms = alarmStore.getAlarms();
			
			for(String alarmSpec : alarms)
			{
				// Specs that parse to null are skipped. Because the catch is outside the loop, an
				// exception stops the remaining alarms from being scheduled.
				AlarmItem alarm = AlarmItem.parse(alarmSpec);
				if (alarm != null)
				{
					
					AppLog.warn("Setting alarm (id:%d) on %d with text %s", alarm.getId(), alarm.getTriggerTime(), alarm.getText());
					// Only strictly future trigger times are scheduled again. A time equal to now
					// is dropped.
					if(alarm.getTriggerTime() > now.getTimeInMillis())
						AlarmScheduler.schedule(context, alarm.getId(), alarm.getTriggerTime(), alarm.getText());
				}
			}
		}
		catch(Exception e)
		{
			AppLog.warn("Error restoring alarms. %s", e.toString());
		}
	}
	
}
