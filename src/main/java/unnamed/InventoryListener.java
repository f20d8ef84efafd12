/*
 * After an inventory query, collects every purchase the inventory still holds for the known
 * products and asks GPlayManager to consume them in one batch. A failed query is only logged. A
 * product is consumed only when the inventory has both its purchase and its details, and the
 * built-in test product is added whenever it is purchased.
 */
package unnamed;

import com.evravo.game.gplay.GPlayManager;
import com.evravo.game.gplay.GPlayProducts;

import java.util.ArrayList;
import java.util.List;

public class InventoryListener implements InventoryQueryCallback {
    
    @Override
    public void onQueryFinished(BillingResult result, GPlayInventory inventory) {
        GameLog.logDebug("GPlay::Query inventory finished.");
        
        // Is it a failure?
        if (result.isFailure()) {
            GameLog.logDebug("GPlay::Query inventory failed.");
        } else {
            GameLog.logDebug("GPlay::Query inventory was successful.");
            
            // get purchased items for consume
            List<GPlayPurchase> itemsForConsume = new ArrayList<GPlayPurchase>();
            List<String> productIds = GPlayProducts.getInstance().getProductIds();
            for (String productId : productIds) {
                boolean hasPurchase = inventory.hasPurchase(productId);
                boolean hasDetails  = inventory.hasDetails(productId);
                GameLog.logDebug("GPlay::Query. product '%s', purchased:%s, details:%s", productId, String.valueOf(hasPurchase), String.valueOf(hasDetails));
                // Both checks must pass; for example, a product that is purchased but has no
                // details is left unconsumed.
                if (hasDetails && hasPurchase) {
                    GameLog.logDebug("GPlay::Query. Consuming product '%s'!", productId);
                    GPlayPurchase p = inventory.getPurchase(productId);
                    if (p != null) {
                        itemsForConsume.add(p);
                    }
                }
            }
            
            // additional built-in product
            if (inventory.hasPurchase("android.test.purchased")) {
                // This id is checked apart from the product list, and unlike the loop it needs no
                // details.
                itemsForConsume.add(inventory.getPurchase("android.test.purchased"));
            }
            
            // consume purchased items
            if (itemsForConsume.size() > 0) {
                GameLog.logDebug("GPlay::Query. Found %d purchases for consume!", itemsForConsume.size());
                GPlayManager.getInstance().consumePurchases(itemsForConsume);
            }
        }
    }
}
