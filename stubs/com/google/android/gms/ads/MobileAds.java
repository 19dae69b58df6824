package com.google.android.gms.ads;

import android.content.Context;

import ads.InitListener;

/**
 * Stand-in for the Google Mobile Ads SDK entry point. There is no ad service here to start.
 */
public final class MobileAds {

    /**
     * Empty body, so the listener is never called, unlike the real SDK, which calls it once
     * initialization completes.
     */
    public static void a(Context context, InitListener listener) {
    }
}
