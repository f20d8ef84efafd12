/*
 * Static helpers for game code covering store platform lookup, app and device descriptions,
 * orientation correction, opening URLs, connectivity, log capture and vibration. Helpers that need
 * a context without taking one use the Cocos2dx activity's context, and several catch exceptions
 * and log them or return a fallback instead of throwing. Only the platform is cached, in a static
 * field.
 */
package net.renroria.com;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.Display;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Locale;

import unnamed.OpenUrlRunnable;
import unnamed.StoreType;

public class SystemUtils {
    /**
     * A null value, whether from a failed lookup or from fromName, makes the next getPlatform call
     * read the manifest again.
     */
    private static StoreType platform = null;

    public static StoreType getPlatform(Context context) {
        if(platform != null) {
            return platform;
        }
        try {
            String pkgName = context.getPackageName();
            PackageManager pm = context.getPackageManager();
            ApplicationInfo appInfo= pm.getApplicationInfo(pkgName, PackageManager.GET_META_DATA);
            Bundle bundle = appInfo.metaData;
            // A missing meta-data bundle throws here and is caught, leaving platform null.
            platform = StoreType.fromName(bundle.getString("android.app.platform"));
        } catch (Exception e) {
            Log.e("SystemUtils", "Error reading platform.");
            e.printStackTrace();
        }
        return platform;
    }

    public static String getAppName(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        int stringId = applicationInfo.labelRes;
        // A labelRes of 0 means the label was given as a literal string, so nonLocalizedLabel is
        // used; otherwise the localized resource is resolved.
        return stringId == 0 ? applicationInfo.nonLocalizedLabel.toString() : context.getString(stringId);
    }

    public static boolean forceScreenOrientation(Activity activity, int requiredOrientation) {
        try {
            boolean shouldRotate = false;

            Display display = activity.getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);

            // Compares the display size with the requested family: portrait requested on a
            // 1920x1080 display (width greater than height) triggers a rotation, 1080x1920 does
            // not, and a square display never does.
            if (requiredOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT || requiredOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT) {
                if (size.x > size.y) {
                    shouldRotate = true;
                }
            }
            if (requiredOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE || requiredOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                if (size.x < size.y) {
                    shouldRotate = true;
                }
            }

            if (shouldRotate) {
                Log.w("SystemUtils", "DialogUtils - oops. Wrong screen orientation detected!");
                // True only when a change was requested; a matching display, any other orientation
                // constant, or an exception gives false.
                activity.setRequestedOrientation(requiredOrientation);
                return true;
            }
        } catch (Exception ex) {
            Log.e("SystemUtils", "DialogUtils.forceScreenOrientation failed. %s", ex);
        }
        return false;
    }

    public static String getDeviceInfo() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        String version = Build.VERSION.RELEASE;

        String manufacturerModel = model;
        // The manufacturer is prefixed only when the model does not already start with it: "Maker"
        // with model "M1" and release "10" yields "Maker M1 (10)", while model "Maker M1" is not
        // doubled.
        if (!model.startsWith(manufacturer)) {
            manufacturerModel = manufacturer + " " + model;
        }

        return manufacturerModel + " (" + version + ")";
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getFreeMemory() {
        return "";
    }

    public static String getLocale() {
        return Locale.getDefault().getLanguage();
    }

    public static boolean goToUrl(String url) {
        try {
            Log.d("SystemUtils", String.format("goToUrl('%s')", url));

            final Activity activity = (Activity) org.cocos2dx.lib.Cocos2dxActivity.getContext();
            // The URL is opened later on the UI thread via OpenUrlRunnable, so true means only
            // that the task was queued.
            activity.runOnUiThread(new OpenUrlRunnable(url, activity));

            return true;
        }
        catch (Exception e) {
            Log.e("SystemUtils", "goToUrl failed", e);
            return false;
        }
    }

    public static boolean isOnline() {
        try {
            Context context = org.cocos2dx.lib.Cocos2dxActivity.getContext();

            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = null;
            if (connectivityManager != null) {
                activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            }
            // False when there is no connectivity service, no active network, or the active
            // network is not connected.
            boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();

            return isConnected;
        } catch (Exception ex) {
            Log.e("SystemUtils", "isOnline", ex);
            return false;
        }
    }

    public static String readSystemLogs() {
        String separator = System.getProperty("line.separator");
        StringBuilder logcatOutput = new StringBuilder();
        try {
            // Dumps at most the last 2000 logcat lines in threadtime format, joined with the
            // platform line separator; a failure returns whatever was read so far, possibly an
            // empty string.
            java.lang.Process process = Runtime.getRuntime().exec("logcat -d -v threadtime -t 2000");
            BufferedReader processReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line = null;
            while ((line = processReader.readLine()) != null) {
                logcatOutput.append(line);
                logcatOutput.append(separator);
            }
            processReader.close();
        } catch (Exception e) {
        }
        return logcatOutput.toString();
    }

    public static void setBadgeNumber(int badgeNumber) {
        // No-op on Android.
    }

    public static void setVibrate(float time){
        try {
            Context context = org.cocos2dx.lib.Cocos2dxActivity.getContext();
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (v != null) {
                // time is in seconds: 0.25 becomes a 250 ms vibration, and anything below a
                // millisecond is dropped by the int cast.
                v.vibrate((int)(time * 1000));
            }
        }
        catch (Exception e) {
            Log.e("SystemUtils", "Vibrate failed", e);
        }
    }


}
