/*
 * Runnable posted by ApiServices.trackScreen through the main-looper handler; running it hands the
 * screen name to the tracker's scheduleSessionStart.
 */
package unnamed;

/**
 * Posts screen name
 */
class SetScreenTask implements Runnable {
    final ApiServices owner;
    final String screenName;

    SetScreenTask(ApiServices owner, String screenName) {
        this.owner = owner;
        this.screenName = screenName;
    }

    @Override
    public void run() {
        owner.tracker.scheduleSessionStart(screenName);
    }
}
