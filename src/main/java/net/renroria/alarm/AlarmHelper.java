/*
 * Schedules and cancels wake-up alarms that broadcast to AlarmReceiver, and keeps each alarm's
 * record in AlarmStorage so the receiver can check it. The public static methods post event
 * objects through Application.runOnThreadDirect, and the static *For methods forward to the
 * private workers on a given instance. Each PendingIntent uses the id's hashCode as its request
 * code, so scheduling the same id again replaces the earlier alarm, and cancelling rebuilds the
 * same intent to match it.
 */
package net.renroria.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import net.renroria.com.Application;

import unnamed.AlarmData;
import unnamed.ScheduleAlarmEvent;
import unnamed.RemoveAlarmEvent;
import unnamed.RemoveAllAlarmsEvent;
import unnamed.AlarmStorage;

public class AlarmHelper {
    /**
     * Shared helper, created on the first getInstance call.
     */
    private static AlarmHelper instance;

    private AlarmHelper() {
        Log.d("AlarmHelper", "Create billing client");
    }

    public static AlarmHelper getInstance() {
        return getOrCreateInstance();
    }

    private void cancelAllInternal() {
        Log.d("AlarmHelper", "scheduleAlarmInternal");
        Context context = Application.getAppContext2();
        AlarmStorage storage = new AlarmStorage(context);
        // Cancels each stored alarm before the storage is wiped, since clearing first would leave
        // no keys to iterate.
        for (String key : storage.getAllKeys()) {
            removeAlarmInternal(key);
        }
        storage.clearAll();
    }

    private void cancelAlarmInternal(String eventKey) {
        Log.d("AlarmHelper", "removeAlarmInternal");
        Context context = Application.getAppContext2();
        AlarmStorage storage = new AlarmStorage(context);
        // Removing the record first means a broadcast that still arrives finds no record and shows
        // nothing.
        storage.removeRecord(eventKey);
        removeAlarmInternal(eventKey);
    }

    private void scheduleAlarmInternal(String alarmId, String text, int alarmTimeDiff) {
        Log.d("AlarmHelper", "scheduleAlarmInternal: " + alarmTimeDiff);
        Context context = Application.getAppContext2();
        // alarmTimeDiff is in seconds, and the long multiplier widens it before multiplying, so 90
        // gives now + 90000 ms.
        long alarmTime = System.currentTimeMillis() + alarmTimeDiff * 1000L;
        AlarmData data = new AlarmData(alarmId, alarmTime, text);
        AlarmStorage storage = new AlarmStorage(context);
        // The saved time is what the receiver compares with the alarmTime extra, so rescheduling
        // an id turns an older broadcast into a no-op.
        storage.saveRecord(data);
        try {
            Intent i = new Intent(context, AlarmReceiver.class);
            i.putExtra("alarmId", data.getAlarmId());
            i.putExtra("alarmTime", data.getTime());
            // FLAG_UPDATE_CURRENT reuses the PendingIntent for this request code and replaces its
            // extras with the new id and time.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, alarmId.hashCode(), i, PendingIntent.FLAG_UPDATE_CURRENT);
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // RTC_WAKEUP: wall-clock time that wakes the device.
            alarmManager.set(AlarmManager.RTC_WAKEUP, alarmTime, pendingIntent);
        } catch (Exception tr) {
            // Only logged; the record saved above stays in storage.
            Log.e("AlarmHelper", "Set alarm failed:", tr);
        }
    }

    public static void cancelAllFor(AlarmHelper alarmHelper) {
        alarmHelper.cancelAllInternal();
    }

    public static void cancelAlarmFor(AlarmHelper alarmHelper, String eventKey) {
        alarmHelper.cancelAlarmInternal(eventKey);
    }

    public static void scheduleAlarmFor(AlarmHelper alarmHelper, String alarmId, String text, int alarmTime) {
        alarmHelper.scheduleAlarmInternal(alarmId, text, alarmTime);
    }

    private static AlarmHelper getOrCreateInstance() {
        if (instance == null) {
            instance = new AlarmHelper();
        }
        return instance;
    }

    private void removeAlarmInternal(String alarmId) {
        try {
            Context appContext = Application.getAppContext2();
            Intent i = new Intent(appContext, AlarmReceiver.class);
            // Intent matching ignores extras, so the same component and request code are enough to
            // find the scheduled PendingIntent.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(appContext, alarmId.hashCode(), i, PendingIntent.FLAG_UPDATE_CURRENT);
            if (pendingIntent != null) {
                AlarmManager alarmManager = (AlarmManager) appContext.getSystemService(Context.ALARM_SERVICE);
                alarmManager.cancel(pendingIntent);
                // Also invalidates the PendingIntent itself, so it can no longer be sent.
                pendingIntent.cancel();
            }
        } catch (Exception tr) {
            Log.e("AlarmHelper", "Cancel alarm intent failed:", tr);
        }
    }

    public static void removeAlarm(String eventKey) {
        Application.runOnThreadDirect(0, new RemoveAlarmEvent(eventKey));
    }

    public static void removeAlarms() {
        Application.runOnThreadDirect(0, new RemoveAllAlarmsEvent());
    }

    public static void scheduleAlarm(String alarmId, String text, int alarmTimeDiff) {
        Application.runOnThreadDirect(0, new ScheduleAlarmEvent(alarmId, text, alarmTimeDiff));
    }
}
