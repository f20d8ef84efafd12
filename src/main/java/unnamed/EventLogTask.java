package unnamed;

import java.util.Map;

/**
 * Tracks the event once the SDK has an app context.
 */
public final class EventLogTask implements Runnable {
    final String eventName;
    final Map params;

    public EventLogTask(String eventName, Map params) {
        this.eventName = eventName;
        this.params = params;
    }

    @Override
    public void run() {
        // With no app context the event is dropped, not queued.
        if(SdkMain.getAppContext() != null) {
            SdkMain.track(eventName, params);
        }
    }
}
