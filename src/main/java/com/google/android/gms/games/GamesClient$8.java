/*
 * Turns a b$b result into an OnAchievementUpdatedListener callback: the listener is stored at
 * construction, and each call to a passes on the result's status code and achievement ID.
 */
package com.google.android.gms.games;

import com.google.android.gms.common.api.a$c;
import com.google.android.gms.games.achievement.OnAchievementUpdatedListener;
import com.google.android.gms.games.achievement.b$b;

class GamesClient$8 implements a$c<b$b> {
    final GamesClient gamesClient;
    final OnAchievementUpdatedListener listener;
    
    GamesClient$8(GamesClient gamesClient, OnAchievementUpdatedListener listener) {
        this.gamesClient = gamesClient;
        this.listener = listener;
    }
    
    @Override
    public void a(b$b updateAchievementResult) {
        // The status object is reduced to its integer code, so the listener receives only that
        // code and the ID, not the result itself.
        this.listener.onAchievementUpdated(updateAchievementResult.getStatus().getStatusCode(), updateAchievementResult.getAchievementId());
    }
}
