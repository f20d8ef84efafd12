/*
 * Clears the products cache through ProductsCache.clear when run.
 */
package unnamed;

import com.evravo.game.gplay.ProductsCache;

public final class ProductsCacheClearRunnable implements Runnable {
    
    @Override
    public void run() {
        ProductsCache.clear();
    }
}
