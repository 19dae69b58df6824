package com.google.android.gms.internal.ads;

/**
 * Stand-in for an internal part of the Google Mobile Ads SDK: a listener told that an ad event happened.
 */
public interface vb0 {
    void b();
}
