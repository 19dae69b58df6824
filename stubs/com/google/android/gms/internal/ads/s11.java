package com.google.android.gms.internal.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's interstitial load callback: O when the load failed, P
 * with the loaded ad.
 */
public abstract class s11 {

    public abstract void O(z1.l_2 loadAdError);

    public abstract void P(Object ad);
}
