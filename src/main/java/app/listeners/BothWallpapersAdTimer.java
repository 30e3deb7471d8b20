/*
 * A HomeWallpaperAdTimer with its own type name for the both-screens case. It overrides nothing,
 * so when the countdown ends the given dialog is dismissed and buttonInterstitialAd is shown.
 */
package app.listeners;

import android.app.ProgressDialog;

import com.SelviTix.Camon18PremierWallpapers.NavigatorsMainClasses.FullScreenActivity;

/**
 * The ad timer after setting both wallpapers; same behaviour as HomeWallpaperAdTimer.
 */
public class BothWallpapersAdTimer extends HomeWallpaperAdTimer {
    public BothWallpapersAdTimer(FullScreenActivity activity, long millisInFuture, long countDownInterval,
            ProgressDialog progressDialog) {
        super(activity, millisInFuture, countDownInterval, progressDialog);
    }
}
