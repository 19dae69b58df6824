package com.google.android.gms.internal.ads;

/**
 * Stand-in for an internal part of the Google Mobile Ads SDK: the details of an ad session; d is its response id.
 */
public final class qr {

    public final String d;

    public qr(String d) {
        this.d = d;
    }
}
