/*
 * Schedules and cancels local notifications through AlarmManager. scheduleLocalNotification turns
 * a delay in seconds into an absolute wall-clock time, arms a broadcast PendingIntent aimed at the
 * AlarmReceiver action, and saves the alarm text in AlarmsSharedStorage. removeLocalNotifications
 * cancels the matching PendingIntent and deletes the stored entry. The notification id serves both
 * as the PendingIntent request code and as the storage key, which is how both sides find the same
 * alarm.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.evravo.game.GameApplication;
import com.evravo.game.alarm.AlarmReceiver;

import java.util.Calendar;

public class AlarmService {

    public static void scheduleLocalNotification(Context context, int notificationId, int sec, String message) {
        try {
            Calendar cal = Calendar.getInstance();
            // Example: sec 60 puts the trigger one minute after now, and the same millisecond
            // value is used for both the armed alarm and the stored record.
            cal.add(Calendar.SECOND, sec);

            scheduleLocalNotificationTimeInMs(context, notificationId, cal.getTimeInMillis(), message);

            // Persist alarm.
            AlarmsSharedStorage storage = new AlarmsSharedStorage(context);
            Alarm alarm = new Alarm(notificationId, cal.getTimeInMillis(), message);
            storage.putAlarm(String.valueOf(notificationId), alarm.toString());
            GameLog.logVerbose("AlarmService.scheduleLocalNotification - sec:%d", sec);
        } catch (Exception exc) {
            GameLog.logError("AlarmService.scheduleLocalNotification FAILED. %s", exc.toString());
        }
    }

    public static void scheduleLocalNotificationTimeInMs(Context context, int notificationId, long timeInMs, String message) {
        String appTitle = "";
        if(GameApplication.getInstance() != null)
            appTitle = GameApplication.getInstance().getAppTitle();
        Intent notificationIntent = new Intent(AlarmReceiver.class.getName());
        notificationIntent.putExtra("message", message);
        notificationIntent.putExtra("notificationId", notificationId);
        notificationIntent.putExtra("appTitle", appTitle);

        // With FLAG_UPDATE_CURRENT and the same id, the extras of an earlier pending alarm are
        // replaced, and AlarmManager.set then replaces its trigger time, so rescheduling an id
        // does not leave two alarms.
        PendingIntent broadcast = PendingIntent.getBroadcast(context, notificationId, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC_WAKEUP, timeInMs, broadcast);
        GameLog.logVerbose("AlarmService.scheduleLocalNotificationTimeInMs success. sec:%d", timeInMs);

    }
    
    public static void removeLocalNotifications(Context context,int notificationId) {
        try {
            int notificationID = notificationId;
            Intent notificationIntent = new Intent(AlarmReceiver.class.getName());
            // Extras play no part in PendingIntent matching, so an intent with the same action and
            // request code finds the alarm armed by scheduleLocalNotificationTimeInMs.
            PendingIntent broadcast = PendingIntent.getBroadcast(context, notificationID, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT);

            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            alarmManager.cancel(broadcast);

            // also remove from persistent queue.
            String storageName = String.valueOf(notificationId);
            AlarmsSharedStorage storage = new AlarmsSharedStorage(context);
            storage.removeAlarm(storageName);
        } catch (Exception exc) {
            GameLog.logError("AlarmService.removeLocalNotifications FAILED. %s", exc.toString());
        }
    }
}
