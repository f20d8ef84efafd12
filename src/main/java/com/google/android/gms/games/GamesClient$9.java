/*
 * Forwards each b$b result passed to a into the OnAchievementUpdatedListener captured by the
 * constructor, unpacking it into the status code and achievement ID that the listener's
 * two-argument callback takes.
 */
package com.google.android.gms.games;

import com.google.android.gms.common.api.a$c;
import com.google.android.gms.games.achievement.OnAchievementUpdatedListener;
import com.google.android.gms.games.achievement.b$b;

class GamesClient$9 implements a$c<b$b> {
    final GamesClient gamesClient;
    final OnAchievementUpdatedListener listener;
    
    GamesClient$9(GamesClient gamesClient, OnAchievementUpdatedListener listener) {
        this.gamesClient = gamesClient;
        this.listener = listener;
    }
    
    @Override
    public void a(b$b updateAchievementResult) {
        // Both values are read from the same result at call time and nothing is kept between
        // calls, so each result gives exactly one listener call.
        this.listener.onAchievementUpdated(updateAchievementResult.getStatus().getStatusCode(), updateAchievementResult.getAchievementId());
    }
}
