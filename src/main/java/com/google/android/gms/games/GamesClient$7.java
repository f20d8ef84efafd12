package com.google.android.gms.games;

import com.google.android.gms.common.api.a$c;
import com.google.android.gms.games.achievement.OnAchievementsLoadedListener;
import com.google.android.gms.games.achievement.b$a;

class GamesClient$7 implements a$c<b$a> {
    final GamesClient this$0;
    final OnAchievementsLoadedListener val$listener;
    
    GamesClient$7(GamesClient gamesClient, OnAchievementsLoadedListener onAchievementsLoadedListener) {
        this.this$0 = gamesClient;
        this.val$listener = onAchievementsLoadedListener;
    }
    
    @Override
    public void a(b$a loadAchievementsResult) {
        // Only the integer status code reaches the listener, not the status object; a null result
        // or status throws NullPointerException here.
        int n = loadAchievementsResult.getStatus().getStatusCode();
        this.val$listener.onAchievementsLoaded(n, loadAchievementsResult.cK());
    }
}
