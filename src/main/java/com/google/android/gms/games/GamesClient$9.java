package com.google.android.gms.games;

import com.google.android.gms.common.api.a$c;
import com.google.android.gms.games.achievement.OnAchievementUpdatedListener;
import com.google.android.gms.games.achievement.b$b;

class GamesClient$9 implements a$c<b$b> {
    final GamesClient this$0;
    final OnAchievementUpdatedListener val$listener;
    
    GamesClient$9(GamesClient gamesClient, OnAchievementUpdatedListener onAchievementUpdatedListener) {
        this.this$0 = gamesClient;
        // A null listener is stored without any check and fails with NullPointerException only
        // later, when a result is forwarded.
        this.val$listener = onAchievementUpdatedListener;
    }
    
    @Override
    public void a(b$b updateAchievementResult) {
        int n = updateAchievementResult.getStatus().getStatusCode();
        String string = updateAchievementResult.getAchievementId();
        this.val$listener.onAchievementUpdated(n, string);
    }
}
