package app.listeners;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.SelviTix.Camon18PremierWallpapers.NavigatorsMainClasses.AppDashboardMain;

import java.util.Objects;

public final class ExitAffinityCallback implements SweetAlertDialog.OnSweetClickListener {
    public final AppDashboardMain activity;

    public ExitAffinityCallback(AppDashboardMain activity) {
        this.activity = activity;
    }

    /**
     * Closes the dialog, then finishes this activity and all activities below it in the task that
     * share its affinity.
     */
    @Override
    public final void onClick(SweetAlertDialog dialog) {
        Objects.requireNonNull(activity);
        dialog.dismissWithAnimation();
        activity.finishAffinity();
    }
}
