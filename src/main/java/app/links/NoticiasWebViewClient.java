package app.links;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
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

    public void onPageFinished(final WebView webView, final String s) {
        switch (this.mode) {
            case 1: {
                super.onPageFinished(webView, s);
                final Noticias2Activity activity = this.activity;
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

    public void onReceivedError(final WebView obj, final int i, final String str, final String str2) {
        switch (this.mode) {
            case 1: {
                final Noticias2Activity activity = this.activity;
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

    public boolean shouldOverrideUrlLoading(final WebView webView, final String s) {
        switch (this.mode) {
            case 1: {
                final boolean startsWith = s.startsWith("tel:");
                boolean b = true;
                if (!startsWith && !s.startsWith("whatsapp:") && !s.startsWith("intent://") && !s.startsWith("https://api.whatsapp.com/") && !s.startsWith("https://twitter.com/") && !s.startsWith("https://www.facebook.com/") && !s.startsWith("https://www.tiktok.com/") && !s.startsWith("https://www.instagram.com/") && !s.startsWith("https://www.youtube.com/") && !s.startsWith("https://flickr.com/") && !s.startsWith("https://linkedin.com/")) {
                    b = false;
                    return b;
                }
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
