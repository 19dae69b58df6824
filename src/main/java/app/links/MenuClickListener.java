/*
 * Handles taps on MainActivity's menu views, and the action code given at construction chooses the
 * effect. Codes open app screens, open social links in an external app, or, for 0, share a text;
 * any unmatched code opens SobreActivity. Codes 1 and 3 also show the activity's interstitialAd,
 * and codes 2, 9 and 18 show its secondaryInterstitialAd; when that field is null, only a log line
 * is written.
 */
package app.links;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.torvovo.saopaulofc.CampeonatosActivity;
import com.torvovo.saopaulofc.ConquistasActivity;
import com.torvovo.saopaulofc.ElencoActivity;
import com.torvovo.saopaulofc.HistoriaActivity;
import com.torvovo.saopaulofc.IdolosActivity;
import com.torvovo.saopaulofc.JogosActivity;
import com.torvovo.saopaulofc.MainActivity;
import com.torvovo.saopaulofc.NoticiasActivity;
import com.torvovo.saopaulofc.R;
import com.torvovo.saopaulofc.Site2Activity;
import com.torvovo.saopaulofc.Site3Activity;
import com.torvovo.saopaulofc.Site4Activity;
import com.torvovo.saopaulofc.Site5Activity;
import com.torvovo.saopaulofc.SiteActivity;
import com.torvovo.saopaulofc.SobreActivity;

