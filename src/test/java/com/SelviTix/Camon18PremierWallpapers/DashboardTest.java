/*
 * Robolectric tests of the dashboard screen. Each test gets a freshly set-up AppDashboardMain,
 * finds buttons by their visible text, clicks them, and checks the recorded intents, the toasts
 * and the exit dialog. Starts made from the application context are read from the application's
 * shadow; starts made by the dashboard itself are read from the activity's shadow.
 */
package com.SelviTix.Camon18PremierWallpapers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.SelviTix.Camon18PremierWallpapers.NavigatorsMainClasses.AppDashboardMain;
import com.SelviTix.Camon18PremierWallpapers.NavigatorsMainClasses.MainActivity;
import com.facebook.ads.AdOptionsView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    /**
     * EventTracker.STORE_LINK followed by the app's package name, the link that both sharing and
     * the exit dialog use.
     */
    private static final String STORE =
            "https://store.example/apps/details?id=com.SelviTix.Camon18PremierWallpapers";
    private Application app;
    private AppDashboardMain dashboard;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // setup runs the full create-start-resume-visible cycle, and idle then runs whatever was
        // posted to the main thread, so tests start from a screen with nothing pending.
        dashboard = Robolectric.buildActivity(AppDashboardMain.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // The first view under root showing this text.
    private static View find(View root, String text) {
        // contentEquals compares characters, so styled text still matches. Children are searched
        // in order, depth first, and null means no match.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void click(String button) {
        // If no view shows the text, find returns null and the click fails the test with a
        // NullPointerException.
        find(dashboard.getWindow().getDecorView(), button).performClick();
    }

    // The interstitials loaded, the native ad rendered with its ad choices.
    @Test
    public void onCreateLoadsAdsAndRendersNativeAd() {
        // All three interstitials are ready straight after setup; FullScreenTest and GalleryTest
        // rely on this when they build a dashboard to get ready ads.
        assertTrue(AppDashboardMain.frontInterstitialAd.isReady());
        assertTrue(AppDashboardMain.buttonInterstitialAd.isReady());
        assertTrue(AppDashboardMain.galleryInterstitialAd.isReady());
        ViewGroup container = dashboard.findViewById(R.id.native_ad_container);
        // Exactly one child in each container: the rendered ad here, and one ad-options view in
        // the choices container.
        assertEquals(1, container.getChildCount());
        assertNotNull(find(container, "Stand-in ad"));
        ViewGroup choices = dashboard.findViewById(R.id.ad_choices_container);
        assertEquals(1, choices.getChildCount());
        assertTrue(choices.getChildAt(0) instanceof AdOptionsView);
    }

    // Wallpapers -> MainActivity, with the fade.
    @Test
    public void wallpapersButtonOpensGallery() {
        click("Wallpapers");
        // Read from the dashboard's own shadow because the activity makes this start, which also
        // lets the fade-in transition checked next be recorded.
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(R.anim.fade_in, shadowOf(dashboard).getPendingTransitionEnterAnimationResourceId());
    }

    // Both links open in a new task from the application.
    @Test
    public void privacyAndRateOpenTheirLinks() {
        click("Privacy Policy");
        // Read from the application's shadow because these links are started from the application
        // context, which is also why assertView checks the new-task flag.
        assertView(shadowOf(app).getNextStartedActivity(), "https://policy.example/home");
        click("Rate this app");
        assertView(shadowOf(app).getNextStartedActivity(), "https://store.example/apps/dev?id=1234567890");
    }

    private static void assertView(Intent intent, String uri) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(uri, intent.getDataString());
        // A bitwise test, since other flags may be set alongside it.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    // Nothing can open the links -> toast, no crash.
    @Test
    public void linksWithoutHandlerShowToast() {
        // With checkActivities on, Robolectric throws ActivityNotFoundException for intents that
        // no installed activity handles, as on a device with no browser or store.
        shadowOf(app).checkActivities(true);
        for (String button : new String[] {"Privacy Policy", "Rate this app"}) {
            // Cleared each round so the second check cannot pass on the first button's toast.
            ShadowToast.reset();
            click(button);
            assertEquals("Couldn't launch the market", ShadowToast.getTextOfLatestToast());
        }
    }

    // A chooser wrapping the store link as text.
    @Test
    public void shareSendsStoreLinkThroughChooser() {
        click("Share this app");
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The real intent sits in the chooser's EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(STORE, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    // Back -> exit dialog; "Rate it Now" opens the store page and finishes.
    @Test
    public void backDialogRateOpensStoreAndFinishes() {
        // backDialog has already checked that back shows the dialog without finishing.
        View dialog = backDialog();
        find(dialog, "Rate it Now").performClick();
        // Without this wait the dialog would still be showing during its closing animation.
        closeDialog();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // A single store start, read from the application's shadow, whose data is the same link
        // that sharing uses.
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE, store.getDataString());
        assertTrue(dashboard.isFinishing());
    }

    // "Exit" finishes without the store page.
    @Test
    public void backDialogExitFinishes() {
        find(backDialog(), "Exit").performClick();
        closeDialog();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Null, because Exit starts nothing.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(dashboard.isFinishing());
    }

    // The dialog closes at the end of its closing animation.
    private static void closeDialog() {
        // One second covers the closing animation; the tests rely on the animation being shorter.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private View backDialog() {
        // Back shows the dialog rather than finishing, which the next line checks.
        dashboard.onBackPressed();
        assertFalse(dashboard.isFinishing());
        SweetAlertDialog dialog = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View root = dialog.getWindow().getDecorView();
        // The message is matched exactly, so any change to its wording has to be made here as
        // well.
        assertNotNull(find(root, "Would you mind taking a moment to rate it? it won't take more"
                + " than a minute. Thanks for your support!"));
        // The custom image view inside the dialog must be visible.
        assertEquals(View.VISIBLE, root.findViewById(R.id.custom_image).getVisibility());
        return root;
    }
}
