/*
 * Carries one product's purchase outcome, whether it was bought and whether it was consumed, and
 * hands it to GPlayManager.notifyPurchase when run.
 */
package unnamed;

import com.evravo.game.gplay.GPlayManager;

public final class GPlayPurchaseRunnable implements Runnable {
    
    final boolean purchased;
    final boolean consumed;
    final String productId;
    
    public GPlayPurchaseRunnable(boolean purchased, boolean consumed, String productId) {
        this.purchased = purchased;
        this.consumed = consumed;
        this.productId = productId;
    }
    
    @Override
    public void run() {
        GPlayManager.notifyPurchase(this.purchased, this.consumed, this.productId);
    }
}
