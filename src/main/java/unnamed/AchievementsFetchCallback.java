/*
 * Handles the asynchronous response to the achievements request made by
 * AmazonAchievementsCache.fetchAchievementsFromAmazon. On error it logs the error and leaves the
 * cache untouched. Otherwise it hands each returned achievement to the owning cache, which stores
 * a map of its progress, completion flag and points.
 */
package unnamed;

import com.amazon.ags.api.AGResponseCallback;
import com.amazon.ags.api.RequestResponse;
import com.amazon.ags.api.achievements.Achievement;
import com.amazon.ags.api.achievements.GetAchievementsResponse;

/**
 * Caches every achievement returned by Amazon GameCircle.
 */
class AchievementsFetchCallback implements AGResponseCallback {

    AchievementsFetchCallback(AmazonAchievementsCache owner) {
            this.owner = owner;
    }

    final AmazonAchievementsCache owner;
    
    @Override
    public void onComplete(RequestResponse result) {
        handleResponse((GetAchievementsResponse)result);
    }

    public void handleResponse(GetAchievementsResponse response) {
        if (response.isError()) {
            GameLog.logError("AmazonAchievementsCache:fetchAchievementsFromAmazon FAILED. Error:%s", response.getError().toString());
        } else {
            for(Achievement item : response.getAchievementsList())
            {
                // Entries are keyed by achievement id, so a repeated fetch overwrites older data
                // instead of duplicating it.
                owner.cacheAchievement(item);
            }
            GameLog.logDebug("AmazonAchievementsCache:fetchAchievementsFromAmazon SUCCESS");
        }
    }
}
