/*
 * Stand-in for the GCM client library's registrar: its "registered on server" flag, kept in the app's
 * preferences.
 */
package com.google.android.gcm;

import android.content.Context;

public class GCMRegistrar {
    public static void setRegisteredOnServer(Context context, boolean flag) {
        context.getSharedPreferences("com.google.android.gcm", Context.MODE_PRIVATE).edit().putBoolean("onServer", flag).apply();
    }
}
