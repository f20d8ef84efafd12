/*
 * Bridge between native game code and the Facebook SDK: static methods read the current access
 * token, start login or logout, and issue asynchronous Graph requests, and results reach native
 * code through the native callback methods, either directly or through the public static
 * forwarders. A single instance, created when the class loads, configures SDK logging and
 * registers the login callback.
 */
package net.renroria.facebook;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;
import com.facebook.LoggingBehavior;
import com.facebook.login.LoginManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import unnamed.FacebookLoginCallback;
import unnamed.FriendsQueryCallback;
import unnamed.UserQueryCallback;

public class FacebookWrapper {

    /**
     * Created eagerly, so the constructor's SDK setup and login callback registration happen the
     * first time the class is used.
     */
    private static FacebookWrapper instance = new FacebookWrapper();

    private static final List<String> READ_PERMISSIONS = Arrays.asList("public_profile", "user_friends");
    private static final List<String> PUBLISH_PERMISSIONS = Arrays.asList();

    private CallbackManager callbackManager;

    private FacebookWrapper() {
        FacebookSdk.setIsDebugEnabled(false);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.REQUESTS);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.CACHE);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.INCLUDE_RAW_RESPONSES);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.INCLUDE_ACCESS_TOKENS);

        this.callbackManager = CallbackManager.Factory.create();
        // Login outcomes from LoginManager are delivered through this CallbackManager to
        // FacebookLoginCallback, which is given this wrapper.
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookLoginCallback(this));
    }

    /**
     * Implemented in native code; calling them before the native library is loaded fails with
     * UnsatisfiedLinkError.
     */
    private static native void nativeLoginCallback(String accessToken);
    private static native void nativeLogoutCallback();
    private static native void nativeQueryUserCallback(String jsonData);
    private static native void nativeQueryFriendsCallback(String jsonData);

    public static void loginCallback(String accessToken) {
        FacebookWrapper.nativeLoginCallback(accessToken);
    }

    public static void queryUserCallback(String jsonData) {
        FacebookWrapper.nativeQueryUserCallback(jsonData);
    }

    public static void queryFriendsCallback(String jsonData) {
        FacebookWrapper.nativeQueryFriendsCallback(jsonData);
    }

    public static String getAccessToken() {
        AccessToken token = AccessToken.getCurrentAccessToken();
        String res = "";

        // An expired token counts as no token here and in isLoggedIn, giving an empty string and
        // false.
        if (token != null && !token.isExpired()) {
            res = token.getToken();
        }

        return res;
    }

    public static String getUserId() {
        AccessToken token = AccessToken.getCurrentAccessToken();
        String res = "";

        // Unlike getAccessToken, the user id is returned even when the token has expired.
        if (token != null) {
            res = token.getUserId();
        }

        return res;
    }

    public static boolean isLoggedIn() {
        boolean res = false;
        AccessToken token = AccessToken.getCurrentAccessToken();

        if (token != null && !token.isExpired()) {
            res = true;
        }

        return res;
    }


    public static void login() {
        Log.d("FacebookWrapper", "login");
        Activity activity = (Activity) org.cocos2dx.lib.Cocos2dxActivity.getContext();

        AccessToken token = AccessToken.getCurrentAccessToken();

        // A still-valid token skips the login UI and calls native code back synchronously with
        // that token; otherwise the SDK login flow starts with the public_profile and user_friends
        // read permissions.
        if (token != null && !token.isExpired()) {
            FacebookWrapper.nativeLoginCallback(token.getToken());
        }
        else {
            LoginManager.getInstance().logInWithReadPermissions(activity, READ_PERMISSIONS);
        }
    }

    public static void logout() {
        Log.d("FacebookWrapper", "logout");

        LoginManager.getInstance().logOut();
        // Native code is notified right after LoginManager.logOut returns.
        FacebookWrapper.nativeLogoutCallback();
    }


    public static void queryFriends(int offset, int limit) {
        AccessToken token = AccessToken.getCurrentAccessToken();
        Set<String> permissions = (token != null ? token.getPermissions() : Collections.<String>emptySet());

        // Without a logged-in user or the user_friends permission, native code receives an empty
        // string in place of friends JSON.
        if (!permissions.contains("user_friends")) {
            FacebookWrapper.nativeQueryFriendsCallback("");
            return;
        }

        // Paging values go straight to the Graph API: offset 20 with limit 10 asks for friends 21
        // to 30, each with id, first name and square picture, and the JSON is handled later in
        // FriendsQueryCallback.
        Bundle params = new Bundle();
        params.putInt("limit", limit);
        params.putInt("offset", offset);
        params.putString("fields", "id,first_name,picture.type(square)");

        GraphRequest request = new GraphRequest(
                token, "me/friends", params, HttpMethod.GET,
                new FriendsQueryCallback()
        );

        request.executeAsync();
    }

    public static void queryUser() {
        Bundle params = new Bundle();
        params.putString("fields", "id,picture.type(square),gender,first_name,link,locale,timezone,verified");

        // Uses the current token as is, with no login or expiry check, and returns before the
        // response reaches UserQueryCallback.
        GraphRequest request = new GraphRequest(
            AccessToken.getCurrentAccessToken(), "me", params, HttpMethod.GET,
            new UserQueryCallback()
        );

        request.executeAsync();
    }
}
