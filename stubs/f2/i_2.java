package f2;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import i3.m_2;

/**
 * Stand-in for the consent SDK (User Messaging Platform): the WebView client of a consent form: it tells the form when the page has loaded and
 * catches the links of the page's answers.
 */
public final class i_2 extends WebViewClient {

    public final m_2 webView;

    public i_2(m_2 webView) {
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        webView.bridge.loaded();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return webView.bridge.answer(url);
    }
}
