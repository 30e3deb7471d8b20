/*
 * Handles the wallpaper menu of the full-screen viewer, where handler a receives the chosen item.
 * On API 24 and up, each of the three items sets the home screen, the lock screen or both. It then
 * shows the saved toast, or, if the button interstitial is loaded, shows a non-cancelable "Loading
 * Ad" dialog and starts that item's own one-second timer. Below API 24, the lock and home items
 * pass the current image to EventTracker.startAction with ACTION_ATTACH_DATA and the stored action
 * string, while the both item does nothing.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.os.Build;
import android.os.CountDownTimer;
import android.view.MenuItem;

import com.SelviTix.Camon18PremierWallpapers.NavigatorsMainClasses.AppDashboardMain;
import com.SelviTix.Camon18PremierWallpapers.NavigatorsMainClasses.FullScreenActivity;
import com.SelviTix.Camon18PremierWallpapers.R;
import com.applovin.mediation.ads.MaxInterstitialAd;

import java.util.Objects;

import wallpaper.helpers.EventTracker;

public final class MenuActionListener implements c.e.b.a.d.g {
    /**
     * Only the pre-API-24 paths read this value, passing it unchanged to EventTracker.startAction.
     */
    public final String action;
    public final FullScreenActivity activity;

    public MenuActionListener(FullScreenActivity activity, String action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void a(MenuItem menuItem) {
        FullScreenActivity fullScreenActivity = this.activity;
        Objects.requireNonNull(fullScreenActivity);
        {
            CountDownTimer timer;
            switch (menuItem.getItemId()) {
                // The home wallpaper is set before the lock wallpaper, and both are set before any
                // ad decision. The wallpaper is therefore applied whether or not an ad follows.
                case R.id.menu_both:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        fullScreenActivity.setHomeScreenWallpaper();
                        fullScreenActivity.setLockScreenWallpaper();
                        MaxInterstitialAd btnsInt = AppDashboardMain.buttonInterstitialAd;
                        // The timer stays null if the ad object is missing or not loaded, and a
                        // null timer selects the toast path.
                        if (btnsInt != null) {
                            if (btnsInt.isReady()) {
                                ProgressDialog progressDialog = new ProgressDialog(fullScreenActivity);
                                progressDialog.setTitle("Loading Ad");
                                progressDialog.setCancelable(false);
                                progressDialog.show();
                                timer = new BothWallpapersAdTimer(fullScreenActivity, 1000, 1000, progressDialog);
                            } else {
                                timer = null;
                            }
                        } else {
                            timer = null;
                        }
                        if (timer == null) {
                            fullScreenActivity.showSavedToast();
                        } else {
                            timer.start();
                            // Returning after the timer starts skips the toast.
                            return;
                        }
                    }
                    break;
                case R.id.menu_lock:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        fullScreenActivity.setLockScreenWallpaper();
                        MaxInterstitialAd btnsInt = AppDashboardMain.buttonInterstitialAd;
                        if (btnsInt != null) {
                            if (btnsInt.isReady()) {
                                ProgressDialog progressDialog = new ProgressDialog(fullScreenActivity);
                                progressDialog.setTitle("Loading Ad");
                                progressDialog.setCancelable(false);
                                progressDialog.show();
                                timer = new LockWallpaperAdTimer(fullScreenActivity, 1000, 1000, progressDialog);
                            } else {
                                timer = null;
                            }
                        } else {
                            timer = null;
                        }
                        if (timer == null) {
                            fullScreenActivity.showSavedToast();
                        } else {
                            timer.start();
                            return;
                        }
                    } else {
                        // Here the position indexes EventTracker's image list, so it must lie
                        // within that list's range.
                        EventTracker.startAction("ACTION_ATTACH_DATA", action, EventTracker.getImageIds().get(fullScreenActivity.position));
                        break;
                    }
                    break;
                case R.id.menu_screen:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        fullScreenActivity.setHomeScreenWallpaper();
                        MaxInterstitialAd btnsInt = AppDashboardMain.buttonInterstitialAd;
                        if (btnsInt != null) {
                            if (btnsInt.isReady()) {
                                ProgressDialog progressDialog = new ProgressDialog(fullScreenActivity);
                                progressDialog.setTitle("Loading Ad");
                                progressDialog.setCancelable(false);
                                progressDialog.show();
                                timer = new HomeWallpaperAdTimer(fullScreenActivity, 1000, 1000, progressDialog);
                            } else {
                                timer = null;
                            }
                        } else {
                            timer = null;
                        }
                        if (timer == null) {
                            fullScreenActivity.showSavedToast();
                        } else {
                            timer.start();
                            // Only the home-screen path resets saveCount, and only when its ad
                            // timer starts.
                            fullScreenActivity.saveCount = 0;
                        }
                    } else {
                        EventTracker.startAction("ACTION_ATTACH_DATA", action, EventTracker.getImageIds().get(fullScreenActivity.position));
                        break;
                    }
                    break;
                default:
                    // Item IDs outside the three handled ones are ignored.
                    break;
            }
        }
    }
}
