/*
 * Starts loading the gallery interstitial again each time the current one is closed. The
 * constructor argument is not kept, and every other callback does nothing.
 */
package app.listeners;

import com.SelviTix.Camon18PremierWallpapers.NavigatorsMainClasses.AppDashboardMain;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class AdReloadListener implements MaxAdListener {

    public AdReloadListener(AppDashboardMain appDashboardMain) {
    }

    @Override
    public void onAdLoaded(final MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(final MaxAd ad) {
    }

    @Override
    public void onAdHidden(final MaxAd ad) {
        // The static field is read when the ad closes, and it must be non-null by then or this
        // call throws.
        AppDashboardMain.galleryInterstitialAd.loadAd();
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
    }

    @Override
    public void onAdClicked(final MaxAd ad) {
    }
}
