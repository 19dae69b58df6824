/*
 * Drives the WebView of Noticias2Activity, and each callback branches on the constructor's mode.
 * Mode 1 refreshes the options menu on page start and finish, hides the progress bar when loading
 * ends, steps back on a load error, and passes listed messaging and social links to other apps.
 * Mode 0 passes out only .pdf links, and other modes load every link in place.
 */
package app.links;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import com.torvovo.saopaulofc.Noticias2Activity;
import web.BaseWebClient;

public final class NoticiasWebViewClient extends BaseWebClient {
    public final int mode;
    public final Noticias2Activity activity;

    public NoticiasWebViewClient(final Noticias2Activity activity, final int mode) {
        super(8, activity);
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * In mode 1 the progress bar is hidden only after the base handling of the finished page has
     * run.
     */
    public void onPageFinished(final WebView webView, final String url) {
        switch (this.mode) {
            case 1: {
                super.onPageFinished(webView, url);
                final Noticias2Activity activity = this.activity;
                activity.progressBar.setVisibility(View.GONE);
                activity.invalidateOptionsMenu();
                return;
            }
            default:
                super.onPageFinished(webView, url);
        }
    }

    public void onPageStarted(final WebView webView, final String url, final Bitmap bitmap) {
        switch (this.mode) {
            case 1: {
                super.onPageStarted(webView, url, bitmap);
                this.activity.invalidateOptionsMenu();
                return;
            }
            default:
                super.onPageStarted(webView, url, bitmap);
        }
    }

    public void onReceivedError(final WebView view, final int errorCode, final String description, final String failingUrl) {
        switch (this.mode) {
            case 1: {
                final Noticias2Activity activity = this.activity;
                // Mode 1 skips the base handling; the menu refresh is wrapped so that a failure
                // there still lets the back step run.
                try {
                    activity.invalidateOptionsMenu();
                } catch (final Exception ex) {}
                // With no history the WebView stays on the failed page.
                if (activity.webView.canGoBack()) {
                    activity.webView.goBack();
                }
                return;
            }
            default:
                super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    public boolean shouldOverrideUrlLoading(final WebView webView, final String url) {
        switch (this.mode) {
            case 1: {
                if (!url.startsWith("tel:") && !url.startsWith("whatsapp:") && !url.startsWith("intent://") && !url.startsWith("https://api.whatsapp.com/") && !url.startsWith("https://twitter.com/") && !url.startsWith("https://www.facebook.com/") && !url.startsWith("https://www.tiktok.com/") && !url.startsWith("https://www.instagram.com/") && !url.startsWith("https://www.youtube.com/") && !url.startsWith("https://flickr.com/") && !url.startsWith("https://linkedin.com/")) {
                    return false;
                }
                final Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                try {
                    this.activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No app handles this link, so it is not opened.
                }
                // true is returned whether or not an app was found, so the WebView never loads
                // these links.
                return true;
            }
            case 0: {
                // Only the suffix of the full URL counts: a.pdf matches, but a.pdf?dl=1 does not.
                if (url.endsWith(".pdf")) {
                    try {
                        this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        // No app opens PDF files: the link is not opened.
                    }
                    return true;
                }
                return false;
            }
            default: {
                webView.loadUrl(url);
                return true;
            }
        }
    }
}
