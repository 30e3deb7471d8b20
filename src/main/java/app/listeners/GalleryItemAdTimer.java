/*
 * A one-shot countdown that acts only at its end. Ticks are ignored, and when the time runs out
 * the caller's loading dialog is closed and the front interstitial held statically in
 * AppDashboardMain is shown. The delay is therefore how long the dialog stays up before the ad.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.os.CountDownTimer;

import com.SelviTix.Camon18PremierWallpapers.NavigatorsMainClasses.AppDashboardMain;
import com.SelviTix.Camon18PremierWallpapers.NavigatorsMainClasses.MainActivity;

/**
 * On finish, dismisses the "Loading Ad" dialog and shows frontInterstitialAd, whose
 * AdHiddenFullScreenListener then opens the full screen. The activity argument is not kept.
 */
public class GalleryItemAdTimer extends CountDownTimer {
    /**
     * The dialog this timer closes; it is never shown here.
     */
    public final ProgressDialog progressDialog;

    public GalleryItemAdTimer(MainActivity activity, long millisInFuture, long countDownInterval,
            ProgressDialog progressDialog) {
        super(millisInFuture, countDownInterval);
        this.progressDialog = progressDialog;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        progressDialog.dismiss();
        // frontInterstitialAd is read when the timer ends, not when it is built, so the ad shown
        // is whatever the static holds at that moment.
        AppDashboardMain.frontInterstitialAd.showAd();
    }
}
