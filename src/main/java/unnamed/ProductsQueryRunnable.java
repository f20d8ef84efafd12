/*
 * Fetches product details in batches, stores them in the given cache, then signals ProductsCache
 * that the cache is ready. A null or empty id list signals readiness at once, and errors are
 * logged before the same signal, so readiness is reported on every path.
 */
package unnamed;

import com.evravo.game.gplay.GPlayManager;
import com.evravo.game.gplay.ProductsCache;

import java.util.ArrayList;
import java.util.Map;

/** Products query helper runnable object. */
public class ProductsQueryRunnable implements Runnable {
    
    final ProductsCache cache;
    final ArrayList productIds;
    
    public ProductsQueryRunnable(ProductsCache cache, ArrayList productIds) {
        this.cache = cache;
        this.productIds = productIds;
    }
    
    @Override
    public void run() {
        try {
            if (this.productIds == null || this.productIds.size() == 0){
                ProductsCache.notifyReady();
                return;
            }
            
            // maximum number of products per details request
            final int maxQuantityForDetailsQuery = 20;
    
            final int size = this.productIds.size();
            int steps = 0;
            while (steps < size) {
                final ArrayList list = new ArrayList();
                // Each batch covers at most 20 ids, and the end bound is clamped to the list size
                // so subList never runs past it. For 45 ids the batches are 0-20, 20-40 and 40-45.
                final int last = steps + maxQuantityForDetailsQuery > size ? size : steps + maxQuantityForDetailsQuery;
                list.addAll(this.productIds.subList(steps, last));
                steps += maxQuantityForDetailsQuery;
    
                final Map<String, ProductDetails> details = GPlayManager.getInstance().queryProductDetails(list);
                if (details != null) {
                    for (String productId : details.keySet()) {
                        ProductDetails detail = details.get(productId);
                        // Each put takes the cache's lock, so code holding that lock never sees
                        // the map mid-update.
                        synchronized (ProductsCache.getLock(this.cache)) {
                            ProductsCache.getDetails(this.cache).put(productId, detail);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            GameLog.logError("ProductsCache.queryProductDetails failed. %s", ex.toString());
        }
        ProductsCache.notifyReady();
    }
}
