/*
 * Wraps android.util.Log so that nothing is logged while Peak.isReady() returns false. Debug
 * output goes through a chunking step so that long messages are split into several Log.d calls.
 */
package net.renroria.peakapi.internal;

import android.util.Log;

import net.renroria.peakapi.Peak;

public class PeakLog {

    /**
     * Formats with String.format before logging at debug level. A bad pattern or a mismatched
     * argument is caught and reported under the "Peak-PeakLog" tag instead of being thrown.
     */
    public static void logFormatted(String tag, String message, Object... args) {
        if (!Peak.isReady()) {
            return;
        }

        try {
            // A varargs call with no arguments passes an empty array, not null, so that call still
            // goes through String.format.
            if (args == null) {
                logDebug(tag, message);
            } else {
                logDebug(tag, String.format(message, args));
            }
        } catch (Exception e) {
            // String.format can throw an exception.
            Log.e("Peak-PeakLog", "Log problem with:" + message, e);
        }
    }

    public static void logDebug(String tag, String message) {
        if (!Peak.isReady()) {
            return;
        }

        logDebugChunked(tag, message);
    }

    public static void logWarning(String tag, String message) {
        if (!Peak.isReady()) {
            return;
        }

        Log.w(tag, message);
    }

    public static void logError(String tag, String message) {
        if (!Peak.isReady()) {
            return;
        }

        Log.e(tag, message);
    }

    public static void logErrorWithThrowable(String tag, String message, Throwable throwable) {
        if (!Peak.isReady()) {
            return;
        }

        Log.e(tag, message, throwable);
    }

    /**
     * Splits by byte count in the default charset, in steps of 4000 bytes. A 9000-byte message
     * becomes chunks of 4000, 4000 and 1000 bytes, logged in that order; messages of 4000 bytes or
     * less are logged whole.
     */
    private static void logDebugChunked(String tag, String message) {
        byte[] adjustedBytes = message.getBytes();
        int size = adjustedBytes.length;
        int limit = 4000;

        if (size <= limit) {
            Log.d(tag, message);
            return;
        }

        for (int start = 0; start < size; start += limit) {
            int length = Math.min(size - start, limit);
            try {
                Log.d(tag, new String(adjustedBytes, start, length));
            } catch (Exception e) {
                Log.e("Peak-PeakLog", "Log problem with:" + message, e);
            }
        }
    }
}
