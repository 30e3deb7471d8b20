package com.applovin.sdk;

import android.content.Context;

/**
 * Stand-in for the AppLovin MAX SDK entry point: no network, nothing is fetched; it only keeps
 * the settings and reports initialization at once.
 */
public final class AppLovinSdk {
    private static AppLovinSdk instance;

    private final AppLovinSdkSettings settings = new AppLovinSdkSettings();

    /** Called once the SDK is initialized. */
    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    private AppLovinSdk() {
    }

    /** The one SDK instance. */
    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    /** Reports onSdkInitialized right away. */
    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        if (listener != null) {
            // The listener is called before initializeSdk returns; the AppLovin SDK reports
            // initialization later, once its set-up finishes.
            listener.onSdkInitialized(new AppLovinSdkConfiguration());
        }
    }

    /** Accepted and ignored: there is only the stand-in. */
    public void setMediationProvider(String provider) {
    }

    /** The SDK settings. */
    public AppLovinSdkSettings getSettings() {
        return settings;
    }
}
