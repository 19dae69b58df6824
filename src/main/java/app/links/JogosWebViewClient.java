/*
 * Drives the WebView of JogosActivity, and every callback branches on the mode given at
 * construction. Mode 1 rebuilds the options menu as pages start and finish, hides the progress bar
 * when a page ends, goes back in history on a load error, and opens certain messaging and social
 * links in other apps. Mode 0 sends only .pdf links out, and any other mode loads every link in
 * the same WebView itself.
 */
package app.links;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import com.torvovo.saopaulofc.JogosActivity;
import web.BaseWebClient;

public final class JogosWebViewClient extends BaseWebClient {
    /**
     * 1 and 0 have their own branches; any other value takes the default path.
     */
    public final int mode;
    public final JogosActivity activity;

    public JogosWebViewClient(final JogosActivity activity, final int mode) {
        super(7, activity);
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Mode 1 hides the progress bar and rebuilds the menu after the base handling.
     */
    public void onPageFinished(final WebView webView, final String url) {
        switch (this.mode) {
            case 1: {
                super.onPageFinished(webView, url);
                final JogosActivity activity = this.activity;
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
                final JogosActivity activity = this.activity;
                // The menu refresh is wrapped so an exception there does not stop the back step.
                try {
                    activity.invalidateOptionsMenu();
                } catch (final Exception ex) {}
                // With no history, as on the first page, the WebView stays where the error
                // happened.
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
                // The external app gets the URL and the WebView stays on the page that held the
                // link.
                final Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                try {
                    this.activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No app handles this link, so it is not opened.
                }
                // true is returned even when no app handles the link, so the WebView never loads
                // it.
                return true;
            }
            case 0: {
                // The suffix test is on the whole URL: report.pdf matches, but report.pdf#page=2
                // does not.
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
                // Other modes load the link explicitly and return true, which keeps it in this
                // WebView.
                webView.loadUrl(url);
                return true;
            }
        }
    }
}
