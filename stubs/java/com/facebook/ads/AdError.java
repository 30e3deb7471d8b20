package com.facebook.ads;

/**
 * Stand-in for a Meta Audience Network error; the stand-in ads never fail, and the app reads
 * nothing from it.
 */
public final class AdError {
    private AdError() {
    }
}
