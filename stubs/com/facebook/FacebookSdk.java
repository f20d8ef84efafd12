/*
 * Stand-in for the Facebook SDK's settings: the debug and logging switches change nothing here,
 * since the stand-in sends no requests to log.
 */
package com.facebook;

public final class FacebookSdk {
    public static void setIsDebugEnabled(boolean enabled) {
    }

    public static void addLoggingBehavior(LoggingBehavior behavior) {
    }
}
