package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for Meta Audience Network's start-up: no network, nothing to initialize.
 */
public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    /** Does nothing: the stand-in ads need no set-up. */
    public static void initialize(Context context) {
    }
}
