/*
 * Stand-in for Google Play billing: see StandInStore.
 */
package unnamed;

public class GooglePurchaseService extends StandInStore {
    public GooglePurchaseService(IapCallback callback) {
        super(callback, "GooglePurchaseService");
    }
}
