package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

/**
 * Stand-in for the AppLovin MAX interstitial: no network and nothing drawn. loadAd makes it ready
 * at once; showAd on a ready ad reports it displayed and then hidden, as if closed at once.
 */
public class MaxInterstitialAd {
    private final MaxAd ad = new MaxAd() {
    };
    private MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
    }

    /** Sets the listener told of loads and shows. */
    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    /** Makes the ad ready and reports onAdLoaded. */
    public void loadAd() {
        // The ad becomes ready and onAdLoaded is reported at once, inside this call, and never
        // onAdLoadFailed; the MAX SDK requests an ad over the network and reports later.
        ready = true;
        if (listener != null) {
            listener.onAdLoaded(ad);
        }
    }

    /** Whether an ad is loaded and not shown yet. */
    public boolean isReady() {
        return ready;
    }

    /** When ready: no longer ready, then onAdDisplayed and onAdHidden. Otherwise nothing. */
    public void showAd() {
        if (!ready) {
            return;
        }
        ready = false;
        if (listener != null) {
            listener.onAdDisplayed(ad);
            listener.onAdHidden(ad);
        }
    }

    /** Drops the ad and the listener. */
    public void destroy() {
        ready = false;
        listener = null;
    }
}
