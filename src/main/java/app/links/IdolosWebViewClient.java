/*
 * Drives the WebView of IdolosActivity, and each callback branches on the mode given at
 * construction. In mode 1 the options menu is rebuilt as pages start and finish, and the progress
 * bar is hidden when a page ends. Also in mode 1, a load error steps back in history, and links
 * with certain schemes or hosts go to other apps through VIEW intents. Mode 0 only sends links
 * ending in .pdf out and lets the WebView load the rest; any other mode loads every link in the
 * same WebView itself.
 */
package app.links;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import com.torvovo.saopaulofc.IdolosActivity;
import web.BaseWebClient;

public final class IdolosWebViewClient extends BaseWebClient {
    /**
     * Only 1 and 0 have their own branches; every other value takes the default path in each
     * callback.
     */
    public final int mode;
    public final IdolosActivity activity;

    public IdolosWebViewClient(final IdolosActivity activity, final int mode) {
        super(6, activity);
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * In mode 1 the progress bar is hidden and the menu is rebuilt after the base
     * handling, so menu items that depend on the page state see the finished page.
     */
    public void onPageFinished(final WebView webView, final String url) {
        switch (this.mode) {
            case 1: {
                super.onPageFinished(webView, url);
                final IdolosActivity activity = this.activity;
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
                final IdolosActivity activity = this.activity;
                // The menu refresh is wrapped so that an exception there still lets the back step
                // run; in mode 1 the base error handling is not called at all.
                try {
                    activity.invalidateOptionsMenu();
                } catch (final Exception ex) {}
                // Back only happens when there is history, so an error on the first page leaves
                // the WebView where it is.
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
                if (!url.startsWith("tel:") && !url.startsWith("whatsapp:") && !url.startsWith("intent://") && !url.startsWith("https://api.whatsapp.com/") && !url.startsWith("https://twitter.com/") && !url.startsWith("https://www.facebook.com/") && !url.startsWith("mailto:") && !url.startsWith("https://www.tiktok.com/") && !url.startsWith("https://www.instagram.com/") && !url.startsWith("https://www.youtube.com/") && !url.startsWith("https://flickr.com/") && !url.startsWith("https://linkedin.com/") && !url.startsWith("https://play.google.com/") && !url.startsWith("market:")) {
                    return false;
                }
                // The listed schemes and hosts are opened with a VIEW intent, and the page that
                // held the link stays on screen.
                final Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                try {
                    this.activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No app handles this link, so it is not opened.
                }
                // true is returned even when no app was found, so these links are never loaded in
                // the WebView.
                return true;
            }
            case 0: {
                // Only the end of the whole URL is checked, so doc.pdf?x=1 returns false and loads
                // in the WebView.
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
                // Other modes load the link explicitly and return true, which keeps navigation
                // inside this WebView.
                webView.loadUrl(url);
                return true;
            }
        }
    }
}
