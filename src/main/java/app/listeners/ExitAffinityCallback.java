package app.listeners;

import android.app.Activity;

import com.SelviTix.Camon18PremierWallpapers.NavigatorsMainClasses.AppDashboardMain;

import java.util.Objects;

public final class ExitAffinityCallback implements c.b.a.d_2.c_2 {
    public final AppDashboardMain activity;

    public ExitAffinityCallback(AppDashboardMain activity) {
        this.activity = activity;
    }

    /**
     * Runs dialog.b(), then finishes this activity and all activities below it in the task that
     * share its affinity.
     */
    @Override
    public final void a(c.b.a.d_2 dialog) {
        final Activity activity = this.activity;
        Objects.requireNonNull(activity);
        dialog.b();
        activity.finishAffinity();
    }
}
