package com.google.android.gms.internal.ads;

/**
 * Stand-in for an internal part of the Google Mobile Ads SDK: the version of the ads SDK that a report names.
 */
public final class es {

    public final String version;

    public es(String version) {
        this.version = version;
    }
}
