/*
 * Handles a tap on a gallery item by storing the tapped position in the static
 * MainActivity.position. If the front interstitial is loaded, it shows a non-cancelable "Loading
 * Ad" dialog and starts a one-second timer that takes over. Otherwise it opens the full-screen
 * viewer at once through the shared ActivityNavigator singleton. The position travels both as the
 * "Position" extra and through the static field, which the ad-close listener also reads.
 */
package app.listeners;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.AdapterView;

import app.wallpapers.core.navigation.ActivityNavigator;

import com.SelviTix.Camon18PremierWallpapers.NavigatorsMainClasses.AppDashboardMain;
import com.SelviTix.Camon18PremierWallpapers.NavigatorsMainClasses.FullScreenActivity;
import com.SelviTix.Camon18PremierWallpapers.NavigatorsMainClasses.MainActivity;
import com.SelviTix.Camon18PremierWallpapers.R;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.safedk.android.utils.Logger;

import java.util.Objects;

public final class MainItemClickListener implements AdapterView.OnItemClickListener {
    public final MainActivity activity;

    public MainItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Objects.requireNonNull(activity);
        // The position is stored before any branch, so the direct launch and the ad path both read
        // the same value.
        MainActivity.position = position;
        MaxInterstitialAd frontInterstitialAd = AppDashboardMain.frontInterstitialAd;
        // The timer stays null unless the ad object exists and is ready, and a null timer selects
        // the direct launch below.
        CountDownTimer timer = null;
        if (frontInterstitialAd != null) {
            if (frontInterstitialAd.isReady()) {
                ProgressDialog progressDialog = new ProgressDialog(activity);
                progressDialog.setTitle("Loading Ad");
                progressDialog.setCancelable(false);
                progressDialog.show();
                // Both the total time and the tick interval are 1000 ms. The dialog is handed to
                // the timer and is not dismissed here.
                timer = new GalleryItemAdTimer(activity, 1000, 1000, progressDialog);
            }
        }
        if (timer == null) {
            Bundle bundle = new Bundle();
            // Example: tapping the fourth cell gives position 3, which is sent as Position=3.
            bundle.putInt("Position", MainActivity.position);
            ActivityNavigator activityNavigator = ActivityNavigator.getInstance();
            activityNavigator.activity = activity;
            activityNavigator.intent = new Intent(activityNavigator.activity, FullScreenActivity.class);
            activityNavigator.enterAnim = R.anim.fade_in;
            activityNavigator.exitAnim = R.anim.stay;
            activityNavigator.intent.putExtras(bundle);
            startActivityLogged(activityNavigator.activity, activityNavigator.intent);
            activityNavigator.activity.overridePendingTransition(activityNavigator.enterAnim, activityNavigator.exitAnim);
        } else {
            timer.start();
        }
    }

    // Logs the call, then starts the activity if an intent was given.
    public static void startActivityLogged(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
