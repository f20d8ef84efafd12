/*
 * Runnable posted by ApiServices.trackEvent, reached from SdkMain.track; it holds the event name
 * and map until the main looper runs it, then calls scheduleCustomEvent.
 */
package unnamed;

import java.util.Map;

/**
 * Posts custom event
 */
class TrackEventTask implements Runnable {
    final ApiServices owner;
    final String event;
    final Map data;

    TrackEventTask(ApiServices owner, String event, Map data) {
        this.owner = owner;
        this.event = event;
        this.data = data;
    }

    @Override
    public void run() {
        owner.tracker.scheduleCustomEvent(event, data);
    }
}
