package com.applovin.sdk;

/**
 * Stand-in for the AppLovin SDK configuration handed to SdkInitializationListener: it holds
 * nothing, since no server is asked.
 */
public final class AppLovinSdkConfiguration {
    AppLovinSdkConfiguration() {
    }
}
