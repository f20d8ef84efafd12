/*
 * Runnable that ApiServices.flush posts to the main-looper handler; running it calls the tracker's
 * schedulePageView.
 */
package unnamed;

/**
 * Posts a flush request
 */
class FlushTask implements Runnable {
    final ApiServices owner;

    FlushTask(ApiServices owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.tracker.schedulePageView();
    }
}
