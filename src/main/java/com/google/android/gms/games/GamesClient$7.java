/*
 * Turns a b$a result into an OnAchievementsLoadedListener callback: the listener is fixed at
 * construction, and each call to a forwards the result's status code together with its cK() value.
 */
package com.google.android.gms.games;

import com.google.android.gms.common.api.a$c;
import com.google.android.gms.games.achievement.OnAchievementsLoadedListener;
import com.google.android.gms.games.achievement.b$a;

class GamesClient$7 implements a$c<b$a> {
    final GamesClient gamesClient;
    final OnAchievementsLoadedListener listener;
    
    GamesClient$7(GamesClient gamesClient, OnAchievementsLoadedListener listener) {
        this.gamesClient = gamesClient;
        this.listener = listener;
    }
    
    @Override
    public void a(b$a loadAchievementsResult) {
        // Only the integer code is read from the status, so the listener gets just that code and
        // the cK() value, never the result object itself.
        this.listener.onAchievementsLoaded(loadAchievementsResult.getStatus().getStatusCode(), loadAchievementsResult.cK());
    }
}
