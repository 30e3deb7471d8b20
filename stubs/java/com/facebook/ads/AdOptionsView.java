package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Stand-in for Meta Audience Network's ad choices view: a plain, empty LinearLayout.
 */
public class AdOptionsView extends LinearLayout {
    /**
     * Both ad arguments are ignored; Audience Network's view shows the ad choices icon.
     */
    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
    }
}
