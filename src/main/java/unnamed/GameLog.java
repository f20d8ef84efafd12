package unnamed;

import android.os.Environment;
import android.util.Log;

import com.evravo.game.AndroidOS;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.logging.FileHandler;

/**
 * API for logging mechanism.
 * <p/>
 * Provides API to write log messages to LogCat and to a log file.
 * 
 */
public class GameLog
{
	public static FileHandler fileHandler = null;

    // Log file name
    private static String logFileName = "app_events.log";
    /**
     * Both flags are recomputed from storageState on every appendToLogFile call.
     */
    static boolean readable = false;
    static boolean writable = false;
    /**
     * Read once when the class loads, so later mount or unmount changes are not seen by
     * appendToLogFile.
     */
    static String storageState = Environment.getExternalStorageState();
	
	/**
	 * Indicates error inside engine.
	 */
	public static void logError(String format, Object... args)
	{
	    // A format string whose specifiers outnumber the args throws out of this call before
	    // anything is logged.
	    Log.e("JavaGameLib", String.format(format, args));
        appendToLogFile(String.format(format, args));
	}
	
	/**
	 * Indicates error inside engine.
	 */
	public static void logExceptionWithMessage(Throwable exc, String msg, Object... args)
	{
	    // The stack trace goes only to LogCat; the file receives just the formatted message.
	    Log.e("JavaGameLib", String.format(msg, args), exc);
        appendToLogFile(String.format(msg, args));
	}
	
	/**
	 * Indicates serious error which likely causes game harm (e.g. game broken).
	 * If error is not critical, {@link #logError} must be used instead.
	 */
	public static void logException(Throwable exc)
	{
		// Renders the full stack trace into one string so LogCat and the file get the same text.
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		exc.printStackTrace(pw);
	    Log.e("JavaGameLib", sw.toString());
        appendToLogFile(sw.toString());
	}

	/**
	 * Indicates important information, possible reason of problems.
	 */
	public static void logWarning(String format, Object... args)
	{
	    Log.w("JavaGameLib", String.format(format, args));
        appendToLogFile(String.format(format, args));
	}

	/**
	 * Indicates important information, possible reason of problems.
	 */
	public static void logInfo(String format, Object...args)
	{
	    Log.i("JavaGameLib", String.format(format, args));
        appendToLogFile(String.format(format, args));
	}

	/**
	 * Indicates less important information usually used when enabling debug too
	 * verbose.
	 */
	public static void logNotice(String format, Object arg1, Object arg2)
	{
	}

	/**
	 * Indicates debug information - level which is usually used to logging some
	 * information during game development.
	 */
	public static void logDebug(String format, Object... args)
	{
	}

	/**
	 * Indicates detailed debug information - level which is usually used for
	 * logging results of iterations.
	 */
	public static void logVerbose(String format, Object arg)
	{
	}

	/**
	 * Indicates debug information which should be removed at production build.
	 */
	public static void logTrace(String format, Object arg1, Object arg2, Object arg3)
	{
	}

	/**
	 * Indicates debug information which should be removed at production build.
	 * This call may be used with 6 arguments to minimize application size.
	 */
	public static void logFormatted(String format, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6)
	{
	}
	
    /**
     * Appends one entry to app_events.log in the cache folder under the data directory. Writes
     * only when storageState is MEDIA_MOUNTED. I/O errors are printed and swallowed, never thrown.
     */
    public static void appendToLogFile(String logMessage)
    {
        String myPath = AndroidOS.getDataDir() + "/cache";

        // Check external storage state
        if (Environment.MEDIA_MOUNTED.equals(storageState)) {
            // We can read and write
            writable = readable = true;
        }
        else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(storageState)) {
            // We can only read, but not write
            writable = false;
            readable = true;
        }
        else {
            // We can neither read nor write
            writable = readable = false;
        }
        
        File f = new File(myPath);

        // The folder and file are created on demand, so the first call after the cache folder is
        // cleared recreates them.
        if (Environment.MEDIA_MOUNTED.equals(storageState)) {
            if (!f.exists()) {
                Log.d("Dir created ", "Dir created ");
                f.mkdirs();
            }
            File logFile = new File(myPath + "/" + logFileName);
            if (!logFile.exists())
            {
                try
                {
                    Log.d("File created ", "File created ");
                    // A failed createNewFile is only printed; the append below still runs, and
                    // FileWriter in append mode creates the file itself.
                    logFile.createNewFile();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
            try {
                //BufferedWriter for performance, true to set append to file flag
                BufferedWriter buf = new BufferedWriter(new FileWriter(logFile, true)); 
                // Each entry ends with CRLF plus a platform line separator, so entries are
                // separated by a blank line.
                buf.append(logMessage + "\r\n");
                buf.newLine();
                buf.flush();
                // Opened and closed per message, so nothing stays buffered between calls.
                buf.close();
            }
            catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
