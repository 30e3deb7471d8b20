/*
 * Dashboard screen that starts the Facebook Audience Network and AppLovin SDKs and runs a
 * launch-count rate prompt. It also preloads three AppLovin MAX interstitials and one Facebook
 * native ad. The interstitials sit in public static fields, so FullScreenActivity can show the
 * gallery one once this activity has created it. Rate-prompt state lives in the private
 * SharedPreferences file android_rate_pref_file and is reached through the singleton in
 * d.a.a.a_2.a. The other public methods take a View, the form used by layout click handlers, and
 * navigate, open external pages or share the app.
 */
package com.SelviTix.Camon18PremierWallpapers.NavigatorsMainClasses;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.AdHiddenFullScreenListener;
import app.listeners.AdHiddenToastListener;
import app.listeners.AdReloadListener;
import app.listeners.ExitAffinityCallback;
import app.listeners.FinishAffinityCallback;
import app.listeners.NativeAdLoadedListener;
import app.listeners.SdkInitListener;
import app.wallpapers.core.navigation.ActivityNavigator;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.SelviTix.Camon18PremierWallpapers.NavigatorAppController.AppController;
import com.SelviTix.Camon18PremierWallpapers.R;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinMediationProvider;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.safedk.android.utils.Logger;

import java.util.Date;

import wallpaper.helpers.EventTracker;

