/*
 * Holds process-wide analytics settings and state: API key, application context, environment, HTTP
 * client, device id and custom data. init must run first. It stores these values, prepares
 * PeakApiServices and creates PeakLifeCycleManager, whose constructor calls start to launch the
 * tracker. Activity resume and pause calls go to that manager, which restarts or stops tracking,
 * and the static getters let other classes read the shared state.
 */
package net.renroria.peakapi;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.renroria.peakapi.internal.PeakLog;
import net.renroria.peakapi.utils.PeakUtils;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

public class Peak {
    /**
     * The fields are volatile, so a write made on one thread is seen by reads on other threads.
     */
    private volatile String apiKey;
    private volatile Context context;
    private volatile String deviceId;
    private volatile Map<String, String> customData = new HashMap<String, String>();
    private volatile boolean ready;
    private volatile Environment environment;
    private OkHttpClient client;
    private volatile PeakLifeCycleManager lifeCycleManager;

    Peak() {}

    /**
     * The holder class is loaded on the first getInstance call, which creates the single instance
     * lazily.
     */
    private static class PeakInstanceHolder {
        static Peak instance = new Peak();
    }

    public enum Environment {

        TEST, PRODUCTION

    }

    /**
     * <p>
     * Must be called before starting session.
     * </p>
     * **/
    public static void init(Context ctx, String key, Environment env) {
        // A blank key returns before anything is stored, so no context, client or lifecycle
        // manager exists afterwards.
        if (PeakUtils.isBlank(key)) {
            PeakLog.logErrorWithThrowable("Peak-PeakMain", "API Key is not valid. Peak API will not start!",
                    new IllegalArgumentException("API Key may not be null or empty!"));
            return;
        }
        getInstance().context = ctx.getApplicationContext();
        getInstance().apiKey = key;
        getInstance().environment = env;
        // The connect, write and read timeouts are each 60000 ms, which is one minute.
        getInstance().client = new OkHttpClient.Builder().connectTimeout(60000, TimeUnit.MILLISECONDS).writeTimeout(60000,
                TimeUnit.MILLISECONDS).readTimeout(60000, TimeUnit.MILLISECONDS).build();
        PeakApiServices.initServices(getInstance().context);
        // This must come last, because the constructor calls start, which needs the context stored
        // above.
        getInstance().lifeCycleManager = new PeakLifeCycleManager();
    }

    public static void putCustomData(String key, String value) {
        try {
            Map<String, String> customData = getCustomData();
            if (customData == null) {
                customData = new HashMap<String, String>();
            }

            // Custom values live as one JSON object string under the "data" key; for example,
            // putCustomData("level", "3") on an empty map stores data = {"level":"3"}.
            if (customData.get("data") == null) {
                customData.put("data", "{}");
            }

            JSONObject json = new JSONObject(customData.get("data"));
            json.put(key, value);
            getCustomData().put("data", json.toString());
        } catch (Exception e) {
            PeakLog.logErrorWithThrowable("Peak-PeakMain", e.getMessage(), e);
        }
    }

    static void start() {
        if (getInstance().context == null) {
            PeakLog.logErrorWithThrowable("Peak-PeakMain",
                    "Peak.init method has not been called. Peak API will not start!",
                    new IllegalStateException("Peak.init method must be called either in Application.onCreate"
                            + " or in onCreate of launcher activity!"));
            return;
        }
        PeakApiServices.startTracker(getInstance().context);
        // On the first run a flush is also posted after the tracker starts.
        if (PeakUtils.isFirstRun()) {
            PeakApiServices.flush();
        }
    }

    public static void setReady() {
        getInstance().ready = true;
    }

    public static void trackEvent(String eventName, Map<String, String> extra) {
        PeakApiServices.trackEvent(eventName, extra);
    }

    public static String getSessionId() {
        return PeakApiServices.getSessionId();
    }

    public static Context getContext() {
        return getInstance().context;
    }

    public static String getApiKey() {
        return getInstance().apiKey;
    }

    public static String getDeviceId() {
        // Computed on first use from the context and API key and then cached; before init both are
        // null.
        if (PeakUtils.isBlank(getInstance().deviceId)) {
            getInstance().deviceId = PeakUtils.getSenderId(getInstance().context, getInstance().apiKey);
        }
        return getInstance().deviceId;
    }

    public static boolean isReady() {
        return getInstance().ready;
    }

    public static Environment getEnvironment() {
        return getInstance().environment;
    }

    public static OkHttpClient getHttpClient() {
        return getInstance().client;
    }

    public static Map<String, String> getCustomData() {
        return getInstance().customData;
    }

    public static void onActivityResumed(Activity activity) {
        // Needs init to have run, since lifeCycleManager is created there.
        getInstance().lifeCycleManager.onResume(activity);
    }

    public static void onActivityPaused(Activity activity) {
        getInstance().lifeCycleManager.onPause(activity);
    }

    private static synchronized Peak getInstance() {
        return PeakInstanceHolder.instance;
    }
}
