/*
 * Launches the dashboard again and again under Robolectric and checks when the rate prompt appears
 * and what each of its buttons stores. launch() returns the rate dialog that is showing, or null.
 * press() clicks a button and requires the dialog to close. Tests read counts from the prompt's
 * preferences and rewrite its timestamps between launches to fake elapsed days.
 */
package com.SelviTix.Camon18PremierWallpapers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.SelviTix.Camon18PremierWallpapers.NavigatorsMainClasses.AppDashboardMain;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class RatePromptTest {
    /**
     * One day in milliseconds, 86,400,000; because it is a long, multiples such as 3 * DAY also
     * stay long.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        // The static holds the previous test's application: the test's own reset.
        d.a.a.a_2.a = null;
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE);
    }

    // One dashboard launch; the rate dialog it shows, or null.
    private AlertDialog launch() {
        // Clears earlier dialogs, so the dialog read below can only come from this launch.
        ShadowAlertDialog.reset();
        Robolectric.buildActivity(AppDashboardMain.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // A dialog that was built but not shown, or that is already closed, counts as no prompt.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    // No prompt on launches 1-2, the prompt on launch 3; rate opens the store page.
    @Test
    public void promptFromThirdLaunchRateOpensStore() {
        assertNull(launch());
        assertNull(launch());
        AlertDialog dialog = launch();
        assertNotNull(dialog);
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://store.example/apps/details?id=com.SelviTix.Camon18PremierWallpapers",
                store.getDataString());
        // Rating stored the off flag, so a fourth launch shows nothing even though it is past the
        // count.
        assertNull(launch());
    }

    // Install date written on the first launch only; each launch counted.
    @Test
    public void installDateKeptAndLaunchesCounted() {
        long before = System.currentTimeMillis();
        launch();
        long date = prefs.getLong("android_rate_install_date", 0);
        // The date must fall between clock reads taken before and after the launch, so it was
        // written from the clock during that launch.
        assertTrue(date >= before && date <= System.currentTimeMillis());
        prefs.edit().putLong("android_rate_install_date", 1234L).apply();
        launch();
        assertEquals(1234L, prefs.getLong("android_rate_install_date", 0));
        assertEquals(2, prefs.getInt("android_rate_launch_times", 0));
    }

    // Later: none on the next launch, again once a day has passed.
    @Test
    public void laterRemindsAfterADay() {
        launch();
        launch();
        press(launch(), AlertDialog.BUTTON_NEUTRAL);
        assertNull(launch());
        // Setting the time one day and one second back clears the one-day wait; the extra second
        // keeps it off the exact boundary.
        prefs.edit().putLong("android_rate_remind_interval", System.currentTimeMillis() - DAY - 1000).apply();
        assertNotNull(launch());
    }

    // No: never again, even after the remind interval.
    @Test
    public void noStopsThePrompt() {
        launch();
        launch();
        press(launch(), AlertDialog.BUTTON_NEGATIVE);
        // A remind time of zero would pass any wait, so only the off flag keeps this launch
        // silent.
        prefs.edit().putLong("android_rate_remind_interval", 0L).apply();
        assertNull(launch());
    }

    // a(date, days): true from exactly `days` days on.
    @Test
    public void dayCheckEdge() {
        long now = System.currentTimeMillis();
        assertTrue(d.a.a.a_2.a(now - 3 * DAY, 3));
        // One minute short: 259,140,000 ms have elapsed against 259,200,000 needed, so the result
        // is false.
        assertFalse(d.a.a.a_2.a(now - 3 * DAY + 60_000, 3));
        assertTrue(d.a.a.a_2.a(now, 0));
    }
}
