package com.google.android.gms.internal.ads;

/**
 * Stand-in for an internal part of the Google Mobile Ads SDK: a listener of ad events.
 */
public interface i30 {
    void F(ap0 event);
    void e(wo event);
}
