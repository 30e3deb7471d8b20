/*
 * On confirm, dismisses the dialog with its animation and records an exit event. It then finishes
 * the activity and every activity below it in the task that shares its affinity.
 */
package app.listeners;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.SelviTix.Camon18PremierWallpapers.NavigatorsMainClasses.AppDashboardMain;

import java.util.Objects;

import wallpaper.helpers.EventTracker;

public final class FinishAffinityCallback implements SweetAlertDialog.OnSweetClickListener {
    public final AppDashboardMain activity;

    public FinishAffinityCallback(AppDashboardMain activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(SweetAlertDialog dialog) {
        Objects.requireNonNull(activity);
        dialog.dismissWithAnimation();
        // The exit is tracked after the dialog is dismissed and before the affinity is finished.
        EventTracker.onExit();
        activity.finishAffinity();
    }
}
