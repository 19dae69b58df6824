/*
 * Receives the result of an interstitial ad load for MainActivity and keeps it in one activity
 * field chosen by mode: 0 uses interstitialAd, any other value uses secondaryInterstitialAd.
 * MenuClickListener shows the ad from those fields when they are not null.
 */
package app.links;

import android.util.Log;

import com.google.android.gms.internal.ads.s11;
import com.torvovo.saopaulofc.MainActivity;

public final class InterstitialLoadCallback extends s11
{
    public final int mode;
    public final MainActivity activity;

    public InterstitialLoadCallback(final MainActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public final void setAd(final j2.a_2 interstitialAd) {
        switch (this.mode) {
            case 0: {
                this.activity.interstitialAd = interstitialAd;
                Log.i("ContentValues", "onAdLoaded");
                break;
            }
            default: {
                this.activity.secondaryInterstitialAd = interstitialAd;
                Log.i("ContentValues", "onAdLoaded");
                break;
            }
        }
    }
	
	/**
	 * A failed load sets the field to null, so menu taps only log that the ad is not ready.
	 */
	@Override
	public final void O(final z1.l_2 loadAdError) {
		switch (this.mode) {
			case 0: {
				Log.i("ContentValues", loadAdError.c);
				this.activity.interstitialAd = null;
				break;
			}
			default: {
				Log.i("ContentValues", loadAdError.c);
				this.activity.secondaryInterstitialAd = null;
				break;
			}
		}
	}

	/**
	 * The ad arrives as Object and is cast before it is stored; any other type throws
	 * ClassCastException.
	 */
	@Override
	public final void P(final Object ad) {
		setAd((j2.a_2)ad);
	}
}
