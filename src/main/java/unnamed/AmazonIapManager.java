/*
 * Singleton that sets up in-app purchasing. initialize creates and activates the PurchaseDatabase
 * helper and registers the purchasing listener, and onResume and onPause reactivate and deactivate
 * that helper. initiateItemsDataRequest asks for product data for the SKUs collected in
 * SafeStringSet. Results of these requests arrive asynchronously at the registered listener.
 */
package unnamed;

import com.amazon.device.iap.PurchasingService;
import com.evravo.game.GameApplication;
import com.evravo.game.amazon.AmazonJni;

import java.util.Set;

public class AmazonIapManager {
    private static final AmazonIapManager instance = new AmazonIapManager();
    /**
     * This is null until initialize runs, so onResume and onPause must not be called before
     * initialize.
     */
    private PurchaseDatabase helper = null;
    
    /**
     * Private constructor to enforce Singleton pattern
     */
    private AmazonIapManager() {
    }

    /**
     * Public method to request the Singleton instance of this class
     */
    public static AmazonIapManager getInstance() {
        return instance;
    }
    
    public PurchaseDatabase getHelper()
    {
        return this.helper;
    }
    
    public void initialize()
    {
        // Initialize Purchases.
        this.helper = new PurchaseDatabase(
            GameApplication.getAppContext());
        // The helper is activated before the listener is registered, so it is ready even if
        // registration throws.
        helper.activate();
        
        try
        {
           PurchasingService.registerListener(GameApplication.getAppContext(), new AmazonPurchasingListener());
           GameLog.logDebug("AmazonApplication.OnCreate success.");
           GameLog.logInfo("Amazon In-App-Purchasing mode is '%s'", PurchasingService.IS_SANDBOX_MODE ? "SANDBOX" : "LIVE");
        }
        catch (Exception exc)
        {
           GameLog.logError("AmazonApplication.OnCreate error %s", exc.toString());
        }
    }
    
    public void initiateItemsDataRequest() {
        try
        {
            Set<String> mSkus = SafeStringSet.getInstance().getStrings(); 
            // An empty or null SKU set reports a failed product request at once instead of sending
            // an empty query.
            if ((mSkus == null) || (mSkus.isEmpty()))
            {
                GameLog.logError("AmazonApplication: ooops. Cannot query products details. SKU array is empty!");
                AmazonJni.notifyProductDataRequestFailed();
            }
            else
            {
                GameLog.logVerbose("Amazon:.getProductData() for %d products", mSkus.size());
                PurchasingService.getProductData(mSkus);
            }
        }
        catch (Exception exc)
        {
           GameLog.logError("AmazonApplication.initiateItemsDataRequest error %s", exc.toString());
           AmazonJni.notifyProductDataRequestFailed();
        }
    }
    
    public void onResume() {
        try
        {
            // An exception here is logged and does not stop the helper from being reactivated
            // below.
            PurchasingService.getUserData();
        }
        catch (Exception exc)
        {
           GameLog.logError("AmazonApplication.OnResume error %s", exc.toString());
        }
        helper.activate();
    }
    
    public void onPause() {
        helper.deactivate();
    }
}