public final class MenuClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MenuClickListener(final MainActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    public void onClick(final View view) {
        // Each case ends with return, so no case falls through to the next one.
        switch (this.action) {
            // default is chosen only when no case matches, wherever it appears, so action 19 or -1
            // opens SobreActivity.
            default: {
                this.activity.startActivity(new Intent(this.activity, SobreActivity.class));
                return;
            }
            case 18: {
                this.activity.startActivity(new Intent(this.activity, Site5Activity.class));
                // The ad field is read once into a local, so the null check and the show call use
                // the same reference.
                final j2.a_2 secondaryInterstitialAd = this.activity.secondaryInterstitialAd;
                if (secondaryInterstitialAd != null) {
                    secondaryInterstitialAd.b(this.activity);
                }
                else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
                return;
            }
            case 17: {
                this.activity.startActivity(new Intent(this.activity, Site3Activity.class));
                return;
            }
            case 16: {
                this.activity.startActivity(new Intent(this.activity, ConquistasActivity.class));
                return;
            }
            case 15: {
                this.activity.startActivity(new Intent(this.activity, IdolosActivity.class));
                return;
            }
            case 14: {
                this.activity.startActivity(new Intent(this.activity, HistoriaActivity.class));
                return;
            }
            case 13: {
                this.activity.startActivity(new Intent(this.activity, Site2Activity.class));
                return;
            }
            case 12: {
                this.activity.startActivity(new Intent(this.activity, Site4Activity.class));
                return;
            }
            case 11: {
                // The link first goes to the one package set here; if that start throws, for
                // example because the package is missing, the same URL opens with any app that can
                // view it.
                final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(this.activity.getString(R.string.SaoPauloFacebookSI)));
                intent.setPackage("com.FacebookSaoPauloOficial.android");
                try {
                    this.activity.startActivity(intent);
                }
                catch (final Exception ex) {
                    // This fallback start is not wrapped, so if no app can view the URL the
                    // exception leaves onClick.
                    this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.activity.getString(R.string.SaoPauloFacebookSI))));
                }
                return;
            }
            case 10: {
                // Same two-step open as case 11, using the SaoPauloTwitterSI string.
                final Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse(this.activity.getString(R.string.SaoPauloTwitterSI)));
                intent2.setPackage("com.TwitterSaoPauloOficial.android");
                try {
                    this.activity.startActivity(intent2);
                }
                catch (final Exception ex2) {
                    this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.activity.getString(R.string.SaoPauloTwitterSI))));
                }
                return;
            }
            case 9: {
                // Unlike cases 1, 2, 3 and 18, the ad is shown here before anything is started.
                final j2.a_2 secondaryInterstitialAd2 = this.activity.secondaryInterstitialAd;
                if (secondaryInterstitialAd2 != null) {
                    secondaryInterstitialAd2.b(this.activity);
                }
                else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
                // Same two-step open as case 11, using SaoPauloTubeSI.
                final Intent intent3 = new Intent(Intent.ACTION_VIEW, Uri.parse(this.activity.getString(R.string.SaoPauloTubeSI)));
                intent3.setPackage("com.CanalOficial.android");
                try {
                    this.activity.startActivity(intent3);
                }
                catch (final Exception ex3) {
                    this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.activity.getString(R.string.SaoPauloTubeSI))));
                }
                return;
            }
            case 8: {
                this.activity.startActivity(new Intent(this.activity, SiteActivity.class));
                return;
            }
            case 7: {
                // Same two-step open as case 11, using SaoPauloInstagramSI.
                final Intent intent4 = new Intent(Intent.ACTION_VIEW, Uri.parse(this.activity.getString(R.string.SaoPauloInstagramSI)));
                intent4.setPackage("com.SaoPauloInstagram.android");
                try {
                    this.activity.startActivity(intent4);
                }
                catch (final Exception ex4) {
                    this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.activity.getString(R.string.SaoPauloInstagramSI))));
                }
                return;
            }
            case 6: {
                // Same two-step open, using FlickrSI.
                final Intent intent5 = new Intent(Intent.ACTION_VIEW, Uri.parse(this.activity.getString(R.string.FlickrSI)));
                intent5.setPackage("com.Agencia.android");
                try {
                    this.activity.startActivity(intent5);
                }
                catch (final Exception ex5) {
                    this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.activity.getString(R.string.FlickrSI))));
                }
                return;
            }
            case 5: {
                // Same two-step open, using SaoPauloTikSI.
                final Intent intent6 = new Intent(Intent.ACTION_VIEW, Uri.parse(this.activity.getString(R.string.SaoPauloTikSI)));
                intent6.setPackage("com.TikTok.android");
                try {
                    this.activity.startActivity(intent6);
                }
                catch (final Exception ex6) {
                    this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.activity.getString(R.string.SaoPauloTikSI))));
                }
                return;
            }
            case 4: {
                this.activity.startActivity(new Intent(this.activity, ElencoActivity.class));
                return;
            }
            case 3: {
                // The new screen starts first, then the ad from interstitialAd is shown if one is
                // loaded.
                this.activity.startActivity(new Intent(this.activity, CampeonatosActivity.class));
                final j2.a_2 interstitialAd = this.activity.interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.b(this.activity);
                }
                else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
                return;
            }
            case 2: {
                this.activity.startActivity(new Intent(this.activity, JogosActivity.class));
                // Codes 2, 9 and 18 read the same secondaryInterstitialAd field, while codes 1 and
                // 3 read interstitialAd.
                final j2.a_2 secondaryInterstitialAd3 = this.activity.secondaryInterstitialAd;
                if (secondaryInterstitialAd3 != null) {
                    secondaryInterstitialAd3.b(this.activity);
                }
                else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
                return;
            }
            case 1: {
                this.activity.startActivity(new Intent(this.activity, NoticiasActivity.class));
                // Uses interstitialAd, the same field as case 3.
                final j2.a_2 interstitialAd2 = this.activity.interstitialAd;
                if (interstitialAd2 != null) {
                    interstitialAd2.b(this.activity);
                }
                else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
                return;
            }
            case 0: {
                // The share intent carries the Compartilhar string as plain text and is started
                // directly, without a chooser.
                final Intent intent7 = new Intent();
                intent7.setAction(Intent.ACTION_SEND);
                intent7.putExtra(Intent.EXTRA_TEXT, this.activity.getString(R.string.Compartilhar));
                intent7.setType("text/plain");
                // This start is not wrapped, so if no app accepts text/plain sharing the exception
                // leaves onClick.
                this.activity.startActivity(intent7);
                return;
            }
        }
    }
}
