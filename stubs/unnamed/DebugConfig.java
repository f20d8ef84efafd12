/*
 * Stand-in for the crash-reporting SDK's init (Fabric's under another name): init with its kits
 * turns crash reporting on; nothing is sent anywhere.
 */
package unnamed;

import android.content.Context;

public class DebugConfig {
    private static volatile boolean crashReportingEnabled = false;

    public static void init(Context context, Object... kits) {
        crashReportingEnabled = true;
    }

    public static boolean isCrashReportingEnabled() {
        return crashReportingEnabled;
    }
}
