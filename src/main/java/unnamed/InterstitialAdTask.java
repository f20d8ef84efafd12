/*
 * Runnable that asks the shared FacebookManager to load an interstitial ad for the given placement
 * id.
 */
package unnamed;

public final class InterstitialAdTask implements Runnable
{
    final String adPlacementId;

    public InterstitialAdTask(String adPlacementId)
    {
        this.adPlacementId = adPlacementId;
    }

    @Override
    public void run()
    {
        FacebookManager manager = FacebookManager.getInstance();
        manager.showInterstitialAd(adPlacementId);
    }
}
