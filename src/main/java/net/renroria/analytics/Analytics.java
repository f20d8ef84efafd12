package net.renroria.analytics;

import android.app.Activity;
import android.os.Build;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import net.renroria.com.Application;

import unnamed.EventLogTask;
import unnamed.ItemListTable;
import unnamed.ItemTable;
import unnamed.SdkInitTask;
import unnamed.SdkMain;

public class Analytics {

    /**
     * Forwards the activity's resume to the SDK; called from onResume().
     */
    public static void resumeActivityTracking(Activity activity) {
        // All public entry points in this class do nothing below KitKat (API 19), so the SDK is
        // only reached on 19 and up.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        // Lifecycle events that arrive before the SDK has an app context are dropped, not queued.
        if(SdkMain.getAppContext() != null) {
            SdkMain.onActivityResumed(activity);
        }
    }

    /**
     * Forwards the activity's pause to the SDK; called from onPause().
     */
    public static void pauseActivityTracking(Activity activity) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        if(SdkMain.getAppContext() != null) {
            SdkMain.onActivityPaused(activity);
        }
    }

    /**
     * Forwards the activity's destruction to the SDK; called from onDestroy().
     */
    public static void endActivityTracking(Activity activity) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        if(SdkMain.getAppContext() != null) {
            SdkMain.onActivityDestroyed(activity);
        }
    }

    public static String getSenderId() {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            // Below KitKat callers get an empty string instead of a device id.
            return "";
        }
        return SdkMain.getDeviceId();
    }

    /**
     * Sends an event.
     * @param name: eventName.
     * @param dataString: serialized table of the event's key/value pairs.
     */
    public static void sendEvent(String name, byte[] dataString) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        // dataString must hold a serialized ItemListTable root; it is read through a buffer
        // wrapping the caller's array.
        ItemListTable itemList = ItemListTable.parseRoot(ByteBuffer.wrap(dataString));
        Map<String, Object> values = new HashMap<String, Object>();

        // Each item becomes one map entry; a repeated key keeps the label of the later item.
        for (int i = 0; i < itemList.getItemsLength(); i++) {
            ItemTable curItem = itemList.getItem(i);
            values.put(curItem.getKey(), curItem.getLabel());
        }
        // The event is handed to Application.runOnThread with zero delay instead of being logged
        // inline.
        Application.runOnThread(0, new EventLogTask(name, values));

    }

    /**
     * Starts an analytics session.
     */
    public static void startSession(String apiKey, boolean isDebug, boolean isPaymentOn) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        // SDK setup is also handed to runOnThread with zero delay, so it has not run yet when this
        // method returns.
        Application.runOnThread(0, new SdkInitTask(isPaymentOn, apiKey, isDebug));
    }



}
