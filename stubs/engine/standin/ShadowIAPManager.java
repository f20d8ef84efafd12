/*
 * The engine stand-in's side of IAPManager's natives: see NativeCalls.
 */
package standin;

import net.renroria.iap.IAPManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Only records calls; the Object cast keeps productInfos one argument.
 */
@Implements(IAPManager.class)
public class ShadowIAPManager {
    @Implementation
    protected static void onProductsHandler(byte[] productInfos) {
        NativeCalls.record("IAPManager.onProductsHandler", (Object) productInfos);
    }

    @Implementation
    protected static void onPurchaseHandler(String userId, String productId, int purchaseState) {
        NativeCalls.record("IAPManager.onPurchaseHandler", userId, productId, purchaseState);
    }
}
