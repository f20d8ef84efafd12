/*
 * Caches product details by product id and answers price lookups from that cache. qpd collects
 * registered ids that have no cached details and queues a QueryProductsTask for them, while gplp
 * reads a price under the same lock. refreshProducts posts a QueryProductDetailsTask to the game
 * thread, and notifyQueryFinished forwards to the native side.
 */
package com.evravo.game.gplay;

import com.evravo.game.GameApplication;
import com.evravo.game.common.DontObfuscate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import unnamed.QueryProductsTask;
import unnamed.QueryProductDetailsTask;
import unnamed.ProductDetails;

@DontObfuscate
public class ProductsCache {

	private static ProductsCache instance_ = new ProductsCache();
	
	private Object lock = new Object();	
	private Map<String,ProductDetails> detailsMap = new HashMap<String, ProductDetails>();
	
	public static ProductsCache getInstance() {
		return instance_;
	}
	
	@DontObfuscate
	public static void qpd() {
		getInstance().queryMissingProducts();
	}
	
	@DontObfuscate
	public static String gplp(String productId) {
		return getInstance().lookupPrice(productId);
	}
	
	private String lookupPrice(String productId) {
		// Ids without the package prefix are qualified first: for package a.b and id gems the key
		// looked up is a.b.gems, while a.b.gems is left unchanged.
		String packageName = GameApplication.getContext().getPackageName();
		if (!productId.startsWith(packageName)) {
			productId = packageName + "." + productId;
		}
		synchronized (lock) {
			if (detailsMap.containsKey(productId)) {
				ProductDetails details = detailsMap.get(productId);
				return details.getPrice();
			}
			else {
				// Null means no details are cached for that id yet.
				return null;
			}
		}		
	}
	
	public static void notifyQueryFinished() {
		queryProductDetailsFinished();
	}	
	
	private void queryMissingProducts() {
		ArrayList<String> missingProductIds = new ArrayList<String>();
		
		for (String productId : GPlayProducts.getInstance().getProductIds()) {
			// The static test product id is never queried.
			if ("android.test.purchased".equals(productId)) {
				continue;
			}
			
			synchronized (lock) {			
				if (productId != null && !detailsMap.containsKey(productId)) {
					missingProductIds.add(productId);
				}
			}
		}

		// No task is queued when every registered id already has cached details.
		if (! missingProductIds.isEmpty()) {
			requestProductDetails(missingProductIds);
		}
	}

	private void requestProductDetails(ArrayList<String> products) {
		GameApplication.execute(new QueryProductsTask(this, products));
	}
	
	public static void refreshProducts() {
		GameApplication.postToGameThread(new QueryProductDetailsTask());
	}

	private static native void queryProductDetailsFinished();
}
