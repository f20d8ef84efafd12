/*
 * Stand-in for the support library's NotificationCompat.Builder under its shortened names. Each
 * call goes to android.app.Notification.Builder.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

public class NotificationCompat {
    public static class Builder {
        private final Notification.Builder builder;

        public Builder(Context context) {
            builder = new Notification.Builder(context);
        }

        public Builder(Context context, String channelId) {
            builder = new Notification.Builder(context, channelId);
        }

        /** contentIntent */
        public Builder a(PendingIntent intent) { builder.setContentIntent(intent); return this; }

        /** when */
        public Builder a(long when) { builder.setWhen(when); return this; }

        /** smallIcon */
        public Builder a(int icon) { builder.setSmallIcon(icon); return this; }

        /** contentTitle */
        public Builder a_6(CharSequence title) { builder.setContentTitle(title); return this; }

        /** ongoing */
        public Builder b(boolean ongoing) { builder.setOngoing(ongoing); return this; }

        /** contentText */
        public Builder b(CharSequence text) { builder.setContentText(text); return this; }

        /** defaults */
        public Builder c(int defaults) { builder.setDefaults(defaults); return this; }

        /** ticker */
        public Builder c(CharSequence ticker) { builder.setTicker(ticker); return this; }

        /** autoCancel */
        public Builder d(boolean autoCancel) { builder.setAutoCancel(autoCancel); return this; }

        public Builder setLargeIcon(Bitmap icon) { builder.setLargeIcon(icon); return this; }

        public Builder setSound(Uri sound, int streamType) { builder.setSound(sound, streamType); return this; }

        public Builder setVibrate(long[] pattern) { builder.setVibrate(pattern); return this; }

        public Builder setLights(int argb, int onMs, int offMs) { builder.setLights(argb, onMs, offMs); return this; }

        /** build */
        public Notification a() { return builder.build(); }
    }
}
