package com.applovin.mediation;

/**
 * Stand-in for an AppLovin MAX error; the stand-in ads never fail, and the app reads nothing
 * from it.
 */
public interface MaxError {
}
