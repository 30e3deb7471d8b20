/*
 * Reacts to an interstitial ad being closed by opening the full-screen viewer at the position last
 * stored in MainActivity.position. The launch uses a fade-in enter and a stay exit transition.
 * Navigation values are written onto the shared ActivityNavigator singleton before they are read
 * back, so they hold whatever this call last set. All other ad callbacks do nothing.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.wallpapers.core.navigation.ActivityNavigator;

import com.SelviTix.Camon18PremierWallpapers.NavigatorsMainClasses.AppDashboardMain;
import com.SelviTix.Camon18PremierWallpapers.NavigatorsMainClasses.FullScreenActivity;
import com.SelviTix.Camon18PremierWallpapers.NavigatorsMainClasses.MainActivity;
import com.SelviTix.Camon18PremierWallpapers.R;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.safedk.android.utils.Logger;

import java.util.Objects;

public class AdHiddenFullScreenListener implements MaxAdListener {
    public final AppDashboardMain activity;

    public AdHiddenFullScreenListener(AppDashboardMain activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(final MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(final MaxAd ad) {
    }

    @Override
    public void onAdHidden(final MaxAd ad) {
        Objects.requireNonNull(activity);
        {
            Bundle bundle = new Bundle();
            // The position is read when the ad closes, so it is whatever the most recent item tap
            // stored.
            bundle.putInt("Position", MainActivity.position);
            ActivityNavigator activityNavigator = ActivityNavigator.getInstance();
            // The activity is stored first because the intent is then built from it. Later steps
            // read these singleton fields back.
            activityNavigator.activity = activity;
            activityNavigator.intent = new Intent(activityNavigator.activity, FullScreenActivity.class);
            activityNavigator.enterAnim = R.anim.fade_in;
            activityNavigator.exitAnim = R.anim.stay;
            activityNavigator.intent.putExtras(bundle);
            startActivityLogged(activityNavigator.activity, activityNavigator.intent);
            // overridePendingTransition must come right after startActivity to apply to this
            // launch.
            activityNavigator.activity.overridePendingTransition(activityNavigator.enterAnim, activityNavigator.exitAnim);
        }
    }

    // Logs the call, then starts the activity if an intent was given.
    public static void startActivityLogged(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        // With a null intent the log line is still written, but nothing is launched.
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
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
