/*
 * Stand-in for the Crashlytics crash-reporting kit. Nothing is sent anywhere: logged exceptions
 * and messages go to LogCat.
 */
package com.crashlytics.android;

import android.util.Log;

public class Crashlytics {
    private static Crashlytics instance;

    public Crashlytics() {
        instance = this;
    }

    public static Crashlytics getInstance() {
        return instance;
    }

    public static void logException(Throwable throwable) {
        Log.e("Crashlytics", "logException", throwable);
    }

    public static void log(String message) {
        Log.i("Crashlytics", message);
    }
}
