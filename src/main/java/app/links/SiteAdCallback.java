/*
 * Stores the result of an interstitial ad load in the interstitialAd field of one of three
 * activities, picked by mode. Mode 0 casts the owner to Site2Activity, 1 to Site3Activity, and any
 * other value to Site4Activity. A loaded ad is cast and stored through setAd, and a failed load
 * clears the field to null.
 */
package app.links;

import android.util.Log;

import com.google.android.gms.internal.ads.s11;
import com.torvovo.saopaulofc.Site2Activity;
import com.torvovo.saopaulofc.Site3Activity;
import com.torvovo.saopaulofc.Site4Activity;

import androidx.appcompat.app.AppCompatActivity;

public final class SiteAdCallback extends s11
{
    public final int mode;
    /**
     * owner must be the activity that mode names, or the casts below throw ClassCastException, as
     * with mode 1 and a Site2Activity owner.
     */
    public final AppCompatActivity owner;

	public SiteAdCallback(final AppCompatActivity owner, final int mode) {
		this.mode = mode;
		this.owner = owner;
	}

    public final void setAd(final j2.a_2 interstitialAd) {
        switch (this.mode) {
            case 0: {
				((Site2Activity)this.owner).interstitialAd = interstitialAd;
				Log.i("ContentValues", "onAdLoaded");
				break;
            }
			case 1: {
				((Site3Activity)this.owner).interstitialAd = interstitialAd;
				Log.i("ContentValues", "onAdLoaded");
				break;
			}
			default: {
				((Site4Activity)this.owner).interstitialAd = interstitialAd;
				Log.i("ContentValues", "onAdLoaded");
				break;
			}
        }
    }
	
	@Override
	public final void O(final z1.l_2 loadAdError) {
		switch (this.mode) {
			case 0: {
				Log.i("ContentValues", loadAdError.c);
				((Site2Activity)this.owner).interstitialAd = null;
				break;
			}
			case 1: {
				Log.i("ContentValues", loadAdError.c);
				((Site3Activity)this.owner).interstitialAd = null;
				break;
			}
			default: {
				Log.i("ContentValues", loadAdError.c);
				((Site4Activity)this.owner).interstitialAd = null;
				break;
			}
		}
	}

	@Override
	public final void P(final Object ad) {
		setAd((j2.a_2)ad);
	}
}
