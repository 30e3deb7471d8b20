package com.facebook.ads;

/**
 * Stand-in for a Meta Audience Network ad as handed to NativeAdListener.
 */
public interface Ad {
}
