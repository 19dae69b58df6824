/*
 * WebView client for Site2Activity, registered with BaseWebClient under number 9, whose int mode
 * decides how each callback behaves. Mode 1 sends a fixed set of URL prefixes to outside apps and
 * rebuilds the activity's options menu when a page starts and when it finishes. It also hides the
 * progress bar once loading ends and reacts to a load error by going back one page. Mode 0 only
 * routes links ending in .pdf to an outside viewer, and any other mode loads every link in this
 * WebView itself. onPageStarted and onPageFinished run BaseWebClient's version first in every
 * mode.
 */
package app.links;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import com.torvovo.saopaulofc.Site2Activity;
import web.BaseWebClient;

public final class Site2WebClient extends BaseWebClient {

    // Selects which of the behaviours below this client applies.
    public final int mode;

    /**
     * The same object handed to BaseWebClient; it starts outside apps and gives access to the
     * progress bar, options menu and webView.
     */
    public final Site2Activity activity;


    public Site2WebClient(final Site2Activity activity, final int mode) {
        super(9, activity);
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * True means the WebView does not load the URL itself, and false lets it proceed. For example,
     * in mode 1 a tel: link starts another app and returns true, while a page on an unlisted host
     * returns false and loads in place.
     */
    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        switch (mode) {
            case 1:
                if (url.startsWith("tel:")
                        || url.startsWith("whatsapp:")
                        || url.startsWith("intent://")
                        || url.startsWith("https://api.whatsapp.com/")
                        || url.startsWith("https://twitter.com/")
                        || url.startsWith("https://www.facebook.com/")
                        || url.startsWith("mailto:")
                        || url.startsWith("https://www.tiktok.com/")
                        || url.startsWith("https://www.instagram.com/")
                        || url.startsWith("https://www.youtube.com/")
                        || url.startsWith("https://flickr.com/")
                        || url.startsWith("https://linkedin.com/")
                        || url.startsWith("https://play.google.com/")
                        || url.startsWith("market:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    try {
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // No app handles this link, so it is not opened.
                    }
                    // True is returned even if no app took the link, so a tap with no handler does
                    // nothing at all.
                    return true;
                }
                return false;
            case 0:
                // endsWith is case-sensitive and checks the whole URL, so report.PDF or
                // report.pdf?x=1 returns false and loads in the WebView.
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

        view.loadUrl(url);
        return true;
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

    @Override
    public void onPageFinished(final WebView view, final String url) {
        switch (mode) {
            case 1:
                super.onPageFinished(view, url);
                activity.progressBar.setVisibility(View.GONE);
                activity.invalidateOptionsMenu();
                return;
            default:
                super.onPageFinished(view, url);
        }

    }

    @Override
    public void onReceivedError(
            final WebView view, final int errorCode, final String description, final String failingUrl
    ) {
        switch (mode) {
            case 1:
                final Site2Activity activity = this.activity;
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
}
