/*
 * BroadcastReceiver that turns the extras set by LocalNotificationService.scheduleNotification
 * into a status-bar notification; tapping it opens the activity class named in "theTargetClass".
 * Every failure is caught by the single catch and logged, and no notification is shown. Examples
 * are an unknown or null class name or a missing extra.
 */
package net.renroria.peakapi.utils.localnotificaiton;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import unnamed.PeakLog;

public class LocalNotificationDisplayer extends BroadcastReceiver { // You need the manifest for this or it will not catch the intent!
    @Override
    public void onReceive(Context context,Intent intent) {
        try {
            NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
            String message = intent.getStringExtra("message");
            String title = intent.getStringExtra("title");
            boolean useSound = intent.getBooleanExtra("useSound", false);
            boolean useVibration = intent.getBooleanExtra("useVibration", false);
            // The id defaults to 1. It is both the PendingIntent request code and the notification
            // id, so a second notification with the same id replaces the first.
            int id = intent.getIntExtra("id", 1);
            String theTargetClass = intent.getStringExtra("theTargetClass");
            // The icon is looked up by the resource name "app_icon". getIdentifier returns 0 when
            // no such drawable exists.
            int icon = context.getResources().getIdentifier("app_icon", "drawable", context.getPackageName());
            // A null or unknown class name throws here. The catch below logs it.
            Class classToOpen = Class.forName(theTargetClass);
            PendingIntent pIntent = PendingIntent.getActivity(context, id,new Intent(context, classToOpen),0);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
            builder.setAutoCancel(true);
            builder.setContentTitle(title);
            builder.setContentText(message);
            builder.setContentIntent(pIntent);
            builder.setSmallIcon(icon);

            if(useSound){
                Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                builder.setSound(alarmSound,AudioManager.STREAM_SYSTEM);
            }
            if(useVibration){
                // The pattern waits 1000 ms and then vibrates for 1000 ms.
                builder.setVibrate(new long[]{1000,1000});
            }
            // Lights are always requested, regardless of the flags: green, 3000 ms on and 3000 ms
            // off.
            builder.setLights(Color.GREEN, 3000, 3000);

            notificationManager.notify(id, builder.build());
        } catch (Exception e) {
            PeakLog.logException("Acme-LocalNotificationH", "Can not play local notification!",e);
        }
    }
}
