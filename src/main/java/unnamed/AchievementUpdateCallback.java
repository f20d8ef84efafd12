/*
 * Receives the asynchronous result of an achievement progress update started by
 * AchievementUpdateTask. A failed response is logged as an error, and a successful one is ignored.
 */
package unnamed;

import com.amazon.ags.api.AGResponseCallback;
import com.amazon.ags.api.RequestResponse;
import com.amazon.ags.api.achievements.UpdateProgressResponse;

class AchievementUpdateCallback implements AGResponseCallback {

    AchievementUpdateCallback(AchievementUpdateTask owner) {
            this.owner = owner;
    }

    final AchievementUpdateTask owner;
    
    @Override
    public void onComplete(RequestResponse result) {
        // The cast requires an UpdateProgressResponse and throws ClassCastException for any other
        // response type.
        handleResponse((UpdateProgressResponse)result);
    }

    public void handleResponse(UpdateProgressResponse response) {
        if (response.isError()) {
            GameLog.logError("Amazon::achievementUpdate FAILED.");
        }
    }
}
