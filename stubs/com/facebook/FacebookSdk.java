/*
 * Stand-in for the Facebook SDK's settings: debug and logging switches only.
 */
package com.facebook;

import java.util.EnumSet;

public final class FacebookSdk {
    private static boolean debugEnabled;
    private static final EnumSet<LoggingBehavior> loggingBehaviors = EnumSet.noneOf(LoggingBehavior.class);

    public static void setIsDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    public static void addLoggingBehavior(LoggingBehavior behavior) {
        loggingBehaviors.add(behavior);
    }
}
