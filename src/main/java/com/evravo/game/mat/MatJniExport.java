/*
 * Static entry points that forward purchases and named actions to the ActionTracker held by
 * ActionTrackerHolder. Each one logs an error and returns without tracking while no tracker is
 * present.
 */
package com.evravo.game.mat;

import com.evravo.game.common.DontObfuscate;

import unnamed.ActionTracker;
import unnamed.ActionTrackerHolder;
import unnamed.GameLog;

@DontObfuscate
public class MatJniExport {
    @DontObfuscate
    public static void notifyItemBuy(String productCode, float price) {
        ActionTracker tracker = ActionTrackerHolder.getTracker();
        if(tracker == null){
            GameLog.logError("MAT.notifyItemBuy called befor startSession!");
            return;
        }
        // Every purchase is reported under the fixed event name "purchase", with the price treated
        // as USD.
        tracker.trackPurchase("purchase", price, "USD");
    }

    @DontObfuscate
    public static void trackAction(String action) {
        ActionTracker tracker = ActionTrackerHolder.getTracker();
        if(tracker == null){
            GameLog.logError("MAT.trackAction called befor startSession!");
            return;
        }
        tracker.track(action);

    }
}
