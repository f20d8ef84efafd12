package unnamed;

import android.app.Activity;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Helps tracking resume pause cycle of the activities
 */
final class LifeCycleManager {
    /**
     * True while resumed. The constructor sets it before startTracking, so only a resume that
     * follows a pause starts tracking again.
     */
    private AtomicBoolean resumed = new AtomicBoolean(false);

    /**
     * Constructor with notifier
     */
    LifeCycleManager() {

        // Init
        resumed.set(true);

        // Notify init
        SdkMain.startTracking();
    }

    /**
     * Handles resume action
     */
    private void handleResume() {

        // Restart tracking if coming back from a pause
        if (!resumed.get()) {
            // Repeated resumes without a pause between them skip this.
            SdkMain.startTracking();
        }

        // Turn on resume switch
        resumed.set(true);
    }

    /**
     * Handles pause action
     */
    private void handlePause() {

        // Handle this pause in the flow
        // If we have already resumed
        if (resumed.get()) {

            // Turn off resume switch
            resumed.set(false);

            // Send the session id to the tracker
            ApiServices.setUserId(SdkMain.getSessionId());

            // Dispatch events
            ApiServices.dispatchPending();
        }
    }

    /**
     * On activity resumed notification
     */
    void onActivityResumed(Activity activity) {
        PeakLog.logDebug("Peak-PeakLifeCycleManag", activity.getClass().getSimpleName() + "-> onActivityResumed");
        handleResume();
    }

    /**
     * On activity paused notification
     */
    void onActivityPaused(Activity activity) {
        PeakLog.logDebug("Peak-PeakLifeCycleManag", activity.getClass().getSimpleName() + "-> onActivityPaused");
        // Only the first pause after a resume acts. The session id is read before endSession runs,
        // and later pauses are ignored until the next resume.
        handlePause();
    }

    /**
     * On activity destroyed notification
     */
    void onActivityDestroyed(Activity activity) {
        PeakLog.logDebug("Peak-PeakLifeCycleManag", activity.getClass().getSimpleName() + "-> onActivityDestroyed");
        // Any destroyed activity disables the tracker, whatever other activities remain. resumed
        // is left unchanged.
        ApiServices.stopTracker();
    }
}
