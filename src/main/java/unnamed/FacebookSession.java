/*
 * Queries the Facebook SDK's current access token to report the token string, the login state and
 * whether publishing is granted.
 */
package unnamed;

import com.facebook.AccessToken;

import java.util.Set;

public class FacebookSession
{
    // -- statics
    public static String token = "";

    /**
     * Returns "" when there is no current token or its token string is null, so callers never
     * receive null.
     */
    public static String getAccessToken()
    {
        String t = "";
        if (AccessToken.getCurrentAccessToken() == null)
        {
            // no current access token: keep the empty string
        }
        else
        {
            t = AccessToken.getCurrentAccessToken().getToken();
            if (t == null)
            {
                GameLog.logWarning("Facebook Session.getAccessToken() is NULL!");
            }
            if (t == null) t = "";
        }
        return t;
    }

    public static boolean isLoggedIn()
    {
        return AccessToken.getCurrentAccessToken() != null;
    }

    /**
     * True only when a current token exists and its granted permissions include "publish_actions";
     * with no token the result is false and an error is logged.
     */
    public static boolean hasPublishPermissions()
    {
        boolean result = false;
        if (AccessToken.getCurrentAccessToken() == null)
        {
            // -- ups. we have no session.
            GameLog.logError("FBUtils.hasSessionPublishPermissions - Session is null");
        }
        else
        {
            // -- we have a session
            final Set<String> publishPermissions = AccessToken.getCurrentAccessToken().getPermissions();
            GameLog.logInfo("hasSessionPublishPermissions: %s", publishPermissions.toString());

            if (publishPermissions.contains("publish_actions"))
            {
                result = true;
            }
        }
        return result;
    }
}
