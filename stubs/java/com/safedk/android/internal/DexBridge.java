package com.safedk.android.internal;

import android.content.Context;

/**
 * Stand-in for SafeDK's start-up hook: there is no SafeDK here, so it does nothing.
 */
public final class DexBridge {
    private DexBridge() {
    }

    /** Does nothing. */
    public static void appClassOnCreateBefore(Context context) {
    }
}
