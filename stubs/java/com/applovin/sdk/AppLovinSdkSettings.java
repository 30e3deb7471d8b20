package com.applovin.sdk;

/**
 * Stand-in for the AppLovin SDK settings: only the muted flag, which the stand-in ads never use
 * since they play no sound.
 */
public final class AppLovinSdkSettings {
    private boolean muted;

    AppLovinSdkSettings() {
    }

    /** Stores whether ads start muted. */
    public void setMuted(boolean muted) {
        this.muted = muted;
    }
}
