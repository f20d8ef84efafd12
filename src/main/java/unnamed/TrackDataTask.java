/*
 * Runnable posted by ApiServices.trackData through the main-looper handler; running it passes the
 * key-value map to the tracker's scheduleDeviceInfo.
 */
package unnamed;

import java.util.Map;

/**
 * Posts device info event
 */
class TrackDataTask implements Runnable {
    final ApiServices owner;
    final Map data;

    TrackDataTask(ApiServices owner, Map data) {
        this.owner = owner;
        this.data = data;
    }

    @Override
    public void run() {
        owner.tracker.scheduleDeviceInfo(data);
    }
}
