/*
 * Runs a queued path request: with a current token it copies the string parameters into a Bundle,
 * adds the session access token, and hands path, bundle and a PathRequestCallback built from the
 * two callback names to OgActionTask.
 */
package unnamed;

import android.os.Bundle;

import com.facebook.AccessToken;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

class PathRequestTask implements Runnable
{
    final FacebookManager manager;
    final Map params;
    final String path;
    final String successCallback;
    final String errorCallback;

    PathRequestTask(FacebookManager manager, Map params, String path, String successCallback, String errorCallback)
    {
        this.manager = manager;
        this.params = params;
        this.path = path;
        this.successCallback = successCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public void run()
    {
        try
        {
            manager.pendingRequest = null;
            AccessToken accessToken = AccessToken.getCurrentAccessToken();

            if (accessToken == null)
            {
                // With no token nothing is sent and neither callback name is used, so the game
                // hears nothing.
                GameLog.logDebug("Error. FaceBookPathRequest. Session is closed.");
            }
            else
            {
                String sessionToken = FacebookSession.getAccessToken();

                // params must be a HashMap whose keys and values are all Strings; a null map or
                // another type throws, and the catch below only logs it.
                HashMap paramMap = (HashMap) params;
                Bundle bundle = new Bundle();
                for (String k : (Set<String>) paramMap.keySet())
                {
                    String value = (String) paramMap.get(k);
                    bundle.putString(k, value);
                }
                // Added after the copy, so it overrides any access_token in params; for example
                // params {access_token: x, q: y} sends q and the session token.
                bundle.putString("access_token", sessionToken);
                OgActionTask task = new OgActionTask(
                        path,
                        bundle,
                        new PathRequestCallback(
                                successCallback,
                                errorCallback));
                task.execute();
            }
        }
        catch (Exception e)
        {
            GameLog.logError("pathRequestTask failed! %s", e.toString());
        }
    }
}
