package com.google.android.gms.internal.ads;

/**
 * Stand-in for an internal part of the Google Mobile Ads SDK: the ad request that a report belongs to.
 */
public final class jr0 {
}
