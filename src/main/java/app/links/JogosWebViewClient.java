package app.links;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;

import com.torvovo.saopaulofc.JogosActivity;
import web.BaseWebClient;

/**
 * Same mode-driven WebView client as the other activity clients, bound to JogosActivity; its mode
 * 1 link list has no mailto, Play Store or market prefixes, so those load in the WebView.
 */
public final class JogosWebViewClient extends BaseWebClient {
    public final int mode;
    public final JogosActivity activity;

    public JogosWebViewClient(final JogosActivity activity, final int mode) {
        // The base client is given 7 and the activity; the meaning of that value belongs to
        // BaseWebClient.
        super(7, activity);
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Mode 1 hides the progress bar (8 is View.GONE) and rebuilds the menu after the base
     * handling.
     */
    public void onPageFinished(final WebView webView, final String s) {
        switch (this.mode) {
            case 1: {
                super.onPageFinished(webView, s);
                final JogosActivity activity = this.activity;
                activity.progressBar.setVisibility(8);
                activity.invalidateOptionsMenu();
                return;
            }
            default:
                super.onPageFinished(webView, s);
        }
    }

    public void onPageStarted(final WebView webView, final String s, final Bitmap bitmap) {
        switch (this.mode) {
            case 1: {
                super.onPageStarted(webView, s, bitmap);
                this.activity.invalidateOptionsMenu();
                return;
            }
            default:
                super.onPageStarted(webView, s, bitmap);
        }
    }

    /**
     * Mode 1 skips the base error handling, refreshes the menu while ignoring any exception, and
     * goes back one page when history allows.
     */
    public void onReceivedError(final WebView obj, final int i, final String str, final String str2) {
        switch (this.mode) {
            case 1: {
                final JogosActivity activity = this.activity;
                try {
                    activity.invalidateOptionsMenu();
                } catch (final Exception ex) {}
                if (activity.webView.canGoBack()) {
                    activity.webView.goBack();
                }
                return;
            }
            default:
                super.onReceivedError(obj, i, str, str2);
        }
    }

    /**
     * True means handled here and not loaded by the WebView; false lets the WebView load it.
     */
    public boolean shouldOverrideUrlLoading(final WebView webView, final String s) {
        switch (this.mode) {
            case 1: {
                final boolean startsWith = s.startsWith("tel:");
                boolean b = true;
                // Exact, case-sensitive prefix matches only; any URL not matching stays in the
                // WebView.
                if (!startsWith && !s.startsWith("whatsapp:") && !s.startsWith("intent://") && !s.startsWith("https://api.whatsapp.com/") && !s.startsWith("https://twitter.com/") && !s.startsWith("https://www.facebook.com/") && !s.startsWith("https://www.tiktok.com/") && !s.startsWith("https://www.instagram.com/") && !s.startsWith("https://www.youtube.com/") && !s.startsWith("https://flickr.com/") && !s.startsWith("https://linkedin.com/")) {
                    b = false;
                    return b;
                }
                // The external app gets the URL and the WebView stays on the page that held the
                // link.
                final Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(s));
                try {
                    this.activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No app handles this link, so it is not opened.
                }
                return b;
            }
            case 0: {
                // Only URLs whose text ends in ".pdf" are handed off; trailing query or fragment
                // text defeats the match.
                if (s.endsWith(".pdf")) {
                    try {
                        this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(s)));
                    } catch (ActivityNotFoundException e) {
                        // No app opens PDF files: the link is not opened.
                    }
                    return true;
                }
                return false;
            }
            default: {
                webView.loadUrl(s);
                return true;
            }
        }
    }
}
