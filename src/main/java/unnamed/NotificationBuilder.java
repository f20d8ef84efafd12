/*
 * Holds the settings for one notification. The caller sets optional fields through the setters and
 * then calls show, which reads them once to build the tap intent and post. Both the notification
 * id and the PendingIntent request code come from the key, so builders that share a key address
 * the same notification.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import net.renroria.com.SystemUtils;

/**
 * Posts one notification titled with the app's label. It shows the text, or the key when no text
 * is set, and opens the given URL, else the given package, else the app.
 */
public class NotificationBuilder {
    private final Context context;
    /**
     * The key is also the fallback content text. Builders with equal keys therefore target the
     * same notification slot.
     */
    private final String key;
    private String text;
    private String trackId;
    private String packageName;
    private String openUrl;

    public NotificationBuilder(Context context, String key) {
        this.context = context;
        this.key = key;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setOpenUrl(String openUrl) {
        this.openUrl = openUrl;
    }

    public void show() {
        Intent intent = null;
        // An empty URL or package name counts as unset, the same as null.
        if (openUrl != null && !openUrl.isEmpty()) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(openUrl));
        } else if (packageName != null && !packageName.isEmpty()) {
            intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        }
        // Reached both when neither target is set and when the named package has no launch intent.
        if (intent == null) {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        }
        if (trackId != null && !trackId.isEmpty()) {
            intent.putExtra("trackId", trackId);
        }

        // String.valueOf turns a null key into "null", so hashCode always has a string to work on.
        // A repeated key gives the same id, so the later show replaces the earlier notification,
        // and FLAG_UPDATE_CURRENT puts the new intent's extras into the existing PendingIntent.
        int id = String.valueOf(key).hashCode();
        PendingIntent contentIntent = PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        LocalNotifier.createDefaultChannel(notificationManager);
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, "default") : new Notification.Builder(context);

        int smallIconRes = context.getResources().getIdentifier("ic_stat_onesignal_default", "drawable", context.getPackageName());
        notificationManager.notify(id, builder
                .setContentTitle(SystemUtils.getAppName(context))
                .setContentText(text != null ? text : key)
                .setSmallIcon(smallIconRes)
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .build());
    }
}
