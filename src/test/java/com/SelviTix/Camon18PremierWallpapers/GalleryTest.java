/*
 * Robolectric tests of the gallery grid. setUp builds MainActivity with the front ad cleared, and
 * tests click cells through click to check whether FullScreenActivity opens at once or only after
 * the loading dialog and ad. bounce takes the interpolator from a freshly made cell so the
 * animation curve can be tested on its own.
 */
package com.SelviTix.Camon18PremierWallpapers;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.animation.Interpolator;
import android.widget.GridView;

import app.listeners.BounceInterpolator;
import com.SelviTix.Camon18PremierWallpapers.NavigatorsMainClasses.AppDashboardMain;
import com.SelviTix.Camon18PremierWallpapers.NavigatorsMainClasses.FullScreenActivity;
import com.SelviTix.Camon18PremierWallpapers.NavigatorsMainClasses.MainActivity;
import java.time.Duration;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import wallpaper.helpers.EventTracker;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    private GridView grid;

    @Before
    public void setUp() {
        // App statics outlive a test: start with no dashboard and no rate prompt.
        AppDashboardMain.frontInterstitialAd = null;
        d.a.a.a_2.a = null;
        // setup lays out the grid, so its cells exist as children for the tests to count and
        // click.
        grid = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.gridView);
    }

    @Test
    public void gridShowsEveryWallpaperWithBounce() {
        List<Integer> ids = EventTracker.getImageIds();
        // Every wallpaper has a laid-out cell, and the adapter's item i is the id at index i.
        assertEquals(ids.size(), grid.getChildCount());
        for (int i = 0; i < ids.size(); i++) {
            assertEquals(ids.get(i), grid.getAdapter().getItem(i));
        }
        assertTrue(bounce() instanceof BounceInterpolator);
    }

    @Test
    public void bounceStartsAtZeroAndSettlesNearOne() {
        Interpolator bounce = bounce();
        // Exactly 0 at the start, since -1*1+1 = 0.
        assertEquals(0f, bounce.getInterpolation(0f), 1e-6);
        // Within 0.01 of 1 at the end, so the animation stops close to its final state.
        assertEquals(1f, bounce.getInterpolation(1f), 0.01);
        // It overshoots on the way: a bounce, not a plain ease.
        assertTrue(bounce.getInterpolation(0.2f) > 1f);
    }

    @Test
    public void clickWithReadyAdShowsAdThenOpensFullScreen() {
        // Building the dashboard makes frontInterstitialAd ready, so the click takes the ad path.
        Activity dashboard = Robolectric.buildActivity(AppDashboardMain.class).setup().get();
        click(3);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertEquals("Loading Ad", shadowOf(loading).getTitle());
        // Nothing has started yet, because the full screen waits for the ad.
        assertNull(shadowOf(dashboard).peekNextStartedActivity());

        // After a second the timer has ended, the dialog is closed, and the ad's hidden listener
        // has started the full screen from the dashboard.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(loading.isShowing());
        // Read from the dashboard's shadow because that activity makes the start, with the clicked
        // position as its extra.
        assertOpened(shadowOf(dashboard).getNextStartedActivity(), 3);
    }

    @Test
    public void clickWithoutReadyAdOpensFullScreenAtOnce() {
        // No dashboard yet: the ad is null.
        assertOpened(click(2), 2);
        // The front ad is not reloaded after it is shown: the next click goes straight on.
        Robolectric.buildActivity(AppDashboardMain.class).setup();
        // Showing the ad once leaves it not ready, since nothing reloads it.
        AppDashboardMain.frontInterstitialAd.showAd();
        assertOpened(click(4), 4);
        // No dialog appears anywhere in this test, because neither click went through the loading
        // path.
        assertNull(ShadowDialog.getLatestDialog());
    }

    private Interpolator bounce() {
        // getView with no convert view builds a fresh cell, and the animation attached to it
        // carries the interpolator.
        return grid.getAdapter().getView(0, null, grid).getAnimation().getInterpolator();
    }

    // Clicks a grid cell; returns what the gallery started.
    private Intent click(int position) {
        // position doubles as the row id; the item click listener receives both.
        grid.performItemClick(grid.getChildAt(position), position, position);
        // The grid's context is the gallery activity, whose shadow records what it started.
        return shadowOf((Activity) grid.getContext()).getNextStartedActivity();
    }

    private static void assertOpened(Intent intent, int position) {
        assertEquals(FullScreenActivity.class.getName(), intent.getComponent().getClassName());
        // -1 as the default makes a missing Position extra fail the check.
        assertEquals(position, intent.getIntExtra("Position", -1));
    }
}
