package j2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.internal.ads.s11;

/**
 * Stand-in for the Google Mobile Ads SDK's interstitial ad. There is no ad server here: a load
 * answers "no fill" through the callback's O, and no ad is ever handed to P.
 */
public final class a_2 {

    public final String adUnitId;
    public Activity shownIn;

    public a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void a(Context context, String adUnitId, z1.f_2 request, final s11 callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.O(new z1.l_2(3, "No fill."));
            }
        });
    }

    public final void b(Activity activity) {
        // Only records the activity; the real SDK displays the ad.
        this.shownIn = activity;
        Log.i("Ads", "Interstitial " + adUnitId + " shown.");
    }
}
