/*
 * Once an interstitial ad is closed, shows a long, vertically centred custom-view toast carrying
 * the success string. Every other ad event is ignored.
 */
package app.listeners;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.SelviTix.Camon18PremierWallpapers.NavigatorsMainClasses.AppDashboardMain;
import com.SelviTix.Camon18PremierWallpapers.R;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class AdHiddenToastListener implements MaxAdListener {
    public final AppDashboardMain activity;

    public AdHiddenToastListener(AppDashboardMain activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(final MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(final MaxAd ad) {
    }

    @Override
    public void onAdHidden(final MaxAd ad) {
        LayoutInflater inflater = activity.getLayoutInflater();
        // With a non-null root, inflate attaches the toast layout to custom_toast_container and
        // returns that container. If the container is not found, it returns the new layout itself.
        View toastLayout = inflater.inflate(R.layout.toast, activity.findViewById(R.id.custom_toast_container));

        // The text view is looked up by the androidx.media text ID, so the toast layout must give
        // its text view that ID.
        TextView text = toastLayout.findViewById(androidx.media.R.id.text);
        text.setText(R.string.Success);
        // The toast is built from the application context, and the inflated view is supplied
        // through setView.
        Toast toast = new Toast(activity.getApplicationContext());
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(toastLayout);
        toast.show();
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {

    }

    @Override
    public void onAdClicked(final MaxAd ad) {
    }
}
