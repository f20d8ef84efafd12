/*
 * Runs Google Play in-app billing through one shared BillingHelper. initBilling creates the helper
 * once and starts its setup. The static ipa entry point either reports failure at once or queues a
 * PurchaseRequestTask, and doPurchase first consumes owned products listed in GPlayProducts, then
 * launches the purchase flow. Failure paths report through handlePurchaseComplete2, which posts a
 * PurchaseCompleteTask to the game thread. Methods that use mBillingHelper_ need initBilling to
 * have created it first.
 */
package com.evravo.game.gplay;

import android.content.Intent;

import com.evravo.game.AppConfig;
import com.evravo.game.GameApplication;
import com.evravo.game.common.DontObfuscate;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import unnamed.AppLog;
import unnamed.StringCodec;
import unnamed.BillingSupportCheck;
import unnamed.PurchaseRequestTask;
import unnamed.RetryPurchaseTask;
import unnamed.PurchaseCompleteTask;
import unnamed.ConsumeFinishedListener;
import unnamed.SetupFinishedListener;
import unnamed.PurchaseFinishedListener;
import unnamed.QueryInventoryListener;
import unnamed.BillingHelper;
import unnamed.BillingInventory;
import unnamed.BillingPurchase;
import unnamed.ProductDetails;

@DontObfuscate
public class GPlayManager {
	public static void notifyPurchaseComplete(boolean isSuccess, boolean isInAuto, String message) {
		pc(isSuccess, isInAuto, message);
	}
	
	private static native void pc(boolean isSuccess, boolean isInAuto, String message);
	private static native boolean v(String encodedstring);

	/**
	 * Created eagerly when the class loads, and the private constructor keeps it the only
	 * instance.
	 */
	private static GPlayManager instance_ = new GPlayManager();
	/**
	 * Set only after startSetup returns without throwing, so a failed attempt lets a later
	 * initBilling call try again.
	 */
	private boolean mSetupDone_ = false;
	private BillingHelper mBillingHelper_ = null;
	private boolean mPlayStoreAvailable_ = false;
	
	private GPlayManager() {}
	
	public static GPlayManager getInstance() {
		return instance_;
	}
	
	public boolean isEnabled() {
		return mPlayStoreAvailable_;
	}

	public void setEnabled(boolean enable) {
		mPlayStoreAvailable_ = enable;
	}
	
	public void initBilling() {
		if (mSetupDone_)
			return;

		try {
			AppLog.info("InitBilling::Creating IAB helper.");
			mBillingHelper_ = new BillingHelper(GameApplication.getMainActivity(), AppConfig.getValue("gplay-key"));
			
			AppLog.info("InitBilling::Starting setup.");
			mBillingHelper_.startSetup(new SetupFinishedListener());
			mSetupDone_ = true;
		} 
		catch (Exception e) 
		{
			AppLog.exception(e, "InitBilling::ERROR - %s", e.getMessage());
		} 
	}
	
	@DontObfuscate
	public static int ipa(String productId) {
		AppLog.info("GPlayManager::InvokePurchaseAsync(%s)", productId);
		BillingSupportCheck billingSupport = new BillingSupportCheck();
		// When the check returns true, a failed completion is posted and 0 is returned with no
		// purchase started; otherwise the request task goes to the application executor and 1 is
		// returned.
		if (billingSupport.check()) {
			handlePurchaseComplete2(false, true, "");
			return 0;
		}
		
		GameApplication.execute(new PurchaseRequestTask(productId));
		return 1;
	}
	
