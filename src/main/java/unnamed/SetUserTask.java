/*
 * Runnable posted by ApiServices.setUserId, which LifeCycleManager calls on pause with the session
 * id; running it calls scheduleSessionBackground.
 */
package unnamed;

/**
 * Posts a user information
 */
class SetUserTask implements Runnable {
    final ApiServices owner;
    final String userId;

    SetUserTask(ApiServices owner, String userId) {
        this.owner = owner;
        this.userId = userId;
    }

    @Override
    public void run() {
        owner.tracker.scheduleSessionBackground(userId);
    }
}
