/*
 * Completes the Graph API friends query by passing the raw response body to
 * FacebookWrapper.queryFriendsCallback when a response arrived without an error. Otherwise it logs
 * which case occurred and passes an empty string, so every completion produces exactly one
 * callback.
 */
package unnamed;

import android.util.Log;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import net.renroria.facebook.FacebookWrapper;

public final class FriendsQueryCallback implements GraphRequest.Callback {
    @Override
    public void onCompleted(GraphResponse response) {
        if(response != null && response.getError() == null) {
            FacebookWrapper.queryFriendsCallback(response.getRawResponse());
        }
        else {
            if(response == null) {
                Log.e("FacebookWrapper", "queryFriends: response is null");
            }
            else {
                Log.e("FacebookWrapper", "queryFriends: response contains an error -" + response.getError().getErrorMessage());
            }

            FacebookWrapper.queryFriendsCallback("");
        }
    }
}
