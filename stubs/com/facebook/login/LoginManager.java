/*
 * Stand-in for the Facebook SDK's LoginManager. Facebook login is a sign-in service, so nothing
 * is asked of a server: a login signs in the local user of graph.json with a made-up token that
 * holds the requested permissions, and answers the registered callback on the main looper.
 */
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.GraphRequest;

import java.util.Collection;
import java.util.HashSet;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class LoginManager {
    private static final LoginManager instance = new LoginManager();

    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() {
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        String token = "EAA" + UUID.randomUUID().toString().replace("-", "");
        long expiresAt = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(60);
        AccessToken accessToken = new AccessToken(token, GraphRequest.localUserId(), new HashSet<>(permissions), expiresAt);
        new Handler(Looper.getMainLooper()).post(() -> {
            AccessToken.setCurrentAccessToken(accessToken);
            if (callback != null) {
                callback.onSuccess(new LoginResult(accessToken));
            }
        });
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
