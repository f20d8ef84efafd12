package unnamed;

import java.util.List;

/**
 * IapCallbackBridge forwards both callbacks to IAPManager and turns product lists into a
 * FlatBuffers byte array.
 */
public interface IapCallback {
    /**
     * Reports the result of a purchase.
     * @param sku identifier of the item.
     * @param transactionId id related with this purchase.
     * @param status completion status of the purchase.
     */
    void onPurchaseResult(String sku, String transactionId, CompletionStatus status);

    /**
     * Reports the loaded in-app products, or null if there are none.
     */
    void onProductsLoaded(List<ProductInfo> list);
}
