/*
 * WebView client for Site5Activity, registered with BaseWebClient as number 12 and switched by an
 * int mode. Mode 1 opens a fixed list of URL prefixes in outside apps, refreshes the options menu
 * as pages start and finish, hides the progress bar on finish and answers load errors by stepping
 * back in history. Mode 0 diverts only .pdf links, and other modes load each link in this WebView
 * through loadUrl. The page start and finish callbacks run BaseWebClient's version in every mode.
 */
package app.links;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import com.torvovo.saopaulofc.Site5Activity;
import web.BaseWebClient;

public final class Site5WebClient extends BaseWebClient {

    // Selects which of the behaviours below this client applies.
    public final int mode;

    public final Site5Activity activity;


    public Site5WebClient(final Site5Activity activity, final int mode) {
        super(12, activity);
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Mode 1 does not call the base handler: it rebuilds the menu, ignoring any exception from
     * that, and goes back one page when the WebView has history.
     */
    @Override
    public void onReceivedError(
            final WebView view, final int errorCode, final String description, final String failingUrl
    ) {
        switch (mode) {
            case 1:
                final Site5Activity activity = this.activity;
                try {
                    activity.invalidateOptionsMenu();
                } catch (Exception e) {
                }

                if (activity.webView.canGoBack()) {
                    activity.webView.goBack();
                }
                return;
            default:
                super.onReceivedError(view, errorCode, description, failingUrl);
        }

    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        switch (mode) {
            case 1:
                // This list is shorter than in the other site clients, so mailto:, market: and
                // app-store page links return false here and load in the WebView.
                if (url.startsWith("tel:")
                        || url.startsWith("whatsapp:")
                        || url.startsWith("intent://")
                        || url.startsWith("https://api.whatsapp.com/")
                        || url.startsWith("https://twitter.com/")
                        || url.startsWith("https://www.facebook.com/")
                        || url.startsWith("https://www.tiktok.com/")
                        || url.startsWith("https://www.instagram.com/")
                        || url.startsWith("https://www.youtube.com/")
                        || url.startsWith("https://flickr.com/")
                        || url.startsWith("https://linkedin.com/")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    try {
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // No app handles this link, so it is not opened.
                    }
                    return true;
                }
                return false;
            case 0:
                // The check is case-sensitive on the full URL, so file.pdf?x=1 is not matched; a
                // match is consumed even when no viewer app exists.
                if (url.endsWith(".pdf")) {
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        // No app opens PDF files: the link is not opened.
                    }
                    return true;
                }
                return false;
        }

        // Any mode other than 0 and 1 loads the URL here and returns true, so the WebView performs
        // no navigation of its own.
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageFinished(final WebView view, final String url) {
        switch (mode) {
            case 1:
                // The base handler runs first, then mode 1 hides the progress bar and rebuilds the
                // menu.
                super.onPageFinished(view, url);
                activity.progressBar.setVisibility(View.GONE);
                activity.invalidateOptionsMenu();
                return;
            default:
                super.onPageFinished(view, url);
        }

    }

    @Override
    public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
        switch (mode) {
            case 1:
                super.onPageStarted(view, url, favicon);
                activity.invalidateOptionsMenu();
                return;
            default:
                super.onPageStarted(view, url, favicon);
        }

    }
}
