package f2;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.internal.ads.es;
import com.google.android.gms.internal.ads.jr0;
import com.google.android.gms.internal.ads.qr;

/**
 * Stand-in for an internal part of the Google Mobile Ads SDK: its services; A.k reports ad events. There is no ad server here, so a report is written to
 * the log.
 */
public final class l_2 {

    public static final l_2 A = new l_2();

    public final Reporter k = new Reporter();

    public static final class Reporter {

        public final void i(Context context, es sdk, boolean immediate, qr details, String responseId, String adUnit,
                            Object extras, jr0 request) {
            Log.i("Ads", "Ad event report: ad unit " + adUnit + ", response " + responseId);
        }
    }
}
