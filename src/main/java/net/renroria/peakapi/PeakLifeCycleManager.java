/*
 * Tracks whether the app is in the foreground with an atomic flag. Construction marks it resumed
 * and starts tracking. A pause while resumed sends the session id as a background event and stops
 * the tracker, and the next resume starts tracking again.
 */
package net.renroria.peakapi;

import android.app.Activity;

import java.util.concurrent.atomic.AtomicBoolean;

import net.renroria.peakapi.internal.PeakLog;

final class PeakLifeCycleManager {

    private AtomicBoolean resumed = new AtomicBoolean(false);

    PeakLifeCycleManager() {
        resumed.set(true);
        Peak.start();
    }

    void onResume(Activity activity) {
        PeakLog.logDebug("Peak-PeakLifeCycleManag", activity.getClass().getSimpleName() + "-> onActivityResumed");
        resumeServices();
    }

    private void resumeServices() {
        // Only a paused state restarts tracking, so repeated resumes do not start it twice.
        if (!resumed.get()) {
            Peak.start();
        }
        resumed.set(true);
    }

    void onPause(Activity activity) {
        PeakLog.logDebug("Peak-PeakLifeCycleManag", activity.getClass().getSimpleName() + "-> onActivityPaused");
        pauseServices();
    }

    private void pauseServices() {
        if (resumed.get()) {
            resumed.set(false);
            // The session id is read before stopTracker runs; the background event is posted to
            // the main handler, while notifySessionEnd runs at once.
            PeakApiServices.setUserId(Peak.getSessionId());
            PeakApiServices.stopTracker();
        }
    }
}
