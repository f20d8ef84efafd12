/*
 * Logs each interstitial ad event and shows an ad as soon as it finishes loading, provided it is
 * an InterstitialAd. Errors, clicks, display and dismissal are only logged.
 */
package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class FacebookInterstitialListener implements InterstitialAdListener {

    @Override
    public void onError(Ad ad, AdError error) {
        GameLog.logError("FacebookInterstitialAdListener.onError. code:%d message: %s", error.getErrorCode(), error.getErrorMessage());

        // nothing to do
    }

    @Override
    public void onAdLoaded(Ad ad) {
        GameLog.logDebug("FacebookInterstitialAdListener.onAdLoaded.");

        // show interstitial
        if (ad instanceof InterstitialAd) {
            // The load callback receives the general Ad type, so the cast is guarded; any other ad
            // type is logged as an error and nothing is shown.
            InterstitialAd interstitial = (InterstitialAd) ad;
            interstitial.show();
        } else {
            GameLog.logError("FacebookInterstitialAdListener.onAdLoaded - unknown Ad type");
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
        GameLog.logDebug("FacebookInterstitialAdListener.onAdClicked.");

        // nothing to do
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        GameLog.logDebug("FacebookInterstitialAdListener.onInterstitialDisplayed.");

        // nothing to do
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        GameLog.logDebug("FacebookInterstitialAdListener.onInterstitialDismissed.");
    }
}
