/*
 * Renders a loaded Facebook native ad into the activity's native_ad_container, but only when the
 * loaded ad is the one the activity currently holds. It inflates the nativead layout and puts a
 * fresh AdOptionsView into the ad choices container. It then fills in the advertiser name, body,
 * social context, call-to-action and sponsored label, and registers the title and button as click
 * targets. Errors, clicks, impressions and media downloads are ignored.
 */
package app.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.SelviTix.Camon18PremierWallpapers.NavigatorsMainClasses.AppDashboardMain;
import com.SelviTix.Camon18PremierWallpapers.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.Objects;

public class NativeAdLoadedListener implements NativeAdListener {
    public final AppDashboardMain activity;

    public NativeAdLoadedListener(AppDashboardMain activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // Native ad failed to load
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The ad is read from the activity at callback time. If the activity has since replaced
        // its ad, the loaded one fails the check below.
        NativeAd nativeAd = activity.nativeAd;
        {
            // The check is by identity, not equality, so only the exact NativeAd object the
            // activity holds is rendered. A null field skips rendering.
            if (nativeAd == null || nativeAd != ad) {
                // Not the current native ad; nothing to show
            } else {
                // Any earlier view registration of this ad is cleared before a new layout is built
                // and registered.
                Objects.requireNonNull(activity);
                // Unregister last ad
                nativeAd.unregisterView();

                // Add the Ad view into the ad container.
                NativeAdLayout nativeAdLayout = activity.findViewById(R.id.native_ad_container);
                LayoutInflater inflater = LayoutInflater.from(activity);
                // Inflate the Ad view.
                LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.nativead, nativeAdLayout, false);
                // addView appends, so the container keeps any child views it already had.
                nativeAdLayout.addView(adView);

                // Add the AdOptionsView
                LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container);
                AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, nativeAdLayout);
                // The choices container is cleared first so that it holds only this AdOptionsView,
                // at index 0.
                adChoicesContainer.removeAllViews();
                adChoicesContainer.addView(adOptionsView, 0);

                // Create native UI using the ad metadata.
                MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
                MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
                TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
                TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
                TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
                Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

                // Set the Text.
                nativeAdTitle.setText(nativeAd.getAdvertiserName());
                nativeAdBody.setText(nativeAd.getAdBodyText());
                nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                // INVISIBLE, unlike GONE, keeps the button's space in the layout when the ad has
                // no call to action.
                nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                // The text is set even when the button is hidden, so the layout stays filled
                // either way.
                nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

                // Create a list of clickable views
                ArrayList<View> clickableViews = new ArrayList<>();
                // Only the title and the button are passed as clickable views. The media and icon
                // views go to registerViewForInteraction as separate arguments.
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);

                // Register the Title and CTA button to listen for clicks.
                nativeAd.registerViewForInteraction(
                        adView,
                        nativeAdMedia,
                        nativeAdIcon,
                        clickableViews);
            }
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Native ad clicked
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Native ad impression
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        // Native ad finished downloading all assets
    }
}
