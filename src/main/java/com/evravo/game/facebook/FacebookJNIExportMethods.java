/*
 * Entry points that turn requests for Facebook actions into tasks run on the main thread through
 * GameApplication.runOnMainThread. Each method except checkSession only builds a task from its
 * arguments and posts it, so the work happens later and its failures are not reported to the
 * caller. Methods that return an int always return 1, even when no activity is set and the task is
 * dropped. checkSession instead reads the session state at once and reports it through
 * FBNativeCalls.
 */
package com.evravo.game.facebook;

import com.evravo.game.GameApplication;

import java.util.Map;

import unnamed.FacebookSession;
import unnamed.ClearSessionTask;
import unnamed.FacebookApplicationRequestTask;
import unnamed.FacebookPathRequestTask;
import unnamed.FacebookRequestTask;
import unnamed.GetUserTask;
import unnamed.InitSessionTask;
import unnamed.GameLog;
import unnamed.PostToWallTask;
import unnamed.ReadyTask;
import unnamed.RefreshSessionTask;
import unnamed.ResumeTask;
import unnamed.TokenSyncTask;

public class FacebookJNIExportMethods
{
    public static void addTestDevice(String deviceId) {
        GameLog.logInfo("FacebookJNIExportMethods.addTestDevice(Id: %s)", deviceId);
        GameApplication.runOnMainThread(new TokenSyncTask(deviceId));
    }
    
    public static int applicationRequest(String message, String title, String data) {
        GameApplication.runOnMainThread(new FacebookApplicationRequestTask(message, title, data));
        return 1;
    }
    
    public static int checkSession() {
        GameLog.logInfo("FacebookJNIExportMethods::checkSession");
        // Reads the session state on the calling thread and maps true to 1 and false to 0; the
        // result reaches native code later through the GL thread queue.
        FBNativeCalls.notifySessionCheck(FacebookSession.isSessionActive() ? 1 : 0);
        return 1;
    }
    
    public static void enabledAdsTesting() {
        GameLog.logInfo("FacebookJNIExportMethods.enabledAdsTesting()");
        GameApplication.runOnMainThread(new RefreshSessionTask());
    }
    
    public static int getFriends() {
        GameApplication.runOnMainThread(new ResumeTask());
        return 1;
    }
    
    public static int getUserData() {
        GameApplication.runOnMainThread(new ReadyTask());
        return 1;
    }
    
    public static void graphRequest(String action, String method, String dimension, String tag, Map params, Map extras) {
        GameLog.logInfo("FacebookJNIExportMethods::graphRequest. action:'%s', object:'%s'", action, method);
        // The params and extras maps are raw types and are handed to the task as given.
        GameApplication.runOnMainThread(new FacebookPathRequestTask(action, method, dimension, tag, params, extras));
    }

    public static void pathRequest(String path, String method, String dimension, Map map) {
        GameLog.logInfo("FacebookJNIExportMethods::pathRequest. url:%s, kontagentTag: %s, object: %s", path, dimension, method);
        GameApplication.runOnMainThread(new FacebookRequestTask(path, method, dimension, map));
    }
    
    public static int performLogin() {
        // Posts a ClearSessionTask; that task class alone decides what a login does.
        GameApplication.runOnMainThread(new ClearSessionTask());
        return 1;
    }

    public static int performLogout() {
        GameApplication.runOnMainThread(new InitSessionTask());
        return 1;
    }
    
    public static int postToWall(String target, String title, String caption, String description, String link, String picture) {
        GameLog.logInfo("FacebookJNIExportMethods::postToWallText(target:'%s', title:'%s', caption:'%s', descr:'%s', link:'%s', pic:'%s')",
            target, title, caption, description, link, picture);
        // All six strings are logged before the task is posted.
        GameApplication.runOnMainThread(new PostToWallTask(target, title, caption, description, link, picture));
        return 1;
    }
    
    public static void showInterstitialAd(String id) {
        GameLog.logInfo("FacebookJNIExportMethods.showInterstitialAd(Id: %s)", id);
        GameApplication.runOnMainThread(new GetUserTask(id));
    }
}
