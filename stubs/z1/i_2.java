package z1;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

/**
 * Stand-in for the Google Mobile Ads SDK's banner view. There is no ad server here, so every load
 * answers "no fill" and the banner stays empty.
 */
public final class i_2 extends FrameLayout {

    public String adUnitId;
    public g_2 adSize;

    public i_2(Context context) {
        super(context);
    }

    public final void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public final void setAdSize(g_2 adSize) {
        this.adSize = adSize;
    }

    public final void a(f_2 request) {
        Log.i("Ads", "Banner " + adUnitId + ": No fill.");
    }
}
