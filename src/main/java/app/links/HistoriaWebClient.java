/*
 * A WebView client whose branch in each callback is chosen by an integer variant fixed at
 * construction. Variant 0 hands links ending in .pdf to an outside app and loads everything else.
 * Variant 1 does several things: it hands a fixed set of scheme and host prefixes to other apps,
 * refreshes the options menu on page start and finish, hides the progress bar when loading ends,
 * and goes back in history after an error. Any other variant loads every link into the same
 * WebView. In the remaining branches the page callbacks defer to BaseWebClient.
 */
package app.links;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import com.torvovo.saopaulofc.HistoriaActivity;

import web.BaseWebClient;

public final class HistoriaWebClient extends BaseWebClient {

    /**
     * Selects the branch taken by each overridden callback: 0, 1, or any other value.
     */
    public final int variant;

    public final HistoriaActivity activity;

    @Override
    public final void onPageFinished(WebView webView, String url) {
        switch (this.variant) {
            case 1:
                super.onPageFinished(webView, url);
                HistoriaActivity historiaActivity = this.activity;
                // The loading indicator is hidden once the page is done.
                historiaActivity.progressBar.setVisibility(View.GONE);
                // Rebuilding the menu after the page finishes makes the platform run
                // onPrepareOptionsMenu for the loaded page.
                historiaActivity.invalidateOptionsMenu();
                return;
            default:
                super.onPageFinished(webView, url);
                return;
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        switch (this.variant) {
            case 1:
                super.onPageStarted(webView, url, bitmap);
                // The menu is refreshed at load start too, so it can change while the page is
                // still loading.
                this.activity.invalidateOptionsMenu();
                return;
            default:
                super.onPageStarted(webView, url, bitmap);
                return;
        }
    }

    @Override
    public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        switch (this.variant) {
            case 1:
                HistoriaActivity historiaActivity = this.activity;
                // In variant 1 the base error handler is not called. Any exception from the menu
                // refresh is dropped so that going back still happens.
                try {
                    historiaActivity.invalidateOptionsMenu();
                } catch (Exception e) {
                    // ignored
                }
                // A failed load is replaced by the previous page only when history exists; on the
                // first page the error is left showing.
                if (historiaActivity.webView.canGoBack()) {
                    historiaActivity.webView.goBack();
                }
                return;
            default:
                super.onReceivedError(webView, errorCode, description, failingUrl);
                return;
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        HistoriaActivity historiaActivity = this.activity;
        switch (this.variant) {
            case 0:
                // A true return stops the WebView from loading the URL, and false lets it proceed.
                // The ".pdf" test is a case-sensitive suffix match, so "x.pdf" matches while
                // "x.PDF" and "x.pdf?a=1" load inside.
                if (url.endsWith(".pdf")) {
                    try {
                        historiaActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        // No app opens PDF files: the link is not opened.
                    }
                    return true;
                }
                return false;
            case 1:
                if (!url.startsWith("tel:") && !url.startsWith("whatsapp:") && !url.startsWith("intent://") && !url.startsWith("https://api.whatsapp.com/") && !url.startsWith("https://twitter.com/") && !url.startsWith("https://www.facebook.com/") && !url.startsWith("mailto:") && !url.startsWith("https://www.tiktok.com/") && !url.startsWith("https://www.instagram.com/") && !url.startsWith("https://www.youtube.com/") && !url.startsWith("https://flickr.com/") && !url.startsWith("https://linkedin.com/") && !url.startsWith("https://play.google.com/") && !url.startsWith("market:")) {
                    return false;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                try {
                    historiaActivity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No app handles this link, so it is not opened.
                }
                // Returned as handled even when no app accepted the intent, so the WebView never
                // loads these links itself.
                return true;
            default:
                // Other variants load the link in this same WebView directly and mark it as
                // handled.
                webView.loadUrl(url);
                return true;
        }
    }

    /**
     * Variant 1 callbacks use the activity's progressBar and webView fields directly, so both must
     * be set before the first page event arrives.
     */
    public HistoriaWebClient(HistoriaActivity historiaActivity, int variant) {
        super(5, historiaActivity);
        this.variant = variant;
        this.activity = historiaActivity;
    }
}
