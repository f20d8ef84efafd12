/*
 * IntentService that either cancels or schedules a single alarm, which later broadcasts to
 * LocalNotificationDisplayer. onHandleIntent fills alarmManager before it calls cancelNotification
 * or scheduleNotification. Those methods dereference the field, so calling them directly
 * beforehand throws. Incoming keys are renamed on the way: "targetClass" becomes "theTargetClass"
 * and "delay" becomes afterXSeconds.
 */
package net.renroria.peakapi.utils.localnotificaiton;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

import unnamed.PeakLog;

public class LocalNotificationService extends IntentService {
    public LocalNotificationService() {
        super("LocalNotificationService");
    }
    /**
     * Set lazily on the first onHandleIntent and reused after that.
     */
    AlarmManager alarmManager = null;

    /**
     * Intent matching ignores extras, and every schedule uses request code 0. This call therefore
     * cancels whichever alarm is pending, whatever its notification id.
     */
    public void cancelNotification(){
        Intent displayIntent = new Intent(this, LocalNotificationDisplayer.class);
        PendingIntent displayPendingIntent = PendingIntent.getBroadcast(this, 0, displayIntent, 0);
        alarmManager.cancel(displayPendingIntent);
    }

    public boolean scheduleNotification(String theTargetClass,int id, String title,String message,int afterXSeconds,boolean useSound,boolean useVibration){
        try {
            Calendar cal = Calendar.getInstance();
            // For example, afterXSeconds 90 sets the target to now plus 90 s. With 0 or a negative
            // value the time is not in the future, and AlarmManager fires such alarms right away.
            cal.add(Calendar.SECOND, afterXSeconds);

            PeakLog.logDebug("Acme-LocalNotificationH","Target date:" + cal.toString());
            Intent displayIntent = new Intent(this, LocalNotificationDisplayer.class);
            displayIntent.putExtra("theTargetClass", theTargetClass);
            displayIntent.putExtra("title", title);
            displayIntent.putExtra("message", message);
            displayIntent.putExtra("useVibration", useVibration);
            displayIntent.putExtra("useSound", useSound);
            displayIntent.putExtra("id", id);
            // FLAG_CANCEL_CURRENT, together with the fixed request code 0, replaces any earlier
            // pending alarm. At most one scheduled notification exists at a time.
            PendingIntent displayPendingIntent = PendingIntent.getBroadcast(this, 0, displayIntent, PendingIntent.FLAG_CANCEL_CURRENT);
            // RTC uses wall-clock time and does not wake the device. The broadcast is delivered
            // once the device is awake.
            alarmManager.set(AlarmManager.RTC, cal.getTimeInMillis(), displayPendingIntent);
            return true;
        } catch (Exception e) {
            PeakLog.logException("Acme-LocalNotificationH", "Can not set local notification!", e);
        }
        return false;
    }

    @Override
    public void onHandleIntent(Intent intent) {
        try {
            if(alarmManager == null){
                alarmManager = (AlarmManager) this.getSystemService(Context.ALARM_SERVICE);
            }
            // An intent without extras throws a NullPointerException here. The outer catch logs
            // it, so nothing is scheduled.
            if(intent.getExtras().getBoolean("isCancel")){
                cancelNotification();
            }
            else{
                String theTargetClass,title,message;
                boolean useVibration,useSound;
                int delayedSeconds,id;

                theTargetClass  = intent.getStringExtra("targetClass");
                title           = intent.getStringExtra("title");
                message         = intent.getStringExtra("message");
                useVibration    = intent.getBooleanExtra("useVibration", false);
                useSound        = intent.getBooleanExtra("useSound", false);
                // Without a "delay" extra the delay is 0, so the notification fires as soon as it
                // is scheduled.
                delayedSeconds  = intent.getIntExtra("delay", 0);
                id              = intent.getIntExtra("id",1);
                scheduleNotification(theTargetClass, id, title, message, delayedSeconds, useSound, useVibration);
            }
        } catch (Exception e) {
            PeakLog.logException("Acme-LocalNotificationH","Can not handle local notification request", e);
        }
    }
}
