/*
 * Runnable posted to the main-looper handler by ApiServices.postUserClear; when run, it passes the
 * user id to the tracker's scheduleSessionForeground.
 */
package unnamed;

/**
 * Posts user clear action
 */
class ClearUserTask implements Runnable {
    final ApiServices owner;
    final String userId;

    ClearUserTask(ApiServices owner, String userId) {
        this.owner = owner;
        this.userId = userId;
    }

    @Override
    public void run() {
        owner.tracker.scheduleSessionForeground(userId);
    }
}
