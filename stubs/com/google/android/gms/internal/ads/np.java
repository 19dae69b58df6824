package com.google.android.gms.internal.ads;

/**
 * Stand-in for an internal part of the Google Mobile Ads SDK: an item that the mediation adapter listener is handed.
 */
public final class np {
}
