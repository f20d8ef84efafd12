/*
 * Forwards exceptions and log lines to Crashlytics. Both calls are dropped silently unless Fabric
 * is initialized and Crashlytics.getInstance() returns an instance, so calling them early in
 * startup is harmless.
 */
package net.renroria.logger;

import com.crashlytics.android.Crashlytics;

import io.fabric.sdk.android.Fabric;

public class Logger {

    public static void logException(Throwable throwable) {
        if (!Fabric.isInitialized()) {
            return;
        }

        if (Crashlytics.getInstance() != null) {
            Crashlytics.logException(throwable);
        }
    }

    public static void writeData(String message) {
        if (!Fabric.isInitialized()) {
            return;
        }

        if (Crashlytics.getInstance() != null) {
            Crashlytics.log(message);
        }
    }

}
