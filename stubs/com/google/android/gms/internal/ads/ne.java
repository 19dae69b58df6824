package com.google.android.gms.internal.ads;

/**
 * Stand-in for an internal part of the Google Mobile Ads SDK: the ads SDK's flags and their values: m3 turns on the reports of ad events, I4 leaves
 * app-open ads out of the ad event notifications.
 */
public final class ne {

    public static final ne m3 = new ne(Boolean.FALSE);
    public static final ne I4 = new ne(Boolean.TRUE);

    public Object value;

    public ne(Object value) {
        this.value = value;
    }
}
