/*
 * Checks the start path. The application must be the AppController instance, and the launcher
 * intent must open the splash. The splash must hand over to the dashboard exactly when its delay
 * ends, which the test checks by idling the looper to one millisecond short of that moment and
 * then past it.
 */
package com.SelviTix.Camon18PremierWallpapers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import com.SelviTix.Camon18PremierWallpapers.NavigatorAppController.AppController;
import com.SelviTix.Camon18PremierWallpapers.NavigatorsMainClasses.AppDashboardMain;
import com.SelviTix.Camon18PremierWallpapers.NavigatorsMainClasses.SplashScreenActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    // Launcher -> splash -> after splashValue ms the dashboard, with the fade.
    @Test
    public void launcherOpensDashboardAfterSplash() {
        Application app = RuntimeEnvironment.getApplication();
        assertSame(app, AppController.getInstance());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashScreenActivity.class.getName(), launch.getComponent().getClassName());

        // The delay is counted from this uptime, which is read before setup advances the clock.
        long start = SystemClock.uptimeMillis();
        SplashScreenActivity splash =
                Robolectric.buildActivity(SplashScreenActivity.class, launch).setup().get();
        ShadowActivity shadow = shadowOf(splash);
        // Setup moves the clock on: idle to 1 ms before the delay's end.
        long end = start + SplashScreenActivity.splashValue;
        // Turns the absolute target end - 1 into an amount to idle. For example, with splashValue
        // 3000, start 100 and setup reaching 150, it idles 2949 ms, to 3099.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(end - 1 - SystemClock.uptimeMillis()));
        assertNull(shadow.getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // The last millisecond reaches the end of the delay and runs the handover.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent next = shadow.getNextStartedActivity();
        assertEquals(AppDashboardMain.class.getName(), next.getComponent().getClassName());
        assertEquals(R.anim.fade_in, shadow.getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.stay, shadow.getPendingTransitionExitAnimationResourceId());
        assertTrue(splash.isFinishing());
    }
}
