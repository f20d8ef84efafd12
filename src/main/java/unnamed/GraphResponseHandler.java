/*
 * Logs a missing or failed Graph response and then always calls postPathRequestFinished with the
 * tag and action. Native code is therefore told that the request ended, whether or not it
 * succeeded.
 */
package unnamed;

import com.evravo.game.facebook.FBNativeCalls;
import com.facebook.FacebookRequestError;
import com.facebook.GraphResponse;

public class GraphResponseHandler {
    private String callbackTag;
    private String action;

    public GraphResponseHandler(String action, String callbackTag) {
        this.action = action;
        this.callbackTag = callbackTag;
    }

    public void handleResponse(GraphResponse graphResponse) {
        if (graphResponse == null) {
            GameLog.logError("GraphRequestCallback: response is null");
        } else {
            FacebookRequestError facebookRequestError = graphResponse.getError();
            if (facebookRequestError != null) {
                GameLog.logError("GraphRequestCallback: %s %s", facebookRequestError.getErrorMessage(), facebookRequestError.toString());
            }
        }
        // The tag is passed first and the action second, the reverse of the constructor's order.
        FBNativeCalls.postPathRequestFinished(this.callbackTag, this.action);
    }
}
