/*
 * A HomeWallpaperAdTimer with its own type name for the lock-screen case. It adds and overrides
 * nothing, so its end closes the dialog and shows buttonInterstitialAd.
 */
package app.listeners;

import android.app.ProgressDialog;

import com.SelviTix.Camon18PremierWallpapers.NavigatorsMainClasses.FullScreenActivity;

/**
 * The ad timer after setting the lock screen wallpaper; same as HomeWallpaperAdTimer.
 */
public class LockWallpaperAdTimer extends HomeWallpaperAdTimer {
    public LockWallpaperAdTimer(FullScreenActivity activity, long millisInFuture, long countDownInterval,
            ProgressDialog progressDialog) {
        super(activity, millisInFuture, countDownInterval, progressDialog);
    }
}
