/*
 * A one-shot countdown that acts only at its end. Ticks are ignored, and when the time runs out
 * the caller's loading dialog is closed and the button interstitial held statically in
 * AppDashboardMain is shown. All three wallpaper targets therefore share this same ending.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.os.CountDownTimer;

import com.SelviTix.Camon18PremierWallpapers.NavigatorsMainClasses.AppDashboardMain;
import com.SelviTix.Camon18PremierWallpapers.NavigatorsMainClasses.FullScreenActivity;

/**
 * On finish, dismisses the "Loading Ad" dialog and shows buttonInterstitialAd, whose
 * AdHiddenToastListener then shows the Success toast. The lock and both timers reuse this.
 */
public class HomeWallpaperAdTimer extends CountDownTimer {
    /**
     * The dialog this timer closes; it is never shown here.
     */
    public final ProgressDialog progressDialog;

    public HomeWallpaperAdTimer(FullScreenActivity activity, long millisInFuture, long countDownInterval,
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
        // buttonInterstitialAd is read when the timer ends, not when it is built, so the ad shown
        // is whatever the static holds then.
        AppDashboardMain.buttonInterstitialAd.showAd();
    }
}