public class AppDashboardMain extends AppCompatActivity {
    /**
     * Static so other screens can reach these ads. They stay null until this activity's onCreate
     * runs, and each new onCreate replaces the earlier objects.
     */
    public static MaxInterstitialAd frontInterstitialAd;
    public static MaxInterstitialAd galleryInterstitialAd;
    public static MaxInterstitialAd buttonInterstitialAd;
    public NativeAd nativeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_dashboard);

        AudienceNetworkAds.initialize(this);

        // The mediation provider is set before initializeSdk starts the SDK.
        AppLovinSdk.getInstance(this).setMediationProvider(  AppLovinMediationProvider.MAX );
        AppLovinSdk.initializeSdk( this, SdkInitListener.INSTANCE);

        // Rate prompt settings: install days (0 means install day), launch times, remind interval
        if (d.a.a.a_2.a == null) {
            // Double-checked lazy creation of the shared singleton: the class lock stops two
            // threads from each creating an instance, and the second null test skips creation if
            // another thread won the race.
            synchronized (d.a.a.a_2.class) {
                if (d.a.a.a_2.a == null) {
                    d.a.a.a_2.a = new d.a.a.a_2(this);
                }
            }
        }
        d.a.a.a_2 rateManager = d.a.a.a_2.a;
        // These three values feed the show check below. With e set to 3, the prompt can first
        // appear on the third launch, because the stored launch count already includes the current
        // launch.
        rateManager.d = 0;
        rateManager.e = 3;
        rateManager.f = 1;

        // Remember the install date on first launch and count this launch
        Context rateContext = rateManager.b;
        // A stored date of 0 means none was saved yet, so only the first launch writes the current
        // time. Later launches keep that original date.
        if (rateContext.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getLong("android_rate_install_date", 0L) == 0L) {
            SharedPreferences.Editor installEditor = rateContext.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit();
            installEditor.putLong("android_rate_install_date", new Date().getTime());
            installEditor.apply();
        }
        // Read, add one and write back, so the first launch stores 1 and the second stores 2.
        // apply updates the in-memory preferences at once, so the check below already sees the new
        // count.
        int launchTimes = rateContext.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getInt("android_rate_launch_times", 0) + 1;
        SharedPreferences.Editor launchEditor = rateContext.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit();
        launchEditor.putInt("android_rate_launch_times", launchTimes);
        launchEditor.apply();

        //check whether rate dialog need to show or not
        if (rateContext.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getBoolean("android_rate_is_agree_show_dialog", true)
                && rateContext.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getInt("android_rate_launch_times", 0) >= rateManager.e
                && d.a.a.a_2.a(rateContext.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getLong("android_rate_install_date", 0L), rateManager.d)
                && d.a.a.a_2.a(rateContext.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getLong("android_rate_remind_interval", 0L), rateManager.f)) {
            // The dialog appears only when all four conditions hold. The agree flag defaults to
            // true when it was never written, and the last two tests pass the stored dates and the
            // day settings to d.a.a.a_2.a. isFinishing avoids showing a dialog on an activity that
            // is closing.
            if (!isFinishing()) {
                // API 21 and 22 get a custom dialog style. Other versions pass 0, which makes the
                // builder use the default alert dialog theme.
                int sdkInt = Build.VERSION.SDK_INT;
                AlertDialog.Builder builder = new AlertDialog.Builder(this,
                        sdkInt == Build.VERSION_CODES.LOLLIPOP || sdkInt == Build.VERSION_CODES.LOLLIPOP_MR1 ? R.style.CustomLollipopDialogStyle : 0);
                builder.setMessage(getString(R.string.rate_dialog_message));
                builder.setTitle(getString(R.string.rate_dialog_title));
                // Not cancelable, so back or an outside tap does not close it; only one of the
                // three buttons does.
                builder.setCancelable(false);
                builder.setPositiveButton(getString(R.string.rate_dialog_ok), new d.a.a.b_2(rateManager.c, this, null));
                builder.setNeutralButton(getString(R.string.rate_dialog_cancel), new d.a.a.c_2(this, null));
                builder.setNegativeButton(getString(R.string.rate_dialog_no), new d.a.a.d_2(this, null));
                builder.create().show();
            }
        }
        // Set after SDK initialization and before any interstitial is loaded, so video ads start
        // muted.
        AppLovinSdk.getInstance( AppDashboardMain.this.getApplicationContext() ).getSettings().setMuted( true );

        // Each interstitial has its own ad unit id from string resources and its own listener
        // class. loadAd starts fetching right away, so an ad can be ready by the time another
        // screen asks for it.
        frontInterstitialAd = new MaxInterstitialAd( getString(R.string.InterstitialAdFront), AppDashboardMain.this );
        frontInterstitialAd.setListener(new AdHiddenFullScreenListener( AppDashboardMain.this));
        frontInterstitialAd.loadAd();

        buttonInterstitialAd = new MaxInterstitialAd( getString(R.string.InterstitialAdButton), AppDashboardMain.this );
        buttonInterstitialAd.setListener( new AdHiddenToastListener(AppDashboardMain.this));
        buttonInterstitialAd.loadAd();

        galleryInterstitialAd = new MaxInterstitialAd( getString(R.string.InterstitialAdGallery), AppDashboardMain.this );
        galleryInterstitialAd.setListener( new AdReloadListener(AppDashboardMain.this) );
        galleryInterstitialAd.loadAd();

        // Unlike the interstitials, the native ad is kept in an instance field. Its listener
        // receives this activity.
        nativeAd = new NativeAd(this, getString(R.string.Native_AD));

        NativeAdListener nativeAdListener = new NativeAdLoadedListener(AppDashboardMain.this);

        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }
    /**
     * Fills the shared ActivityNavigator fields before launching. Because the navigator is a
     * singleton, each caller overwrites the context, intent and animations the previous one left.
     */
    public void GotoWallpapers (View view){
        ActivityNavigator navigator = ActivityNavigator.getInstance();
        navigator.context = this;
        navigator.intent = new Intent(navigator.context, MainActivity.class);
        navigator.enterAnim = R.anim.fade_in;
        navigator.exitAnim = R.anim.stay;
        // Launcher is an inner class, so it is created on this navigator instance with the
        // qualified new syntax.
        navigator.new Launcher().launch();
    }
    public void PrivacyLauncher (View view){
        // The application context is not an Activity, which is why FLAG_ACTIVITY_NEW_TASK is added
        // before starting an activity from it.
        Context context = AppController.getInstance().getApplicationContext();
        Uri uri = Uri.parse("https://policy.example/home");
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // If no installed app can handle the view intent, startActivity throws
            // ActivityNotFoundException and the user sees a toast instead.
            launchFromContext(context, goToMarket);

        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "Couldn't launch the market", Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Same flow as PrivacyLauncher, including the new-task flag and the toast on failure, but it
     * opens a store page.
     */
    public void RateThisApp (View view){
        Context context = AppController.getInstance().getApplicationContext();
        Uri uri = Uri.parse("https://store.example/apps/dev?id=1234567890");
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            launchFromContext(context, goToMarket);

        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "Couldn't launch the market", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not leave the screen directly. It shows a dialog whose confirm and cancel
        // buttons both go to callbacks holding this activity, and super.onBackPressed is never
        // called here.
        SweetAlertDialog ratingDialog = new SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
        ratingDialog.setCustomImage(R.mipmap.ic_launcher);
        ratingDialog.setTitleText("Would you mind taking a moment to rate it? it won't take more than a minute. Thanks for your support!");
        ratingDialog.setConfirmText("Rate it Now");
        ratingDialog.setConfirmClickListener(new FinishAffinityCallback(AppDashboardMain.this));
        ExitAffinityCallback exitCallback = new ExitAffinityCallback(AppDashboardMain.this);
        ratingDialog.setCancelText("Exit");
        ratingDialog.setCancelClickListener(exitCallback);
        ratingDialog.show();
    }
    @Override
    public void onDestroy() {
        // All three ads are created together in onCreate, so they are normally either all set or
        // all null.
        if ( frontInterstitialAd != null && buttonInterstitialAd != null && galleryInterstitialAd != null )
        {
            frontInterstitialAd.destroy();
            buttonInterstitialAd.destroy();
            galleryInterstitialAd.destroy();
        }

        super.onDestroy();
    }
    public void SharethisApp (View view){
        // Sharing is handed entirely to EventTracker.shareApp, which takes no arguments from this
        // activity.
        EventTracker.shareApp();
    }

    // Starts an activity, logging the call for SafeDK
    public static void launchFromContext(Context context, Intent intent) {
        // The log line is written before the null check, so it appears even when nothing is
        // started. A null intent is ignored instead of being passed to startActivity.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
