/*
 * Stand-in for Play Games' AchievementsClient: increments are logged, and the achievements
 * screen's intent names what it shows.
 */
package com.google.android.gms.games;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.tasks.Task;

public class AchievementsClient {
    public void increment(String id, int numSteps) {
        Log.i("AchievementsClient", "increment " + id + " by " + numSteps);
    }

    public Task<Intent> getAchievementsIntent() {
        return new Task<>(new Intent("com.google.android.gms.games.SHOW_ACHIEVEMENTS"), null);
    }
}
