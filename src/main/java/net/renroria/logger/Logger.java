package net.renroria.logger;

import com.crashlytics.android.Crashlytics;

import unnamed.DebugConfig;

public class Logger {

    /**
     * Both methods do nothing while crash reporting is disabled or Crashlytics has no instance, so
     * they can be called before Crashlytics is set up.
     */
    public static void logException(Throwable throwable) {
        if (!DebugConfig.isCrashReportingEnabled()) {
            return;
        }

        if (Crashlytics.getInstance() != null) {
            Crashlytics.logException(throwable);
        }
    }

    public static void writeData(String message) {
        if (!DebugConfig.isCrashReportingEnabled()) {
            return;
        }

        if (Crashlytics.getInstance() != null) {
            Crashlytics.log(message);
        }
    }

}
