/*
 * Carries results from the Facebook layer back to native code in two steps. Each notify method,
 * and postPathRequestFinished, wraps its arguments in a task object and hands it to
 * GameApplication.runOnGLThread, most of them after logging the values. Each send method passes
 * its arguments straight to the matching private native method on the calling thread. The class
 * keeps no state of its own.
 */
package com.evravo.game.facebook;

import com.evravo.game.GameApplication;

import unnamed.AppRequestsCallbackTask;
import unnamed.CheckSessionCallbackTask;
import unnamed.GetFriendsFinishedTask;
import unnamed.GameLog;
import unnamed.LoginCallbackTask;
import unnamed.LogoutCallbackTask;
import unnamed.NewFriendDetectedTask;
import unnamed.PathRequestFinishedTask;
import unnamed.PostOnWallCallbackTask;
import unnamed.UserInfoCallbackTask;

/**
 * The notify methods queue a task through runOnGLThread, while the send methods call native code
 * directly on the calling thread. If the activity is not an OpenGLThreadActivity, notify calls
 * never reach native code.
 */
public class FBNativeCalls
{
    /**
     * Native entry points; being private, they are reached only through the public send methods
     * below.
     */
    private static native void nativeAppRequestsCallback();
    private static native void nativeCheckSessionCallback(int isSessionActive);
    private static native void nativeGetFriendsFinished(boolean success);
    private static native void nativeGetUserInfoCallback(String id, String name, String email, String gender, String locale, String picture, String link);
    private static native void nativeLoginCallback(int isSuccess, String errorMessage);
    private static native void nativeLogoutCallback();
    private static native void nativeOnNewFriendDetected(String id, String name, String picture, boolean isFacebook);
    private static native void nativePathRequestFinished(String type, String dataJSON);
    private static native void nativePostOnWallCallback(boolean success);
    
    public static void notifyLogout() {
        GameLog.logInfo("callNativeLogoutCallback.");
        GameApplication.runOnGLThread(new LogoutCallbackTask());
    }
    
    public static void notifySessionCheck(int isSessionActive) {
        GameLog.logInfo("callNativeCheckSessionCallback. isSessionActive=%d", isSessionActive);
        // isSessionActive is an int flag; when the call comes from checkSession it is 1 for an
        // active session and 0 otherwise.
        GameApplication.runOnGLThread(new CheckSessionCallbackTask(isSessionActive));
    }
    
    public static void notifyLogin(int isSuccess, String errorMessage) {
        GameLog.logInfo("callNativeLoginCallback. isSuccess=%d. errorMessage=%s", isSuccess, errorMessage);
        // isSuccess stays an int rather than a boolean, matching nativeLoginCallback.
        GameApplication.runOnGLThread(new LoginCallbackTask(isSuccess, errorMessage));
    }
    
    public static void postPathRequestFinished(String path, String response) {
        // Queues the task without logging the path or the response.
        GameApplication.runOnGLThread(new PathRequestFinishedTask(path, response));
    }
    
    public static void notifyUserInfoFinished(String id, String name, String email, String gender, String locale, String pictureLink) {
        GameLog.logInfo("/+ notifyNativeCodeAboutUserInfoFinished(id:'%s', name:'%s', email:'%s', gender:'%s', locale:'%s', pictureUrl:'%s')",
            id, name, email, gender, locale, pictureLink);
        // Takes a single picture link, whereas sendUserInfoCallback takes separate picture and
        // link strings.
        GameApplication.runOnGLThread(new UserInfoCallbackTask(id, name, email, gender, locale, pictureLink));
    }
    
    public static void sendUserInfoCallback(String id, String name, String email, String gender, String locale, String picture, String link) {
        // Runs native code on the calling thread; whether that is the GL thread depends on the
        // caller.
        nativeGetUserInfoCallback(id, name, email, gender, locale, picture, link);
    }
    
    public static void notifyNewFriendDetected(String uid, String name, String url, boolean isAppUser) {
        GameLog.logInfo("/+ notifyNativeCodeAboutNewFriendDetected. uid:'%s', name:'%s', appUser:%s", uid, name, String.valueOf(isAppUser));
        // The URL is logged on its own line, after the id, the name and the app-user flag.
        GameLog.logInfo("== url:'%s'", url);
        GameApplication.runOnGLThread(new NewFriendDetectedTask(uid, name, url, isAppUser));
    }
    
    public static void notifyPostOnWall(boolean success) {
        // Queues the result without logging it.
        GameApplication.runOnGLThread(new PostOnWallCallbackTask(success));
    }
    
    public static void sendLogoutCallback() {
        nativeLogoutCallback();
    }
    
    public static void notifyAppRequests(int requests) {
        GameLog.logInfo("callNativeAppRequestsCallback");
        GameApplication.runOnGLThread(new AppRequestsCallbackTask());
    }
    
    public static void sendLoginCallback(int isSuccess, String errorMessage) {
        // Calls native code directly on the calling thread, as the other send methods do.
        nativeLoginCallback(isSuccess, errorMessage);
    }
    
    public static void sendPathRequestFinished(String type, String dataJSON) {
        // type and dataJSON go to native code as given.
        nativePathRequestFinished(type, dataJSON);
    }
    
    public static void sendNewFriendDetected(String uid, String name, String url, boolean isAppUser) {
        nativeOnNewFriendDetected(uid, name, url, isAppUser);
    }
    
    public static void notifyGetFriendsFinished(boolean success) {
        GameLog.logInfo("/+ notifyNativeCodeAboutGetFriendsFinished. success:%s", String.valueOf(success));
        // success is logged as text through String.valueOf before the task is queued.
        GameApplication.runOnGLThread(new GetFriendsFinishedTask(success));
    }
    
    public static void sendAppRequestsCallback() {
        nativeAppRequestsCallback();
    }
    
    public static void sendCheckSessionCallback(int isSessionActive) {
        nativeCheckSessionCallback(isSessionActive);
    }
    
    public static void sendPostOnWallCallback(boolean success) {
        nativePostOnWallCallback(success);
    }
    
    public static void sendGetFriendsFinished(boolean success) {
        nativeGetFriendsFinished(success);
    }
}