	public void doPurchase(String productId) {
		// When disabled, the caller gets a failed completion right away and a RetryPurchaseTask is
		// posted for this manager.
		if (!isEnabled()) {
			handlePurchaseComplete2(false, false, "");
			GameApplication.post(new RetryPurchaseTask(this));
			return;
		}
		
		// Runs before the null checks below and blocks for the inventory query plus up to five
		// seconds of consume wait, and its own catch keeps errors there from stopping the
		// purchase.
		consumeOwnedItems();
		
		AppLog.info("DoPurchase() Item: '%s'", productId);	

		try {

			if (mBillingHelper_ == null) {
				AppLog.error("GPlayManager:mBillingHelper is null!", new Object[0]);
				handlePurchaseComplete2(false, false, "");
				return;
			}
			
			if (GameApplication.getMainActivity() == null) {
				AppLog.error("GameApplication.getMainActivity() is null!", new Object[0]);
				handlePurchaseComplete2(false, false, "");
				return;
			}
			
			// The purchase result comes back through handleActivityResult, which passes activity
			// results on to the helper.
			mBillingHelper_.launchPurchaseFlow(GameApplication.getMainActivity(), productId, 10001, new PurchaseFinishedListener());
		} 
		catch (Exception e) 
		{
			AppLog.exception(e, "DoPurchase::ERROR - %s", e.toString());	
			handlePurchaseComplete2(false, false, "");
		}
	}
	
	/**
	 * Consumes the given purchases without waiting, since the listener gets no lock here, unlike
	 * in consumeOwnedItems.
	 */
	public void consume(final List<BillingPurchase> items) {
		mBillingHelper_.consumeAsync(items, new ConsumeFinishedListener());
	}
	
	public void consumeOwnedItems() {
		try {
			AppLog.info("consumeOwnedItems - started");
			// This inventory query is synchronous, so the calling thread blocks until it returns.
			BillingInventory inventory = mBillingHelper_.queryInventory(false, null);
			List<BillingPurchase> purchases = new ArrayList<BillingPurchase>();
			
			for (String productId : GPlayProducts.getInstance().getProductIds()) {
				if (inventory.hasPurchase(productId)) {
					AppLog.info("consumeOwnedItems - need to consume '%s' item!", productId);
					BillingPurchase purchase = inventory.getPurchase(productId);
					purchases.add(purchase);
				}
				else {
					AppLog.info("consumeOwnedItems - item '%s' not owned", productId);
				}
			}
			
			if (purchases.isEmpty()) {
				AppLog.info("consumeOwnedItems - nothing to consume. exiting");
				return;
			}
			
			// The listener gets this lock, and the wait ends early only if the lock is notified;
			// after five seconds the method returns whether or not consumption finished.
			Object lock = new Object();
			mBillingHelper_.consumeAsync(purchases, new ConsumeFinishedListener(lock));
			// Give the consume callback up to five seconds to finish
			synchronized (lock) {
				try {
					lock.wait(5000);
				} catch (InterruptedException e) {
				}
			}
			
		} catch (Exception e) {
			AppLog.error("consumeOwnedItems error:%s", e.toString());
		}
	}
	
	public Map<String,ProductDetails> getProductDetails(ArrayList<String> products) {
		return mBillingHelper_.queryProductDetails("inapp", products);
	}
	
	public void queryInventory() {
		mBillingHelper_.queryInventoryAsync(new QueryInventoryListener());
	}
	
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		// Returns false when billing was never initialized, so the caller treats the result as not
		// handled by billing.
		if (mBillingHelper_ == null)
			return false;
		
		return mBillingHelper_.handleActivityResult(requestCode, resultCode, data);
	}
	
	public static void handlePurchaseComplete2(final boolean isSuccess, final boolean isInAuto, final String message) {
		AppLog.info("GPlayManager::handlePurchaseComplete(%d) async", isSuccess ? 1 : 0);
		GameApplication.postToGameThread(new PurchaseCompleteTask(isSuccess, isInAuto, message));
	}
	
	public static boolean verifyPurchase(String purchaseData, String signature) { 
	
		try {

			// Purchase data is encoded before it goes into the JSON, and the finished JSON text is
			// encoded again before it is passed to v.
			String s1 = StringCodec.encode(purchaseData);

			JSONObject result = new JSONObject();
			result.put("INAPP_PURCHASE_DATA", s1);
			result.put("INAPP_DATA_SIGNATURE", signature);

			System.out.println("Signature is:" + signature);

			s1 = result.toString();
			System.out.println(s1);

			s1 = StringCodec.encode(s1);
			System.out.println(s1);
			
			return v(s1);			
		}
		catch (Exception e) {
			AppLog.error("Oops. Transaction validation failure. json:'%s'. Error: %s", e);
		}
		
		// Reached only when something in the try block throws.
		return false;
	}	
}
