/*
 * Chooses a purchase service for the store platform in init() and passes it the shared
 * IapCallbackBridge observer. Lifecycle callbacks and purchase requests are then forwarded to that
 * service. Results come back through notifyProducts and notifyPurchase, which hand them straight
 * to native handlers. As with the other managers, init() must come first; guarded methods only log
 * when it has not run.
 */
package net.renroria.iap;

import android.content.Intent;
import android.util.Log;

import net.renroria.com.Application;
import net.renroria.com.SystemUtils;

import org.cocos2dx.lib.Cocos2dxActivity;

import unnamed.AmazonPurchaseService;
import unnamed.GooglePurchaseService;
import unnamed.IapCallback;
import unnamed.IapCallbackBridge;
import unnamed.IapServiceBase;
import unnamed.StoreType;

/**
 * Central entry point for in-app purchases. Requests are forwarded to the purchase
 * service of the current platform; product and purchase results are passed on to the
 * native layer.
 */
public final class IAPManager {

    /**
     * Purchase service of the current platform (Amazon/Google), created in init().
     */
    private static IapServiceBase service;

    /**
     * Callback shared by whichever purchase service is created.
     */
    private static IapCallback observer = new IapCallbackBridge();

    /**
     * Private constructor, because everything here is static.
     */
    private IAPManager() {
    }

    /**
     * Throws for any platform other than GOOGLE or AMAZON. Both services receive the same observer
     * instance.
     */
    public static void init() {
        StoreType platform = SystemUtils.getPlatform(Cocos2dxActivity.getContext());
        if (platform == StoreType.GOOGLE) {
            service = new GooglePurchaseService(observer);
        } else if (platform == StoreType.AMAZON) {
            service = new AmazonPurchaseService(observer);
        } else {
            throw new IllegalArgumentException("Unknown platform detected");
        }
    }

    /**
     * Implemented in native code. The product data crosses the boundary as a raw byte array, and
     * this class never parses it.
     */
    private static native void onProductsHandler(byte[] productInfos);

    private static native void onPurchaseHandler(String userId, String productId, int purchaseState);

    private static void requestProducts(String[] productIdList) {
        service.queryProducts(productIdList);
    }

    public static boolean isInitialized() {
        return (service != null);
    }

    /**
     * Unlike the request methods, the two notify methods skip ensureInitialized and call the
     * native handler synchronously on the caller's thread.
     */
    public static void notifyProducts(byte[] productInfos) {
        onProductsHandler(productInfos);
    }

    public static void notifyPurchase(String userId, String productId, int purchaseState) {
        onPurchaseHandler(userId, productId, purchaseState);
    }

    /**
     * Returns false when uninitialized, so the result is not treated as handled.
     */
    public static boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return (ensureInitialized()
                ? service.onActivityResult(requestCode, resultCode, data)
                : false);
    }

    public static void onCreate() {
        if (ensureInitialized()) {
            service.init();
        }
    }

    /**
     * Every public request and lifecycle method depends on this check because the private helpers
     * use service unchecked.
     */
    private static boolean ensureInitialized() {
        if (service == null) {
            Log.e("IAPPurchaseManager", "IAPPurchaseManager must be initialized by calling IAPPurchaseManager.init(Context)");
            return false;
        }
        return true;
    }

    public static void onResume() {
        if (ensureInitialized()) {
            service.onResume();
        }
    }

    /**
     * Called only from the runOnThread task in purchaseProduct, after the initialization check.
     */
    private static void startPurchase(String productId, String itemType) {
        service.purchase(productId, itemType);
    }

    private static void queryPurchases() {
        service.restorePurchases();
    }

    public static void onPause() {
        if (ensureInitialized()) {
            service.onPause();
        }
    }

    public static void onDestroy() {
        if (ensureInitialized()) {
            service.onStop();
        }
    }

    /**
     * The lambda captures the array reference, not a snapshot. Changes the caller makes to the
     * array before the task runs are seen by queryProducts.
     */
    public static void fetchProducts(String[] productIdList) {
        if (ensureInitialized()) {
            Application.runOnThread(0, () -> requestProducts(productIdList));
        }
    }

    public static void fetchPurchases() {
        if (ensureInitialized()) {
            Application.runOnThread(0, () -> queryPurchases());
        }
    }

    public static void purchaseProduct(String productId, String itemType) {
        if (ensureInitialized()) {
            Application.runOnThread(0, () -> startPurchase(productId, itemType));
        }
    }

    /**
     * Runs synchronously, unlike the fetch and purchase calls. The argument is passed to
     * service.setUserId.
     */
    public static void setPublicKey(String publicKey) {
        if (ensureInitialized()) {
            service.setUserId(publicKey);
        }
    }

}
