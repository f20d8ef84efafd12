/*
 * Wraps android.util.Log so that nothing is written unless SdkMain.enableLogging has set the
 * logging flag, which is read again on each call, so logging can be switched on at any time. Debug
 * messages go through logChunked, which splits them by byte count for Log.d, while logFormatted
 * applies String.format first and logs any formatting failure instead of throwing it.
 */
package unnamed;

import android.util.Log;

public class PeakLog {

    public static void logDebug(String tag, String msg) {
        if (SdkMain.isLoggingEnabled()) {
            logChunked(tag, msg);
        }
    }

    public static void logException(String tag, String msg, Throwable tr) {
        if (SdkMain.isLoggingEnabled()) {
            Log.e(tag, msg, tr);
        }
    }

    public static void logFormatted(String tag, String msg, Object... args) {
        if (SdkMain.isLoggingEnabled()) {
            try {
                // Null varargs skip formatting entirely, so the message is logged exactly as
                // given.
                if (args == null) {
                    logDebug(tag, msg);
                } else {
                    logDebug(tag, String.format(msg, args));
                }
            } catch (Exception ex) {
                Log.e("Peak-PeakLog", "Log problem with:" + msg, ex);
            }
        }
    }

    public static void logWarning(String tag, String msg) {
        if (SdkMain.isLoggingEnabled()) {
            Log.w(tag, msg);
        }
    }

    public static void logErrorMessage(String tag, String msg) {
        if (SdkMain.isLoggingEnabled()) {
            Log.e(tag, msg);
        }
    }

    // Splits long messages into chunks of at most 4000 bytes
    private static void logChunked(String tag, String message) {
        byte[] messageBytes = message.getBytes();

        int maxLength = 4000;
        int byteCount = messageBytes.length;

        if (byteCount <= maxLength) {
            Log.d(tag, message);
            return;
        }

        // For example, a 9000-byte message gives offsets 0, 4000 and 8000, logging 4000, 4000 and
        // 1000 bytes.
        for (int offset = 0; offset < byteCount; offset += maxLength) {
            try {
                int length = Math.min(byteCount - offset, maxLength);
                String m = new String(messageBytes, offset, length);
                Log.d(tag, m);
            } catch (Exception ex) {
                Log.e("Peak-PeakLog", "Log problem with:" + message, ex);
            }
        }
    }

}
