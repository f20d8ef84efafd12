/*
 * Stand-in for the Crashlytics NDK kit: a kit handed to Fabric.with, with nothing to do.
 */
package com.crashlytics.android.ndk;

public class CrashlyticsNdk {
}
