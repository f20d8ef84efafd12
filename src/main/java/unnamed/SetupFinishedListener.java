package unnamed;

import com.evravo.game.gplay.GPlayManager;

public class SetupFinishedListener implements SetupFinishedCallback {
    
    @Override
    public void onSetupFinished(BillingResult result) {
        try {
    		GameLog.logDebug("Setup finished.");
    		
            if (!result.isSuccess()) {
                // Oh noes, there was a problem.
                GameLog.logError("Problem setting up in-app billing: %s", result);
            } else {
                // GPlay is ready to use
                GPlayManager.getInstance().setReady(true);
                
                // IAB is fully set up. Now, let's get an inventory of stuff we own.
                GameLog.logDebug("Setup successful. Querying inventory.");
                GPlayManager.getInstance().queryInventory();
            }
        } catch (Exception ex) {
            GameLog.logExceptionWithMessage(ex, "onIabSetupFinished::error %s", ex.getMessage());
        }    
    }
}
