/*
 * Common base for store-specific purchase services: each keeps the IapCallback it reports to and a
 * user id that starts empty and is replaced through setUserId. Subclasses must supply product
 * queries, purchases and restores, while lifecycle and activity-result hooks default to doing
 * nothing.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import org.cocos2dx.lib.Cocos2dxActivity;

public abstract class IapServiceBase {
    protected IapCallback listener;
    protected String userId = "";

    public IapServiceBase(IapCallback callback) {
        listener = callback;
    }
    public Context getContext() { return Cocos2dxActivity.getContext(); }

    public void init() {}
    public abstract void queryProducts(String[] itemIds);
    public abstract void purchase(String productId, String developerPayload);
    public void onResume() {}
    public void onPause() {}
    public void onStop() {}
    public abstract void restorePurchases();
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) { return false; }
    public void setUserId(String userId) { this.userId = userId; }
}
