package i2;

import com.google.android.gms.internal.ads.qr;

/**
 * Stand-in for an internal part of the Google Mobile Ads SDK: an ad session; w() gives its details, or null.
 */
public final class i0_2 implements h0_2 {

    public final qr details;

    public i0_2(qr details) {
        this.details = details;
    }

    public final qr w() {
        return details;
    }
}
