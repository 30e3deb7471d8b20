package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

/**
 * Stand-in for a Meta Audience Network native ad: no network. Loading reports onAdLoaded on the
 * main looper, and the texts are placeholders saying it is a stand-in ad.
 */
public class NativeAd implements Ad {

    /** The load settings: only the listener, built in place. */
    public static final class LoadAdConfig {
        private NativeAdListener listener;

        private LoadAdConfig() {
        }

        /** Sets the listener told of the load. */
        public LoadAdConfig withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        /** Ends the building. */
        public LoadAdConfig build() {
            return this;
        }
    }

    public NativeAd(Context context, String placementId) {
    }

    /** Starts the load settings. */
    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    /** Posts onAdLoaded(this) on the main looper. */
    public void loadAd(LoadAdConfig config) {
        final NativeAdListener listener = config.listener;
        if (listener == null) {
            return;
        }
        // Only onAdLoaded is ever posted, never onError, onLoggingImpression or onMediaDownloaded;
        // Audience Network reports those from its network request and from display.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdLoaded(NativeAd.this);
            }
        });
    }

    /** Nothing is registered, so nothing to undo. */
    public void unregisterView() {
    }

    /** Clicks on a stand-in ad lead nowhere, so nothing is registered. */
    public void registerViewForInteraction(View adView, MediaView mediaView, MediaView iconView,
            List<View> clickableViews) {
    }

    public String getAdvertiserName() {
        return "Stand-in ad";
    }

    public String getAdBodyText() {
        return "This is a stand-in ad: no ad network is used.";
    }

    public String getAdSocialContext() {
        return "Stand-in";
    }

    /**
     * Always true; Audience Network answers from the loaded ad.
     */
    public boolean hasCallToAction() {
        return true;
    }

    public String getAdCallToAction() {
        return "Stand-in";
    }

    public String getSponsoredTranslation() {
        return "Sponsored (stand-in)";
    }
}
