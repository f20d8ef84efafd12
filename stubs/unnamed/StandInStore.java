/*
 * Stand-in for a store's billing service, shared by GooglePurchaseService and
 * AmazonPurchaseService. Products come from store_catalog.properties (sku = title|description|price);
 * ids it doesn't hold are left out. No purchase is ever paid: every purchase answers FAILED, and a
 * restore finds nothing owned.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public abstract class StandInStore extends IapServiceBase {
    private final String storeName;

    protected StandInStore(IapCallback callback, String storeName) {
        super(callback);
        this.storeName = storeName;
    }

    @Override
    public void queryProducts(String[] itemIds) {
        Properties catalog = new Properties();
        try (InputStream in = StandInStore.class.getResourceAsStream("store_catalog.properties")) {
            catalog.load(in);
        } catch (IOException e) {
            Log.e(storeName, "catalog unreadable", e);
        }
        List<ProductInfo> products = new ArrayList<>();
        for (String id : itemIds) {
            String entry = catalog.getProperty(id);
            if (entry != null) {
                String[] fields = entry.split("\\|");
                ProductInfo product = new ProductInfo(id);
                product.setTitle(fields[0]);
                product.setDescription(fields[1]);
                product.setPrice(Double.parseDouble(fields[2]));
                products.add(product);
            }
        }
        Log.i(storeName, "queryProducts: " + products.size() + " of " + itemIds.length + " known");
        listener.onProductsLoaded(products);
    }

    @Override
    public void purchase(String productId, String developerPayload) {
        Log.i(storeName, "purchase " + productId + ": not paid");
        listener.onPurchaseResult(productId, "", CompletionStatus.FAILED);
    }

    @Override
    public void restorePurchases() {
        Log.i(storeName, "restorePurchases: nothing owned");
    }
}
