/*
 * Runnable that leaves the splash screen. It launches AppDashboardMain through the shared
 * ActivityNavigator with a fade-in enter and stay exit animation, then finishes the splash
 * activity so Back does not return to it.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import app.wallpapers.core.navigation.ActivityNavigator;

import com.SelviTix.Camon18PremierWallpapers.NavigatorsMainClasses.AppDashboardMain;
import com.SelviTix.Camon18PremierWallpapers.NavigatorsMainClasses.SplashScreenActivity;
import com.SelviTix.Camon18PremierWallpapers.R;
import com.safedk.android.utils.Logger;

import java.util.Objects;

public final class SplashNavigator implements Runnable {
    public final SplashScreenActivity activity;

    public SplashNavigator(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Objects.requireNonNull(activity);
        {
            ActivityNavigator activityNavigator = ActivityNavigator.getInstance();
            // The activity must be stored before the intent is built, because the intent is
            // created from that field.
            activityNavigator.activity = activity;
            activityNavigator.intent = new Intent(activityNavigator.activity, AppDashboardMain.class);
            activityNavigator.enterAnim = R.anim.fade_in;
            activityNavigator.exitAnim = R.anim.stay;
            startActivityLogged(activityNavigator.activity, activityNavigator.intent);
            activityNavigator.activity.overridePendingTransition(activityNavigator.enterAnim, activityNavigator.exitAnim);
            // The splash activity is finished last, after the launch and its transition are set
            // up.
            activity.finish();
        }
    }

    // Logs the call, then starts the activity if an intent was given.
    public static void startActivityLogged(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        // With a null intent only the log line is written, and no activity starts.
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
