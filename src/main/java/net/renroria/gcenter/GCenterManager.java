/*
 * Static facade that picks a game-service implementation from the store platform and forwards
 * lifecycle callbacks and leaderboard and achievement requests to it. init() must run before
 * anything else. The other public methods check the shared static service through
 * ensureInitialized and otherwise only log, or return false or null. Requests that show UI or
 * submit data are handed to Application.runOnThread as lambdas that call private helpers, which
 * then use the service without checking it again.
 */
package net.renroria.gcenter;

import android.content.Intent;
import android.util.Log;

import net.renroria.com.Application;
import net.renroria.com.SystemUtils;

import org.cocos2dx.lib.Cocos2dxActivity;

import unnamed.GameServiceBase;
import unnamed.GoogleGameService;
import unnamed.StoreType;
import unnamed.StubGameService;

public class GCenterManager {

    /**
     * Null until init() succeeds. Every other method reads this one shared instance.
     */
    private static GameServiceBase service;

    private GCenterManager() {}

    /**
     * Only GOOGLE and AMAZON are accepted, and AMAZON gets a StubGameService. Any other platform
     * throws before the field is assigned, so on a first call the manager stays uninitialized.
     */
    public static void init() {
        StoreType platform = SystemUtils.getPlatform(Cocos2dxActivity.getContext());
        if (platform == StoreType.GOOGLE) {
            service = new GoogleGameService();
        } else if (platform == StoreType.AMAZON) {
            service = new StubGameService();
        } else {
            throw new IllegalArgumentException("Unknown platform detected");
        }
    }

    /**
     * The private helpers dereference service without a null check. They are reached only through
     * public wrappers that have already called ensureInitialized.
     */
    private static void openLeaderboard(String leaderboardId){
        service.showLeaderboard(leaderboardId);
    }

    private static void submitAchievement(String achievementId, int completionPercent) {
        service.unlockAchievement(achievementId, completionPercent);
    }

    public static boolean isInitialized() {
        return (service != null);
    }

    /**
     * Returns false when init() was never called, so the result is not handled here.
     */
    public static boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return (ensureInitialized()
                ? service.onActivityResult(requestCode, resultCode, data)
                : false);
    }

    public static void onCreate() {
        if (ensureInitialized()) {
            service.init();
        }
    }

    private static void submitScore(String leaderboardId, int score) {
        service.submitScore(leaderboardId, score);
    }

    /**
     * The single gate for the public methods: it logs an error and returns false instead of
     * throwing when init() has not run.
     */
    private static boolean ensureInitialized() {
        if (service == null) {
            Log.e("GCenterManager", "GCenterManager must be initialized by calling GCenterManager.init()");
            return false;
        }
        return true;
    }

    public static void onResume() {
        if (ensureInitialized()) {
            service.onResume();
        }
    }

    public static void onPause() {
        if (ensureInitialized()) {
            service.onPause();
        }
    }
    /**
     * The activity's destroy step is forwarded as the service's onStop.
     */
    public static void onDestroy() {
        if (ensureInitialized()) {
            service.onStop();
        }
    }

    private static void openAchievements(){
        service.showAchievements();
    }

    /**
     * Returns null rather than an empty array when uninitialized, so callers must check for null.
     */
    public static byte[] getAchievement(String achievementId) {
        return (ensureInitialized()
                    ? service.buildEntryBytes(achievementId)
                    : null);
    }

    /**
     * The initialization check runs on the caller's thread. The service call itself runs later, in
     * the task given to Application.runOnThread.
     */
    public static void showAchievements() {
        if (ensureInitialized()) {
            Application.runOnThread(0, () -> openAchievements());
        }
    }

    public static void showLeaderboard(String leaderboardId) {
        if (ensureInitialized()) {
            Application.runOnThread(0, () -> openLeaderboard(leaderboardId));
        }
    }

    public static void submitAchievementProgress(String achId, int completionPercent) {
        if (ensureInitialized()) {
            Application.runOnThread(0, () -> submitAchievement(achId, completionPercent));
        }
    }

    public static void submitLeaderboardScore(String leaderboardId, int score) {
        if (ensureInitialized()) {
            Application.runOnThread(0, () -> submitScore(leaderboardId, score));
        }
    }


}
