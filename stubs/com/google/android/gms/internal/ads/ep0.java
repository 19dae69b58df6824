package com.google.android.gms.internal.ads;

/**
 * Stand-in for an internal part of the Google Mobile Ads SDK: the served ad; f is its ad unit.
 */
public final class ep0 {

    public final String f;

    public ep0(String f) {
        this.f = f;
    }
}
