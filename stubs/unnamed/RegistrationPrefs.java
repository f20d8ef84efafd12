/*
 * Stand-in for the GCM client library's "registered on server" flag, kept in the app's
 * preferences.
 */
package unnamed;

import android.content.Context;

public class RegistrationPrefs {
    public static void setRegisteredOnServer(Context context, boolean flag) {
        context.getSharedPreferences("com.google.android.gcm", Context.MODE_PRIVATE).edit().putBoolean("onServer", flag).apply();
    }
}
