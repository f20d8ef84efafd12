/*
 * Defers starting a purchase of one product id through the GPlayManager singleton, as a Runnable.
 */
package unnamed;

import com.evravo.game.gplay.GPlayManager;

public final class GPlayProductRunnable implements Runnable {
    final String productId;
    
    public GPlayProductRunnable(String productId) {
        this.productId = productId;
    }
    
    @Override
    public void run() {
        GPlayManager.getInstance().purchase(this.productId);
    }
}
