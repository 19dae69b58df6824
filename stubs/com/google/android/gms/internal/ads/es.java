package com.google.android.gms.internal.ads;

/**
 * Stand-in for an internal part of the Google Mobile Ads SDK: the SDK version that a report names.
 */
public final class es {
}
