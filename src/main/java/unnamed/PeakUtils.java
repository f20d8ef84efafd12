package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers. Preference reads and writes go to the "peakapi" file.
 */
public final class PeakUtils {
    private static SharedPreferences PREFS;

    /**
     * Synchronized lazy init, so concurrent first calls share one instance. SdkMain's app context
     * must be available by the first call.
     */
    private static synchronized SharedPreferences getPrefs() {
        if (PREFS == null) {
            PREFS = SdkMain.getAppContext().getSharedPreferences("peakapi", android.content.Context.MODE_PRIVATE);
        }
        return PREFS;
    }


    /**
     * checks whether the given string is null or blank
     */
    public static boolean isBlank(String value) {
        // Whitespace-only counts as blank: isBlank("  ") is true, isBlank(" a ") is false.
        return (value == null || TextUtils.isEmpty(value.trim()));
    }

    /**
     * checks whether the given string is not blank
     */
    public static boolean isNotBlank(String value) {
        return !isBlank(value);
    }

    /**
     * checks whether the given map is null or empty
     */
    public static <K, V> boolean isNullOrEmpty(Map<K, V> map) {
        return map == null || map.isEmpty();
    }

    /**
     * Copy given map into a new map
     */
    public static <K, V> Map<K, V> copyMap(Map<K, V> map) {
        // return empty hashmap in case of any failure
        Map<K, V> copy = new HashMap<>();
        try {
            if (!isNullOrEmpty(map)) {
                Set<Map.Entry<K, V>> entries = map.entrySet();
                // Shallow copy: keys and values are shared with the source map. A null or empty
                // source gives a new empty HashMap.
                for (Map.Entry<K, V> entry : entries) {
                    copy.put(entry.getKey(), entry.getValue());
                }
            }
        } catch (Exception ignored) {
        }
        return copy;
    }

    /**
     * adds all properties from provided json to existing json
     *
     * @param destinationJson existing json
     * @param newJson         new json to be merged with existing one
     * @return the existing json
     */
    public static JSONObject mergeJson(JSONObject destinationJson, JSONObject newJson) throws JSONException {
        // Every value passes through optString, so the number 3 is stored as "3" and nested
        // objects as their JSON text. Existing keys are overwritten.
        Iterator<String> keys = newJson.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            String value = newJson.optString(key);
            destinationJson.put(key, value);
        }
        return destinationJson;
    }

    public static String getString(String key, String defaultValue) {
        return getPrefs().getString(key, defaultValue);
    }

    public static void putString(String key, String value) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putString(key, value);
        // commit writes synchronously and blocks until the value is stored.
        editor.commit();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return getPrefs().getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * check if this is the first app install
     */
    public static boolean isFirstRun() {
        // Returns true only when no earlier record exists in this file or in either older file.
        // Any call persists false, so a second call returns false.
        boolean firstRun = getBoolean("firstRun", true);

        if (firstRun) {
            // ok... check if we have SharedPreferences for KT...
            SharedPreferences prefs = SdkMain.getAppContext().getSharedPreferences("Kontagent", android.content.Context.MODE_PRIVATE);
            // The current value (true) is passed as the default, so a missing key keeps firstRun
            // true.
            firstRun = prefs.getBoolean("firstRun", firstRun);
            if (!firstRun) {
                // first run is no more, it is a new install
                putBoolean("firstRun", false);
                return false;
            }

            // ok... check with new SharedPreferences file for KT...
            prefs = SdkMain.getAppContext().getSharedPreferences("kontagent", android.content.Context.MODE_PRIVATE);
            firstRun = prefs.getBoolean("firstRun", firstRun);
            if (!firstRun) {
                // first run is no more, it is a new install
                putBoolean("firstRun", false);
                return false;
            }

            // this really looks like a first run
            putBoolean("firstRun", false);
        }

        return firstRun;
    }

    /**
     * Reads the lowercase-named file first, then the capitalised one. Any key starting with
     * keySessionSenderId matches; if several match, the last one iterated wins. A non-String value
     * throws ClassCastException to the caller.
     */
    private static String readKontagentSenderId(Context context) {
        String senderId = null;

        SharedPreferences prefs = context.getSharedPreferences("kontagent", android.content.Context.MODE_PRIVATE);
        Map<String, ?> keys = prefs.getAll();
        for (Map.Entry<String, ?> entry : keys.entrySet()) {
            if (entry.getKey().startsWith("keySessionSenderId")) {
                senderId = (String) entry.getValue();
            }
        }

        // if missing check Kontagent caps...
        if (PeakUtils.isBlank(senderId)) {
            prefs = context.getSharedPreferences("Kontagent", android.content.Context.MODE_PRIVATE);
            keys = prefs.getAll();
            for (Map.Entry<String, ?> entry : keys.entrySet()) {
                if (entry.getKey().startsWith("keySessionSenderId")) {
                    senderId = (String) entry.getValue();
                }
            }
        }

        return senderId;
    }

    /**
     * Get Session Id of App to uniquely identify it
     *
     * @param context
     * @param s
     * @return the session sender id
     */
    public static String getSessionSenderId(Context context, String s) {
        // reuse a sender id persisted earlier, e.g. after the process was killed
        String senderId;

        // Lookup order: this SDK's preferences, then the older files, then a new random value.
        // Whatever is found or generated is persisted.
        senderId = PeakUtils.getString("keySessionSenderId", null);
        if (!PeakUtils.isBlank(senderId)) {
            return senderId;
        }

        // we need to check the sharedPreferences
        PeakLog.logDebug("PeakUtils", "s value not found in PeakSDK shared preferences.");
        senderId = PeakUtils.readKontagentSenderId(context);
        if (PeakUtils.isBlank(senderId)) {
            // still missing... so generate one
            PeakLog.logDebug("PeakUtils", "s value is still missing please check Kontagent library.");
            // Takes the low 64 bits of a random UUID. Math.abs leaves Long.MIN_VALUE negative, so
            // that single value keeps its leading '-'.
            long uui = UUID.randomUUID().getLeastSignificantBits();
            uui = Math.abs(uui);
            senderId = String.valueOf(uui);
        }

        // persists this senderId for later use
        PeakUtils.putString("keySessionSenderId", senderId);

        return senderId;
    }

    /**
     * Checks whether device has an active network connection that is available.
     *
     * @param context
     * @return true if there is an active and available network
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A network must be both active and available to count.
        return activeNetwork != null && activeNetwork.isAvailable();
    }

}
