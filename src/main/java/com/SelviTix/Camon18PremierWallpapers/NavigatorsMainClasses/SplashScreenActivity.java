/*
 * Shows the splash layout, then posts SplashNavigator to the main thread to run once after
 * splashValue milliseconds; the navigator receives this activity.
 */
package com.SelviTix.Camon18PremierWallpapers.NavigatorsMainClasses;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.SplashNavigator;

import com.SelviTix.Camon18PremierWallpapers.R;

/**
 * The launcher. After splashValue ms, SplashNavigator opens the dashboard.
 */
public class SplashScreenActivity extends AppCompatActivity {
    /**
     * Static and not final, so it can be changed before the splash starts; the default of 3000
     * means a 3-second wait.
     */
    public static int splashValue = 3000;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        // A Handler on the main looper runs the navigator on the UI thread; the post runs once and
        // this class keeps no reference to it.
        new Handler(Looper.getMainLooper()).postDelayed(new SplashNavigator(this), splashValue);
    }
}
