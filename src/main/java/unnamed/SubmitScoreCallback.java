/*
 * Receives the asynchronous result of a score submission started by SubmitScoreTask and logs an
 * error when the response reports one, while success is ignored.
 */
package unnamed;

import com.amazon.ags.api.AGResponseCallback;
import com.amazon.ags.api.RequestResponse;
import com.amazon.ags.api.leaderboards.SubmitScoreResponse;

class SubmitScoreCallback implements AGResponseCallback {

    SubmitScoreCallback(SubmitScoreTask owner) {
            this.owner = owner;
    }

    final SubmitScoreTask owner;
    
    @Override
    public void onComplete(RequestResponse result) {
        // The cast requires a SubmitScoreResponse.
        handleResponse((SubmitScoreResponse)result);
    }

    public void handleResponse(SubmitScoreResponse response) {
        if (response.isError()) {
            GameLog.logError("Amazon::leaderboardSubmitScore FAILED.");
        }
    }
}
