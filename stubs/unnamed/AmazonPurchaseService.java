/*
 * Stand-in for Amazon in-app purchasing: see StandInStore.
 */
package unnamed;

public class AmazonPurchaseService extends StandInStore {
    public AmazonPurchaseService(IapCallback callback) {
        super(callback, "AmazonPurchaseService");
    }
}
