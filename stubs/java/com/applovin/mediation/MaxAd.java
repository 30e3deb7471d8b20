package com.applovin.mediation;

/**
 * Stand-in for an AppLovin MAX ad as handed to MaxAdListener; the app reads nothing from it.
 */
public interface MaxAd {
}
