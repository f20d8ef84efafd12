/*
 * Stand-in for Fabric, the crash-reporting SDK's init: with(...) and its kits turns crash reporting
 * on; nothing is sent anywhere.
 */
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {
    private static volatile boolean initialized = false;

    public static void with(Context context, Object... kits) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
