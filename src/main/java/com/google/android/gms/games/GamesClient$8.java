package com.google.android.gms.games;

import com.google.android.gms.common.api.a$c;
import com.google.android.gms.games.achievement.OnAchievementUpdatedListener;
import com.google.android.gms.games.achievement.b$b;

class GamesClient$8 implements a$c<b$b> {
    final GamesClient this$0;
    final OnAchievementUpdatedListener val$listener;
    
    GamesClient$8(GamesClient gamesClient, OnAchievementUpdatedListener onAchievementUpdatedListener) {
        this.this$0 = gamesClient;
        this.val$listener = onAchievementUpdatedListener;
    }
    
    @Override
    public void a(b$b updateAchievementResult) {
        int n = updateAchievementResult.getStatus().getStatusCode();
        String string = updateAchievementResult.getAchievementId();
        // The status code and achievement id go to the listener together; the id is passed exactly
        // as the result returns it, null included.
        this.val$listener.onAchievementUpdated(n, string);
    }
}
