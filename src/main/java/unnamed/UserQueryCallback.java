/*
 * Completes the Graph API user query by passing the raw response body to
 * FacebookWrapper.queryUserCallback when a response arrived without an error. Otherwise it logs
 * which case occurred and passes an empty string, so every completion produces exactly one
 * callback.
 */
package unnamed;

import android.util.Log;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import net.renroria.facebook.FacebookWrapper;

public final class UserQueryCallback implements GraphRequest.Callback {
    @Override
    public void onCompleted(GraphResponse response) {
        if(response != null && response.getError() == null) {
            FacebookWrapper.queryUserCallback(response.getRawResponse());
        }
        else {
            if(response == null) {
                Log.e("FacebookWrapper", "queryUser: response is null");
            }
            else {
                Log.e("FacebookWrapper", "queryUser: response contains an error -" + response.getError().getErrorMessage());
            }

            FacebookWrapper.queryUserCallback("");
        }
    }
}
