/*
 * Implements every game service call as a no-op, so it can be used anywhere a GameServiceBase is
 * expected without contacting any backend. Its lifecycle overrides only call the base class's
 * empty hooks.
 */
package unnamed;

/**
 * Stub game service class.
 */
public class StubGameService extends GameServiceBase {
    @Override
    public void init() { super.init(); }

    @Override
    public void showLeaderboard(String leaderboardId) {}

    @Override
    public void submitScore(String leaderboardId, int score) {}

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void unlockAchievement(String achievementId, int additionalSteps) {}

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void showAchievements() {}
}
