package com.google.android.gms.internal.ads;

import android.os.IInterface;

/**
 * Stand-in for an internal part of the Google Mobile Ads SDK: a remote interface that the mediation adapter listener is handed.
 */
public interface pp extends IInterface {
}
