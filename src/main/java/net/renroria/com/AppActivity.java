/*
 * Game activity that, only as the root of its task, keeps the screen on, forces portrait, sets up
 * the purchase and game-center managers and extracts data assets, then forwards each lifecycle
 * call to Analytics, IAPManager and GCenterManager in that order.
 */
package net.renroria.com;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import net.renroria.analytics.Analytics;
import net.renroria.gcenter.GCenterManager;
import net.renroria.iap.IAPManager;
import net.renroria.lostjewels.MainActivity;

import unnamed.ResourceUtil;

public class AppActivity extends MainActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A non-root instance returns right after the superclass setup and skips everything below,
        // though its lifecycle callbacks still forward to the managers.
        if(!isTaskRoot()) {
            return;
        }
        try {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } catch (Exception e) {
            Log.e("AppActivity", "Error disabling lock streen ", e);
        }
        SystemUtils.forceScreenOrientation(this, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The isInitialized guards keep init to once per process across activity recreation, while
        // each manager's onCreate runs for every root instance.
        if (!IAPManager.isInitialized()) {
            IAPManager.init();
        }
        if (!GCenterManager.isInitialized()) {
            GCenterManager.init();
        }
        IAPManager.onCreate();
        GCenterManager.onCreate();
        ResourceUtil.extractDataAssets(this);

    }



    @Override
    public void onResume() {
        super.onResume();
        // Analytics does nothing below KitKat or before its SDK has an application context.
        Analytics.resumeActivityTracking(this);
        IAPManager.onResume();
        GCenterManager.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        Analytics.pauseActivityTracking(this);
        IAPManager.onPause();
        GCenterManager.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Analytics.endActivityTracking(this);
        IAPManager.onDestroy();
        GCenterManager.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // A true return means that manager consumed the result; an exception from either is
            // logged and the result still reaches the superclass.
            if (IAPManager.onActivityResult(requestCode, resultCode, data)) {
                Log.d("AppActivity", "onActivityResult - handled by IAPPurchaseManager");
                return;
            }
            if(GCenterManager.onActivityResult(requestCode, resultCode, data)) {
                Log.d("AppActivity", "onActivityResult - handled by GCenterManager");
                return;
            }
        } catch (Exception e) {
            Log.e("AppActivity", "onActivityResult", e);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
