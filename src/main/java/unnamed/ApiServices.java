package unnamed;

import android.content.Context;
import android.os.Handler;

import java.util.Map;

/**
 * Owns the tracker and a Handler on the main looper. Public calls post tasks to that handler, so
 * tracker work runs on the main thread in posting order.
 */
public class ApiServices {

    /**
     * The posted tasks read this when they run, not when they are posted. It stays null until
     * createTracker runs.
     */
    volatile SimpleScheduler tracker;
    // Handler bound to the main looper, used to post tracker tasks
    private Handler handler;

    // Private Constructor: Singleton design pattern
    private ApiServices() {

    }

    /**
     * Holds Singleton instance of the API services
     */
    static class Holder {
        // Singleton instance
        private static ApiServices instance = new ApiServices();
    }

    /**
     * Method to return the single instance of the class
     *
     * @return the ApiServices instance
     */

    private synchronized static ApiServices getInstance() {
        return Holder.instance;
    }

    /**
     * Returns the session id of the application
     *
     * @return returns the session id
     */

    static String getSessionId() {
        // Requires createTracker to have run, since tracker is not null-checked here.
        return ApiServices.getInstance().tracker.getSessionId();
    }

    /**
     * Ends the tracker session if a tracker exists
     */
    static void dispatchPending() {
        if (ApiServices.getInstance().tracker != null) {
            ApiServices.getInstance().tracker.endSession();
        }
    }

    /**
     * Creates a tracker instance.
     */
    static void createTracker(Context context) {
        // Handler and tracker are created once and kept. Repeated init or startTracker calls reuse
        // them, and later contexts are ignored.
        if (ApiServices.getInstance().handler == null) {
            ApiServices.getInstance().handler = new Handler(context.getMainLooper());
        }
        if (ApiServices.getInstance().tracker == null) {
            // Create the tracker here
            ApiServices.getInstance().tracker = new SimpleScheduler(context);
        }
    }

    /**
     * Starts Tracker
     */
    static void startTracker(Context context) {
        // Failures while creating or starting the tracker are logged, not thrown, so callers carry
        // on.
        try {
            // The measured time covers both createTracker and start.
            long startTime = System.currentTimeMillis();
            // Create event tracker
            createTracker(context);
            ApiServices.getInstance().tracker.start();
            PeakLog.logDebug("Peak-PeakApiServices",
                    String.format("Tracker init took %d ms from UI thread.", System.currentTimeMillis() - startTime));
        } catch (Exception ex) {
            PeakLog.logException("Peak-PeakApiServices", "Can not start tracker:", ex);
        }

    }

    /**
     * Stops Tracker.
     */
    static void stopTracker() {
        try {
            long startTime = System.currentTimeMillis();
            // destroy tracker
            if (getInstance().tracker != null) {
                // The field is not cleared, so a later startTracker starts this same tracker
                // instance again.
                getInstance().tracker.disable();
            }
            PeakLog.logDebug("Peak-PeakApiServices",
                    String.format("Tracker stop took %d ms from UI thread.", System.currentTimeMillis() - startTime));
        } catch (Exception ex) {
            PeakLog.logException("Peak-PeakApiServices", "Can not stop tracker", ex);
        }

    }

    /**
     * Tracks a screen
     *
     * @param name name of the screen
     */

    public static void trackScreen(String name) {
        // SetScreenTask hands the name to scheduleSessionStart.
        ApiServices.getInstance().postScreen(name);
    }


    /**
     * Sends User Info
     *
     * @param uid Unique Id of User
     */
    static void setUserId(String uid) {
        // SetUserTask hands the id to scheduleSessionBackground.
        ApiServices.getInstance().postUserId(uid);
    }

    /**
     * Clears user
     *
     * @param uid Unique Id of User
     */
    public static void clearUser(String uid) {
        // ClearUserTask hands the id to scheduleSessionForeground.
        ApiServices.getInstance().postUserClear(uid);
    }

    /**
     * Posts to event tracker through the handler
     *
     * @param eventName name of the event
     * @param data      key value pairs of the event
     */
    static void trackEvent(String eventName, Map<String, String> data) {
        ApiServices.getInstance().postEvent(eventName, data);
    }

    /**
     * Tracks device data.
     *
     * @param data key value pairs of the device data
     */
    public static void trackData(Map<String, String> data) {
        ApiServices.getInstance().postData(data);
    }

    /**
     * flush events in memory
     */
    static void flush() {
        // FlushTask runs schedulePageView.
        ApiServices.getInstance().postFlush();
    }

    /**
     * Posts a custom event
     *
     * @param eventName the name of the event.
     * @param data      the data of the event.
     */
    private void postEvent(final String eventName, final Map<String, String> data) {
        // All post methods need the handler, which only createTracker sets.
        this.handler.post(new TrackEventTask(this, eventName, data));
    }

    /**
     * Posts device info data through the handler
     *
     * @param data Device info data
     */
    private void postData(final Map<String, String> data) {
        handler.post(new TrackDataTask(this, data));
    }

    /**
     * Posts a flush through the handler
     */
    private void postFlush() {
        this.handler.post(new FlushTask(this));
    }

    /**
     * Posts a screen value with the tracker
     *
     * @param screenName name of the screen
     */
    private void postScreen(final String screenName) {
        this.handler.post(new SetScreenTask(this, screenName));
    }

    /**
     * Posts a user id through the handler
     *
     * @param userId Id of the user
     */
    private void postUserId(final String userId) {
        handler.post(new SetUserTask(this, userId));
    }

    /**
     * Posts a clear user through the handler
     *
     * @param userId Id of the user
     */
    private void postUserClear(final String userId) {
        handler.post(new ClearUserTask(this, userId));
    }

}
