/*
 * Stand-in for the Crashlytics NDK kit: a kit handed to DebugConfig.init, with nothing to do.
 */
package com.crashlytics.android.ndk;

public class CrashlyticsNdk {
}
