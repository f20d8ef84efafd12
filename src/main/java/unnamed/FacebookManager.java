/*
 * Singleton bridge between the game and the Facebook SDK: entry points log, then either call the
 * SDK directly or store a task in pendingRequest and hand it to runWithPublishPermission. That
 * method posts the task only when a token with publish permissions exists, and otherwise starts a
 * publish-permission login whose end LoginCallback handles through loginPending and
 * publishInProgress. Activity results must be passed to handleActivityResult so the shared
 * callbackManager can deliver login, share and game request outcomes. The instance is built in a
 * static initializer, so a current activity must already exist when the class first loads.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.evravo.game.AppConfig;
import com.evravo.game.GameApplication;
import com.evravo.game.facebook.FBNativeCalls;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.LoggingBehavior;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.LoginManager;
import com.facebook.share.widget.GameRequestDialog;
import com.facebook.share.widget.ShareDialog;

import java.util.Map;

public class FacebookManager
{
    private static FacebookManager instance;

    /**
     * Unlike the other fields this one is static. A publish-permission login sets it, and
     * LoginCallback clears it when that login ends.
     */
    static boolean loginPending;
    /**
     * Holds the single request waiting for publish permission. Each new graph, path, wall or app
     * request replaces the previous one, and the graph, path and app request tasks clear it when
     * they run.
     */
    Runnable pendingRequest;
    /**
     * True while the login started for publish permissions is open. LoginCallback uses it
     * so that this login is not reported to the game as a normal login.
     */
    boolean publishInProgress;
    ShareDialog shareDialog;
    /**
     * Created by AppRequestTask on first use and reused for every later game request.
     */
    GameRequestDialog gameRequestDialog;
    /**
     * Shared by login and game request dialogs; results reach it only through
     * handleActivityResult.
     */
    CallbackManager callbackManager;

    static {
        // Eager creation runs SDK setup when the class loads, so
        // GameApplication.getCurrentActivity() must not return null at that moment.
        instance = new FacebookManager();
    }

    private FacebookManager()
    {
        pendingRequest = null;
        shareDialog = null;
        gameRequestDialog = null;

        // Sets the configured app id before initializing the SDK with the application context
        // rather than the activity.
        FacebookSdk.setApplicationId(AppConfig.getValue("facebook-app-id"));
        FacebookSdk.sdkInitialize(GameApplication.getCurrentActivity().getApplicationContext());
        // Debug mode with request, cache and raw-response logging is turned on unconditionally.
        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.REQUESTS);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.CACHE);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.INCLUDE_RAW_RESPONSES);

        callbackManager = CallbackManager.Factory.create();
        // Every login started through LoginManager, read or publish, reports its outcome to
        // LoginCallback.
        LoginManager.getInstance().registerCallback(callbackManager, new LoginCallback(this));
    }

    public static FacebookManager getInstance()
    {
        return instance;
    }

    /**
     * Resolved on each call, so it follows whichever activity is current at that moment.
     */
    final Activity getActivity()
    {
        return GameApplication.getCurrentActivity();
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Returns whether the callback manager consumed the result; the hosting activity must
        // forward results here or login and dialog callbacks never fire.
        return callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    public void login()
    {
        GameLog.logDebug("FacebookApplication.login");

        // The outcome of this read-permission login arrives later in LoginCallback, not as a
        // return value.
        LoginManager.getInstance().logInWithReadPermissions(
                getActivity(),
                FacebookPermissions.readPermissions);
    }

    public void logout()
    {
        GameLog.logDebug("FacebookApplication.logout");
        LoginManager.getInstance().logOut();
        // The game is told of the logout immediately, without waiting for any SDK confirmation.
        FBNativeCalls.onLogout();
    }

    public void graphRequest(
                              String graphAction,
                              String objectId,
                              String objectKey,
                              String objectType,
                              Map fields,
                              Map extraData
    )
    {
        GameLog.logDebug("FacebookApplication.graphRequest()");
        // Replaces any request still waiting for permission, so only the newest one can run.
        pendingRequest = new GraphRequestTask(this, graphAction, objectId, objectKey, objectType, fields, extraData);
        runWithPublishPermission();
    }

    // Runs the pending request once publish permissions are granted, asking for them first if needed
    private void runWithPublishPermission()
    {
        // While a publish login is open, a new request only replaces pendingRequest and is not
        // posted here.
        if (!publishInProgress)
        {
            try
            {
                AccessToken accessToken = AccessToken.getCurrentAccessToken();

                // With no token nothing runs and the game gets no callback; the stored request
                // stays pending.
                if (accessToken == null)
                {
                    GameLog.logDebug("Facebook access token is null");
                }
                else if (FacebookSession.hasPublishPermissions())
                {
                    // Posts rather than running inline, so the task runs later through
                    // GameApplication.post.
                    GameApplication.post(pendingRequest);
                }
                else if (!loginPending)
                {
                    // LoginCallback clears loginPending when this login ends.
                    loginPending = true;
                    publishInProgress = true;
                    // The stored request is not posted on this path; it stays in pendingRequest
                    // while the login is open.
                    LoginManager.getInstance().logInWithPublishPermissions(getActivity(), FacebookPermissions.publishPermissions);
                }
            }
            catch (Exception e)
            {
                // The exception text is not logged, and the pending request stays stored.
                GameLog.logError("Facebook exception on publish");
            }
        }
    }

    public void pathRequest(String path, String successCallback, String errorCallback, Map params)
    {
        GameLog.logDebug("FacebookApplication.pathRequest(url:'%s')", path);
        // The second and third arguments become the success and error callback names, passed to
        // PathRequestTask after params and path.
        pendingRequest = new PathRequestTask(this, params, path, successCallback, errorCallback);
        runWithPublishPermission();
    }

    public void postToWall(String target, String title, String caption, String description, String link, String picture)
    {
        GameLog.logDebug("FacebookApplication.postToWall");
        // caption is not passed on, and the task takes link before title.
        pendingRequest = new PostToWallTask(this, target, link, title, description, picture);
        runWithPublishPermission();
    }

    public void getUserData()
    {
        GameLog.logDebug("FacebookApplication.getUserData");
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        if (accessToken == null)
        {
            GameLog.logDebug("FacebookApplication.getUserData NO SESSION ");
            // Reports empty user data right away when no session exists, so the game still gets a
            // callback.
            FBNativeCalls.onUserData("", "", "", "", "", "");
            return;
        }

        GraphRequest gettingUser = GraphRequest.newMeRequest(accessToken, new UserDataCallback(this));

        Bundle params = new Bundle();
        // Limits the response to these fields; UserDataCallback receives it when the asynchronous
        // request completes.
        params.putString("fields", "id, name, picture, email, gender");
        gettingUser.setParameters(params);
        gettingUser.executeAsync();
    }

    public void applicationRequest(String target, String title, String message)
    {
        GameLog.logDebug("FacebookApplication.applicationRequest (target:'%s', title:'%s', message:'%s'", target, title, message);
        // Argument order differs here: AppRequestTask takes message before title.
        pendingRequest = new AppRequestTask(this, target, message, title);
        runWithPublishPermission();
    }

    /**
     * Unlike the other requests, this starts FriendsFetcher directly without the
     * publish-permission check.
     */
    public void getFriends()
    {
        GameLog.logDebug("FacebookApplication.getFriends");
        (new FriendsFetcher()).start();
    }

    public void publishInstall()
    {
        GameLog.logDebug("FacebookApplication.publishInstall");

        try
        {
            String appId = AppConfig.getValue("facebook-app-id");

            // Logs an app activation event with the configured app id; a failure is only logged
            // and never reported to the game.
            AppEventsLogger.activateApp(getActivity(), appId);
        }
        catch (Exception e)
        {
            GameLog.logError("Facebook AppEventsLogger.activateApp failed. %s", e.toString());
        }
    }

    public void showInterstitialAd(String adPlacementId)
    {
        GameLog.logError("FacebookApplication.showInterstitialAd(Id: %s)", adPlacementId);
        try
        {
            // A new ad and listener are created on each call; this only starts loading, and the ad
            // events go to FacebookInterstitialListener.
            InterstitialAd interstitialAd = new InterstitialAd(GameApplication.getCurrentActivity(), adPlacementId);
            InterstitialAdListener listener = new FacebookInterstitialListener();
            interstitialAd.setAdListener(listener);
            interstitialAd.loadAd();
        }
        catch (Exception e)
        {
            GameLog.logError("Facebook showInterstitialAd failed. %s", e.toString());
        }
    }

    public void addTestDevice2(String deviceHash)
    {
        try
        {
            GameLog.logError("Facebook addTestDevice('%s')", deviceHash);

            // Registers the hash with the Audience Network settings so this device receives test
            // ads.
            AdSettings.addTestDevice(deviceHash);
        }
        catch (Exception e)
        {
            GameLog.logError("Facebook addTestDevice failed. %s", e.toString());
        }
    }

    public void enableAdsTesting()
    {
        try
        {
            // Only when test mode is off, reads a hash from the FBAdPrefs preferences and
            // registers it as a test device.
            if (!AdSettings.isTestMode(GameApplication.getCurrentActivity()))
            {
                Context context = GameApplication.getCurrentActivity();
                SharedPreferences prefs = context.getSharedPreferences("FBAdPrefs", 0);
                // If the key is missing, null is passed on to addTestDevice2, which catches and
                // logs its own exceptions.
                String deviceHash = prefs.getString("deviceIdHash", null);
                addTestDevice2(deviceHash);
            }
        }
        catch (Exception e)
        {
            GameLog.logError("Facebook enabledAdsTesting failed. %s", e.toString());
        }
    }
}
