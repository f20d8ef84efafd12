/*
 * Keeps a registry of product ids, filled through onAddProduct and read by GPlayManager and
 * ProductsCache. A set holds the ids, so duplicates collapse, and null or empty ids are ignored.
 */
package com.evravo.game.gplay;

import com.evravo.game.common.DontObfuscate;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@DontObfuscate
public class GPlayProducts {

	private static GPlayProducts instance_ = new GPlayProducts();
	
	private Object lock = new Object();
	private Set<String> productIds_ = new HashSet<String>();
	
	private GPlayProducts() {
	}
	
	public static GPlayProducts getInstance() {
		return instance_;
	}
	
	public void addProduct(String productId) {
		if (productId == null || productId.length() <= 0)
			return;
		
		synchronized (lock) {
			productIds_.add(productId);
		}
	}
	
	/**
	 * Returns a copy made under the lock, so callers can iterate it while other threads add ids.
	 */
	public List<String> getProductIds() {
		synchronized (lock) {
			List<String> items = new ArrayList<String>(); 
			items.addAll(productIds_);
			return items;
		}
	}
	
	@DontObfuscate
	public static void onAddProduct(String productId) {
		getInstance().addProduct(productId);
	}
}
