/*
 * Supplies one shared AppLovin SDK initialization callback that does nothing when initialization
 * completes.
 */
package app.listeners;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

public final class SdkInitListener implements AppLovinSdk.SdkInitializationListener {
    /**
     * The instance is created eagerly. The class holds no state, so this one instance can serve
     * every caller.
     */
    public static final SdkInitListener INSTANCE = new SdkInitListener();

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration sdkConfiguration) {
        // No further setup happens here.
    }
}
