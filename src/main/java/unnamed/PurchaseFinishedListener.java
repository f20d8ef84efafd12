/*
 * Turns a finished purchase into a recorded result. A successful purchase is verified against its
 * signature and recorded through GPlayManager as not yet consumed. The inventory is then queried
 * again.
 */
package unnamed;

import com.evravo.game.gplay.GPlayManager;

public class PurchaseFinishedListener implements PurchaseFinishedCallback {
    
    /**
     * Runs after purchase has been finished.
     */
    @Override
    public void onPurchaseFinished(BillingResult result, GPlayPurchase purchase) {
        GameLog.logDebug("Purchase finished. Result: %s, Purchase: %s", result, purchase);
        if (result.isFailure()) {
            GameLog.logDebug("onIabPurchaseFinished - FAILURE: %s", result.getMessage());
        } else {
            GameLog.logDebug("onIabPurchaseFinished - Purchase successful.");
        }
        
        // Stays empty unless a real product passes verification, so failures and the test product
        // are recorded with an empty string.
        String jsonData = "";
        boolean purchased = result.isSuccess();
        if (purchased) {
            // special case for 'android.test.purchased' product: verification is skipped.
            if (!"android.test.purchased".equals(purchase.getProductId())) {
                purchased = GPlayManager.verifyPurchase(purchase.getOriginalJson(), purchase.getSignature());
                if (purchased) {
                    // retrieve purchase data
                    jsonData = purchase.getOriginalJson();
                }
            }
        }
        
        // current purchase => consumed=false!
        GPlayManager.recordPurchase(purchased, false, jsonData);

        // update current in-app billing inventory
        GPlayManager.getInstance().queryInventory();
    }
}
