package unnamed;

import com.amazon.ags.api.AmazonGames;
import com.amazon.ags.api.AmazonGamesClient;
import com.amazon.ags.api.achievements.Achievement;
import com.evravo.game.common.SafeJniMap;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide cache of achievement progress, keyed by achievement id and filled from GameCircle.
 */
public class AmazonAchievementsCache {

    /**
     * Holds a reference to the Singleton instance
     */
    private static final AmazonAchievementsCache instance = new AmazonAchievementsCache();

    /**
     * Private constructor to enforce Singleton pattern
     */
    private AmazonAchievementsCache() {
    }

    /**
     * Public method to request the Singleton instance of this class
     */
    public static AmazonAchievementsCache getInstance() {
        return instance;
    }
    
    /**
     * Get Cache object
     * @param key
     */
    public SafeJniMap get(String key) {
        // Never returns null. An unknown id gives a fresh empty map, which is not stored.
        synchronized(this) { // protect the HashMap here
            if (achievementCache.containsKey(key)) {
                return (SafeJniMap)achievementCache.get(key);
            }
        }
        return new SafeJniMap();
    }
    
    /**
     * Put Cache object
     * @param key
     * @param value
     */
    public void put(String key, SafeJniMap value) {
        synchronized(this) {   // protect the HashMap here
            achievementCache.put(key,value);
        }
    }
 
    /**
     * Store a single Achievement to Cache Objects (C++ JNI SafeJniMap)
     * @param item, Amazon Achievement Object
     */
    public void cacheAchievement(Achievement item) {
        // Progress is a percentage, and 100 or more counts as completed. Example: 99.5 stores
        // "99.5" and "no", while 100.0 stores "100.0" and "yes".
        float percentComplete = item.getProgress(); 
        boolean isCompleted = (percentComplete >= 100);
        int pointValue = item.getPointValue();
        
        SafeJniMap xmap = new SafeJniMap();
        xmap.put("percent_complete", String.valueOf(percentComplete));
        xmap.put("is_completed", isCompleted ? "yes" : "no");
        xmap.put("points", String.valueOf(pointValue));
        
        // Overwrites any earlier entry for the same id.
        put(item.getId(), xmap);
    }
    
    /**
     * Cached achievement data, keyed by achievement id.
     */
    private Map<String, SafeJniMap> achievementCache = new HashMap<String, SafeJniMap>();
    
    /**
     * Asynchronous: results arrive in AchievementsFetchCallback. Only a failure to start the
     * request is logged here.
     */
    public void fetchAchievementsFromAmazon() {
        try {
            AmazonGames agsClient = AmazonGamesClient.getInstance();
            agsClient.getAchievementsClient()
                    .getAchievements().setCallback(new AchievementsFetchCallback(this));
        } catch (Exception exc) {
            GameLog.logError("AmazonAchievementsCache:fetchAchievementsFromAmazon FAILURE. %s", exc.toString());
        }
    }
    
}
