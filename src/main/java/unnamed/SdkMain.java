package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import okhttp3.OkHttpClient;

/**
 * Process-wide facade: all state lives in one instance reached through static methods. Fields stay
 * null until init succeeds.
 */
public class SdkMain {
    private volatile Context appContext;
    private volatile Environment environment;
    private OkHttpClient httpClient;
    private volatile String apiKey;
    private volatile boolean loggingEnabled;
    private volatile String deviceId;
    private volatile LifeCycleManager lifeCycleManager;
    /**
     * A shared map. getEventData returns it and putData rewrites its "data" entry.
     */
    private volatile Map<String, String> eventData = new HashMap<>();

    // Private Constructor: Singleton pattern design
    private SdkMain() {

    }

    public static Context getAppContext() {
        return SdkMain.getInstance().appContext;
    }

    public static Environment getEnvironment() {
        return SdkMain.getInstance().environment;
    }

    /**
     * Singleton Holder. The instance is created when the holder class is first loaded
     */
    static class Holder {
        // Singleton instance
        private static SdkMain instance = new SdkMain();
    }

    /**
     * Singleton instance. Holder route is used to reach this singleton instance
     *
     * @return singleton instance
     */
    private synchronized static SdkMain getInstance() {
        return Holder.instance;
    }

    public static OkHttpClient getHttpClient() {
        return SdkMain.getInstance().httpClient;
    }

    public static String getSessionId() {
        return ApiServices.getSessionId();
    }

    /**
     * Returns the live map, not a copy, so caller changes affect later putData calls.
     */
    public static Map<String, String> getEventData() {
        return SdkMain.getInstance().eventData;
    }

    /**
     * Initializes the API. This method must be called before other APIs, either in Application's onCreate method
     * or in onCreate of the launcher activity
     *
     * @param context     the Context reference
     * @param apiKey      the API key
     * @param environment the environment the API runs in
     */
    public static void init(Context context, String apiKey, Environment environment) {
        // Check for valid keys
        if (PeakUtils.isBlank(apiKey)) {
            // PeakLog only writes once enableLogging has been called, so enableLogging must come
            // before init for this error to appear.
            PeakLog.logException("Peak-PeakMain", "API Key is not valid. Peak API will not start!",
                    new IllegalArgumentException("API Key may not be null or empty!"));
            // Returns before anything is stored, so appContext and lifeCycleManager stay null.
            return;
        }

        // store app context
        SdkMain.getInstance().appContext = context.getApplicationContext();

        // store key
        SdkMain.getInstance().apiKey = apiKey;
        // appContext must be set before LifeCycleManager is built, because its constructor calls
        // startTracking, which returns early while appContext is null.
        SdkMain.getInstance().environment = environment;

        // 60000 ms is 60 seconds, passed to each of the three builder calls. Every init call
        // replaces any earlier client.
        SdkMain.getInstance().httpClient = new OkHttpClient.Builder().connectTimeout(60000L, TimeUnit.MILLISECONDS)
                .writeTimeout(60000L, TimeUnit.MILLISECONDS)
                .readTimeout(60000L, TimeUnit.MILLISECONDS).build();

        // create tracker
        ApiServices.createTracker(SdkMain.getInstance().appContext);

        // Lifecycle manager
        SdkMain.getInstance().lifeCycleManager = new LifeCycleManager();
    }

    public static void track(String eventName, Map<String, String> data) {
        ApiServices.trackEvent(eventName, data);
    }

    /**
     * Puts a name/value pair into the JSON object stored under the "data" key of the event data
     *
     * @param name  the key to put
     * @param value the value to put
     */
    public static void putData(String name, String value) {
        // Failures are logged and swallowed, and the map is left unchanged. Examples are a stored
        // "data" value that is not JSON object text, or a null name.
        try {
            Map<String, String> data = getEventData();
            if (data == null) {
                data = new HashMap<>();
            }

            if (data.get("data") == null) {
                // A missing entry starts as an empty JSON object, so a first putData("a", "1")
                // stores {"a":"1"}.
                data.put("data", "{}");
            }

            JSONObject jsonObject = new JSONObject(data.get("data"));

            jsonObject.put(name, value);

            // Replaces the whole "data" string in the shared map with the updated object.
            getEventData().put("data", jsonObject.toString());
        } catch (Exception ex) {
            PeakLog.logException("Peak-PeakMain", ex.getMessage(), ex);
        }
    }

    /**
     * Called from LifeCycleManager when it is created and when an activity is resumed after a pause
     */
    static void startTracking() {

        // Guard against non-initialization
        if (SdkMain.getInstance().appContext == null) {
            // Reached when lifecycle callbacks arrive before a successful init. This is logged
            // only when logging is enabled.
            PeakLog.logException("Peak-PeakMain", "Peak.init method has not been called. Peak API will not start!",
                    new IllegalStateException("Peak.init method must be called either in Application.onCreate or in onCreate of launcher activity!"));
            return;
        }

        // start tracker
        ApiServices.startTracker(SdkMain.getInstance().appContext);

        // flush the events if this the first time
        if (PeakUtils.isFirstRun()) {
            // The flush is posted to the main-thread handler, so it runs after this method
            // returns.
            ApiServices.flush();
        }
    }

    /**
     * Controls all PeakLog output, including errors raised inside init.
     */
    public static void enableLogging() {
        SdkMain.getInstance().loggingEnabled = true;
    }

    public static boolean isLoggingEnabled() {
        return SdkMain.getInstance().loggingEnabled;
    }

    public static String getApiKey() {
        return SdkMain.getInstance().apiKey;
    }

    /**
     * Computed lazily and cached. It is recomputed while the cached value is blank, and needs
     * appContext and apiKey from init.
     */
    public static String getDeviceId() {
        if (PeakUtils.isBlank(SdkMain.getInstance().deviceId)) {
            SdkMain.getInstance().deviceId = PeakUtils.getSessionSenderId(SdkMain.getInstance().appContext, SdkMain.getInstance().apiKey);
        }
        return SdkMain.getInstance().deviceId;
    }

    public static void onActivityResumed(Activity activity) {
        // lifeCycleManager is null until init succeeds, so these three forwarders require init
        // first.
        SdkMain.getInstance().lifeCycleManager.onActivityResumed(activity);
    }

    public static void onActivityPaused(Activity activity) {
        SdkMain.getInstance().lifeCycleManager.onActivityPaused(activity);
    }

    public static void onActivityDestroyed(Activity activity) {
        SdkMain.getInstance().lifeCycleManager.onActivityDestroyed(activity);
    }

    public enum Environment {
        TEST,
        PRODUCTION
    }
}
