/*
 * Handles the alarm broadcast. It reads the id and the scheduled time from the extras and acts
 * only when AlarmStorage still holds a record for that id with the same time. It then deletes the
 * record and shows a local notification with the stored text, and any exception is logged rather
 * than thrown.
 */
package net.renroria.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import unnamed.AlarmData;
import unnamed.LocalNotifier;
import unnamed.AlarmStorage;

public class AlarmReceiver extends BroadcastReceiver {
    /**
     * Catches notification errors so that a failure here leaves the record deletion in place.
     */
    private void showNotification(Context context, String key, String eventName) {
        try {
            Log.i("AlarmReceiver", "Show notification.");
            LocalNotifier localNotifier = new LocalNotifier(context, key, eventName);
            localNotifier.show();
        } catch (Exception tr) {
            Log.e("AlarmReceiver", "Show notification failed.", tr);
        }
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        Log.i("AlarmReceiver", "onReceive invoked!");
        try {
            // getExtras() returns null when the intent carries none, and the exception that
            // follows is caught below.
            String key = intent.getExtras().getString("alarmId");
            long alarmTime = intent.getExtras().getLong("alarmTime");
            AlarmStorage alarmStorage = new AlarmStorage(context);
            AlarmData data = alarmStorage.getRecord(key);
            // Only fire if the stored alarm was not rescheduled in the meantime
            if (data != null && data.getTime() == alarmTime) {
                // The record is deleted before showing, so a repeated broadcast with the same time
                // finds nothing and stays silent.
                alarmStorage.removeRecord(data.getAlarmId());
                showNotification(context, data.getAlarmId(), data.getText());
            }
        } catch (Exception tr) {
            Log.e("AlarmReceiver", "onReceive failed!", tr);
        }
    }
}
