/*
 * Collects device and environment facts from the Android platform and the running activity, and
 * hands them to native code. sendDeviceSettingsToNativeCode gathers the data directory, language,
 * device description, manufacturer and OS version through the getters here, then passes them in
 * one native call. The getters that depend on the activity read GameApplication's stored activity,
 * so they yield null or 0 until an activity has been set. The other native methods forward launch
 * parameters, and readSystemLogs returns a snapshot of the system log as text.
 */
package com.evravo.game;

import android.app.Activity;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Locale;

import unnamed.DeviceIdentity;
import unnamed.GameLog;

public class AndroidOS
{
	public static String getAndroidId()
    {
    	String androidId = DeviceIdentity.getInstance().getAndroidId();
		// Never returns null: a missing id from DeviceIdentity becomes an empty string.
		return androidId != null ? androidId : "";
    }
    
    public static String getAndroidVersion()
    {
    	// Example: a release string of "13" gives "Android 13".
    	return "Android " + android.os.Build.VERSION.RELEASE;
    }
    
	public static String getDataDir()
    {
        String dir = null;
    	
        // A null activity makes getFilesDir throw, and the catch below turns that into null, so
        // callers must accept null before an activity is set.
        try {
        	Activity activity = GameApplication.getActivity();
        	File fileDir = activity.getFilesDir();

        	dir = fileDir.getAbsolutePath();
        } catch (Exception ex) {
        	// no activity or files dir yet: report null
        }
        
        return dir;
    }
    
    public static String getDeviceInfo()
    {
		return getDeviceName() + " (" + getAndroidVersion() + ")";
    }
    
    public static String getDeviceName()
    {
    	String manufacturer = android.os.Build.MANUFACTURER;
    	String model = android.os.Build.MODEL;

    	// Avoids repeating the maker: manufacturer "Maker" with model "Maker M1" gives "Maker M1",
    	// and with model "M1" also gives "Maker M1". The prefix check is case-sensitive.
    	return model.startsWith(manufacturer) ? model : (manufacturer + " " + model);
    }
    
    public static long getElapsedRealtime()
    {
    	return SystemClock.elapsedRealtime();
    }
    
    public static String getManufacturer()
    {
    	return android.os.Build.MANUFACTURER;
    }
    
    public static String getPreferedLanguage()
    {
    	return Locale.getDefault().getLanguage();
    }
        
    @SuppressWarnings("deprecation")
	public static int isRetinaDisplay()
	{
        Activity activity = GameApplication.getActivity();
        if (null == activity)
        {
        	return 0;
        }
        
        WindowManager windowManager = activity.getWindowManager();
        if (null == windowManager)
        {
        	return 0;
        }
        
        Display display = windowManager.getDefaultDisplay();
        if (null == display)
        {
        	return 0;
        }
        
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        // Reports 1 for 240 dpi and above, so 320 gives 1 and 160 gives 0; each null check above
        // returns 0 before this point.
        int result = (dm.densityDpi >= 240) ? 1 : 0;
        GameLog.logDebug("isRetinaDisplay: %s, densityDpi:%d, density:%.4f", String.valueOf(result != 0), dm.densityDpi, dm.density);
        return result;
	}
    
    public static native void nativeSetDeviceSettings(String dataDir, String preferedLanguage, String deviceInfo,
        String deviceManufacturer, String systemVersion);
    
    public static native void setActivationAction(String activationAction);
    
    public static native void setStartupWindow(String startupWindowName);
    
    public static native void setStartupWindowExInt(String name, int param);
    
    public static native void setStartupWindowExStr(String name, String param);
    
    public static String readSystemLogs()
    {
    	StringBuilder output = new StringBuilder();
    	
    	try {
		   // Dumps at most the last 2000 log lines in threadtime format and then exits, so the
		   // read loop ends at end of stream.
		   Process process = Runtime.getRuntime().exec("logcat -d -v threadtime -t 2000");
		   BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));

		   String line;
		   while ((line = reader.readLine()) != null)
		   {
			   output.append(line);
			   output.append(lineSeparator);
		   }

		   reader.close();
		} catch (Exception ex) {
			// ignored: whatever was read so far is returned
		}
    	
    	return output.toString();
    }
    
    /**
     * Initialised when the class loads, before any static method of the class can run, so
     * readSystemLogs can use it even though it is declared later.
     */
    private static String lineSeparator = System.getProperty("line.separator");
    
    public static void sendDeviceSettingsToNativeCode()
    {
        String dataDir = getDataDir();
        String deviceInfo = getDeviceInfo();
        String deviceManufacturer = getManufacturer();
        String preferedLanguage = getPreferedLanguage();
        String systemVers = getAndroidVersion();
        // The arguments follow the native signature, with the language second rather than in the
        // order of the locals above; dataDir may be null.
        nativeSetDeviceSettings(dataDir, preferedLanguage, deviceInfo, deviceManufacturer, systemVers);
    }
}
