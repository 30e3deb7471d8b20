package com.facebook.ads;

/**
 * Stand-in for the Meta Audience Network native ad listener: the five callbacks the app's
 * listener implements.
 */
public interface NativeAdListener {
    void onError(Ad ad, AdError error);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);

    void onMediaDownloaded(Ad ad);
}
