/*
 * Runnable that starts a purchase for one product through PurchasingService, with the outcome
 * arriving asynchronously at the registered purchasing listener.
 */
package unnamed;

import com.amazon.device.iap.PurchasingService;
import com.amazon.device.iap.model.RequestId;
import com.evravo.game.amazon.AmazonJni;

public final class AmazonPurchaseTask implements Runnable
{
    public AmazonPurchaseTask(String productId)
    {
        this.productId = productId;
    }
    
    @Override
    public void run()
    {
        try {
            GameLog.logInfo("AmazonJni:purchase - invoking purchase request for product '%s'", productId);
            RequestId reqId = PurchasingService.purchase(productId);
            GameLog.logInfo("AmazonJni:purchase invoked. requestId: '%s'", reqId.toString());
        }
        catch (Exception exc)
        {
            GameLog.logError("AmazonJni:purchase failed!" + exc.toString());
            // Only a synchronous failure reaches this point, and it is reported as an unsuccessful
            // purchase with an empty transaction id.
            AmazonJni.notifyPurchaseRequestResult(false, "");
        }
    }
    
    final String productId; 
}
