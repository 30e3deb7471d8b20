package app.listeners;

import android.app.Activity;

import com.SelviTix.Camon18PremierWallpapers.NavigatorsMainClasses.AppDashboardMain;

import java.util.Objects;

import wallpaper.helpers.EventTracker;

/**
 * Same flow as ExitAffinityCallback, but also reports EventTracker.onExit().
 */
public final class FinishAffinityCallback implements c.b.a.d_2.c_2 {
    public final AppDashboardMain activity;

    public FinishAffinityCallback(AppDashboardMain activity) {
        this.activity = activity;
    }

    @Override
    public final void a(c.b.a.d_2 dialog) {
        final Activity activity = this.activity;
        Objects.requireNonNull(activity);
        dialog.b();
        // The exit event is recorded while the activity is still alive, before finishAffinity().
        EventTracker.onExit();
        activity.finishAffinity();
    }
}
