/*
 * WebView client for SiteActivity, registered with BaseWebClient under number 13, in which an int
 * mode decides how each callback behaves. With mode 1 it opens listed URL prefixes in outside
 * apps, rebuilds the activity's options menu as pages start and finish, and hides the progress bar
 * when a page is done. After a load error in mode 1 it goes back one page rather than calling the
 * base handler. Mode 0 reroutes only .pdf links to an outside app, and any other mode loads every
 * link with loadUrl and keeps it in this view.
 */
package app.links;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import com.torvovo.saopaulofc.SiteActivity;
import web.BaseWebClient;

public final class SiteWebClient extends BaseWebClient {

    // Selects which of the behaviours below this client applies.
    public final int mode;

    public final SiteActivity activity;


    public SiteWebClient(final SiteActivity activity, final int mode) {
        // 13 matches the mode ReloadOnRefresh uses for SiteActivity.
        super(13, activity);
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * In mode 1 the base handler is skipped: the menu is rebuilt and, if history exists, the view
     * goes back so the failed page gives way to the previous one.
     */
    @Override
    public void onReceivedError(
            final WebView view, final int errorCode, final String description, final String failingUrl
    ) {
        switch (mode) {
            case 1:
                final SiteActivity activity = this.activity;
                // Any exception from the menu rebuild is swallowed so that the step back still
                // happens.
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
    public void onPageFinished(final WebView view, final String url) {
        switch (mode) {
            case 1:
                super.onPageFinished(view, url);
                // Only mode 1 hides the progress bar here, after the base handler has run.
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

    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        switch (mode) {
            case 1:
                // Mode 1: these literal prefixes go to an external app by ACTION_VIEW, and the
                // view stays where it is. Other spellings of the same hosts stay in the WebView.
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
                // Matches only a literal lowercase .pdf at the very end of the URL; a match
                // returns true even when no app could open it.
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

        // Every mode other than 0 and 1 ends here: the client loads the URL itself and returns
        // true, so each link stays inside this WebView.
        view.loadUrl(url);
        return true;
    }
}
