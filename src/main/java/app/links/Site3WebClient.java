/*
 * WebView client for Site3Activity, registered with BaseWebClient under number 10, whose int mode
 * picks the behaviour of each callback. Mode 1 opens a fixed list of URL prefixes in outside apps
 * and rebuilds the activity's options menu when a page starts and when it finishes. It also hides
 * the progress bar at the end and answers a load error by going back one page. Mode 0 only routes
 * .pdf links to an outside viewer. Outside modes 0 and 1, every link is loaded by the client
 * itself.
 */
package app.links;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import com.torvovo.saopaulofc.Site3Activity;
import web.BaseWebClient;

public final class Site3WebClient extends BaseWebClient {

    // Selects which of the behaviours below this client applies.
    public final int mode;

    public final Site3Activity activity;


    public Site3WebClient(final Site3Activity activity, final int mode) {
        // Number 10 is also the mode ReloadOnRefresh uses for Site3Activity.
        super(10, activity);
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Mode 1 skips the base handler: it rebuilds the menu and, when there is history, goes back so
     * the last good page shows again. With no history the failed load stays on screen.
     */
    @Override
    public void onReceivedError(
            final WebView view, final int errorCode, final String description, final String failingUrl
    ) {
        switch (mode) {
            case 1:
                final Site3Activity activity = this.activity;
                // An exception from the menu rebuild is dropped so the step back below still runs.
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
                    return true;
                }
                return false;
            case 0:
                // A .pdf link is handed to an outside viewer and true is returned even if none
                // exists, so the WebView never loads it.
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

        // For any mode other than 0 and 1 the client loads the URL itself and returns true, so the
        // WebView does not also load it and every link stays in this view.
        view.loadUrl(url);
        return true;
    }
}
