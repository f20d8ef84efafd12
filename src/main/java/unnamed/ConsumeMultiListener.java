/*
 * Receives the paired outcome of consuming several purchases and logs each purchase with the
 * result at the same index. When built with a lock object, it then wakes every thread waiting on
 * that lock. Null lists, or lists of different sizes, are logged as an error, and waiting threads
 * are not notified.
 */
package unnamed;

import java.util.List;

/** Logs consume results and optionally wakes up threads waiting on a lock. */
public class ConsumeMultiListener implements ConsumeMultiFinishedCallback {
    
    private Object lock = null;
    /**
     * Set only by the lock-taking constructor, so an instance made with no arguments never
     * notifies.
     */
    private boolean hasLock = false;
    
    public ConsumeMultiListener() {
    }
    
    public ConsumeMultiListener(Object lock) {
        this.lock = lock;
        this.hasLock = true;
    }
    
    @Override
    public void onConsumeMultiFinished(List<GPlayPurchase> purchases, List<BillingResult> results) {
        if (purchases != null && results != null && purchases.size() == results.size()) {
            
            for (int i = 0; i < results.size(); i++) {
                GPlayPurchase purchase = purchases.get(i);
                BillingResult result = results.get(i);
                GameLog.logDebug("onConsumeMultiFinished. ProductId:%s, success:%s, OrderId: %s",
                        purchase.getProductId(), String.valueOf(result.isSuccess()), purchase.getOrderId());
            }
            
            if (hasLock) {
                // wake up threads waiting on the lock
                synchronized (lock) {
                    lock.notifyAll();
                }
            }
        } else {
            GameLog.logError("onConsumeMultiFinished ERROR. This should never happen! Something wrong with GPlay sdk");
        }
    }
}
