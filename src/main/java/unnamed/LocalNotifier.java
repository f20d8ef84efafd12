/*
 * Posts a local notification that opens the app's launch activity when tapped. show builds the
 * launch intent with optional extras, wraps it in a pending intent, makes sure the "default"
 * channel exists, and builds the notification with the platform builder below API 22 or the compat
 * builder otherwise. The alarm id's hash serves as both the pending intent's request code and the
 * notification id, so each alarm id maps to one notification slot.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import net.renroria.com.SystemUtils;

public class LocalNotifier {
    private String alarmId;
    private String action;
    private String startupWindow;
    private String text;
    private Context context;

    public LocalNotifier(Context appCtx, String alarmId, String text) {
        this.context = appCtx;
        this.alarmId = alarmId;
        this.text = text;
    }

    public void show() {
        Intent notificationIntent = context
                .getPackageManager()
                .getLaunchIntentForPackage(context.getPackageName());

        // Extras are added only when non-empty, so the launched activity finds no key at all for a
        // missing value.
        if (alarmId != null && !alarmId.isEmpty()) {
            notificationIntent.putExtra("alarmId", alarmId);
        }

        if (action != null && !action.isEmpty()) {
            notificationIntent.putExtra("action", action);
        }

        if (startupWindow != null && !startupWindow.isEmpty()) {
            notificationIntent.putExtra("startupWindow", startupWindow);
        }

        // Intents that differ only in extras count as equal for pending intents, so the hashed
        // request code keeps alarms apart, and FLAG_CANCEL_CURRENT replaces an earlier one for the
        // same id so its extras are current.
        PendingIntent contentIntent = PendingIntent.getActivity(
                context,
                alarmId.hashCode(),
                notificationIntent,
                PendingIntent.FLAG_CANCEL_CURRENT
        );

        final NotificationManager notificationManager = ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));

        // Runs on every show; creating a channel whose id already exists does not make a second
        // channel.
        createDefaultChannel(notificationManager);

        Notification notification = null;

        // Icons are looked up by resource name at run time, and a missing drawable gives 0.
        int smallIconRes = context.getResources().getIdentifier("ic_stat_onesignal_default", "drawable", context.getPackageName());
        int largeIconResId = context.getResources().getIdentifier("ic_onesignal_large_icon_default", "drawable", context.getPackageName());

        if (Build.VERSION.SDK_INT < 22) {
            notification = new Notification.Builder(context)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setContentIntent(contentIntent)
                    .setAutoCancel(true)
                    .setWhen(System.currentTimeMillis())
                    .setContentTitle(SystemUtils.getAppName(context))
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), largeIconResId))
                    .setSmallIcon(smallIconRes)
                    .setTicker(text)
                    .setContentText(text)
                    .build();
        } else {
            // The "default" channel id must match the one created in createDefaultChannel.
            notification = new NotificationCompat.Builder(context, "default")
                    .setContentIntent(contentIntent)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setWhen(System.currentTimeMillis())
                    .setOngoing(false)
                    .setAutoCancel(true)
                    .setContentTitle(SystemUtils.getAppName(context))
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), largeIconResId))
                    .setSmallIcon(smallIconRes)
                    .setTicker(text)
                    .setContentText(text)
                    .build();
        }

        if (notificationManager != null && notification != null) {
            // Reusing the hash as the id means showing the same alarm again replaces its earlier
            // notification instead of adding another.
            notificationManager.notify(alarmId.hashCode(), notification);
        }
    }

    /**
     * Notification channels exist only from API 26; older versions skip this. The channel uses
     * default importance, vibration and public lock-screen visibility.
     */
    static void createDefaultChannel(NotificationManager notificationManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("default", "General", NotificationManager.IMPORTANCE_DEFAULT);
            channel.enableVibration(true);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(channel);
        }
    }
}
