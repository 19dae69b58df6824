/*
 * Shows one championship page in a fullscreen WebView. onCreate checks mobile and Wi-Fi state and
 * opens InternetScreenActivity with a toast when neither is up, then still sets up
 * swipe-to-refresh, the WebView settings and clients, and loads the page chosen by the POS extra,
 * but only when the POSITION extra is 0. Back navigation moves through page history before leaving
 * the activity, and the menu offers back, forward, open in browser and share, each followed by a
 * toast.
 */
package com.torvovo.saopaulofc;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.appcompat.app.AppCompatActivity;
import app.links.ReloadOnRefresh;

import web.BaseWebClient;

import app.links.ActivityWebViewClient;
import app.links.ScrollChangeListener;
import app.links.FullscreenChromeClient;

public class CampeonatosActivity2 extends AppCompatActivity {

    public ProgressBar progressBar;

    public SwipeRefreshLayout swipeRefreshLayout;

    public String url;
    public WebView webView;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // FLAG_FULLSCREEN hides the status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_noticias2);
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // A device without a mobile radio (or without Wi-Fi) has no info for that type; it
        // counts as DISCONNECTED.
        NetworkInfo.State mobile = connectivityManager.getNetworkInfo(0) == null ? NetworkInfo.State.DISCONNECTED : connectivityManager.getNetworkInfo(0).getState();
        // Type 0 is TYPE_MOBILE and type 1 is TYPE_WIFI; both states feed the offline check below,
        // which needs at least one of them DISCONNECTED.
        NetworkInfo.State wifi = connectivityManager.getNetworkInfo(1) == null ? NetworkInfo.State.DISCONNECTED : connectivityManager.getNetworkInfo(1).getState();
        // Show the offline screen when neither mobile nor Wi-Fi is connected or connecting.
        if (mobile != NetworkInfo.State.CONNECTED
                && mobile != NetworkInfo.State.CONNECTING
                && wifi != NetworkInfo.State.CONNECTING
                && wifi != NetworkInfo.State.CONNECTED
                && (mobile == NetworkInfo.State.DISCONNECTED
                || wifi == NetworkInfo.State.DISCONNECTED)) {
            // No finish() follows, so the page setup below runs even behind the offline screen.
            Intent intent = new Intent();
            intent.setClass(this, InternetScreenActivity.class);
            startActivity(intent);
            Toast.makeText(this, getString(R.string.NaoConectado), Toast.LENGTH_LONG).show();
        }
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        swipeRefreshLayout.setOnRefreshListener(new ReloadOnRefresh(this, 2));
        // Precondition: the starting intent must carry extras, since getExtras() returns null
        // otherwise; getInt returns 0 for a missing key, so a missing POSITION counts as 0 and a
        // missing POS loads the first championship.
        Bundle extras = getIntent().getExtras();
        int position = extras.getInt("POSITION");
        int pos = extras.getInt("POS");
        webView = (WebView) findViewById(R.id.Web01);
        WebSettings settings = webView.getSettings();
        settings.setDefaultTextEncodingName("utf-8");
        // HTTP resources never load inside HTTPS pages.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new BaseWebClient(2, this));
        progressBar = (ProgressBar) findViewById(R.id.progressBar2);
        // Every load goes to the network.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Clearing history, cache and form data at start means no earlier page or form entry
        // carries over into this screen.
        webView.clearHistory();
        webView.clearCache(true);
        webView.clearFormData();
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSupportZoom(true);
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new ActivityWebViewClient(this, 2));
        webView.setWebChromeClient(new FullscreenChromeClient(this, 0));
        webView.setWebViewClient(new ActivityWebViewClient(this, 0));
        // A WebView keeps a single WebViewClient, so only this last one stays in effect; the
        // BaseWebClient and the two earlier ActivityWebViewClient instances are replaced.
        webView.setWebViewClient(new ActivityWebViewClient(this, 1));
        webView.getViewTreeObserver().addOnScrollChangedListener(new ScrollChangeListener(this, 0));
        // Any POSITION other than 0 leaves the WebView without a page. The pos values 0 to 3 pick
        // the same four championships, in the same order, as the names array of
        // CampeonatosActivity, and any other pos loads nothing.
        if (position != 0) {
            return;
        }
        // Load the page of the selected championship.
        if (pos == 0) {
            webView.loadUrl(getString(R.string.CampeonatoPaulistaSI));
        } else if (pos == 1) {
            webView.loadUrl(getString(R.string.CopaSulamericanaSI));
        } else if (pos == 2) {
            webView.loadUrl(getString(R.string.CopadoBrasilSI));
        } else if (pos == 3) {
            webView.loadUrl(getString(R.string.BrasileiraoSI));
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main5, menu);
        return true;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        int orientation = configuration.orientation;
    }

    @Override
    public final void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
        // Cache and form data are cleared on both paths; the page history stays for the next back
        // press.
        webView.clearCache(true);
        webView.clearFormData();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key here goes back in the page without running onBackPressed and
        // its clearing.
        if ((keyCode != KeyEvent.KEYCODE_BACK) || !webView.canGoBack()) {
            return super.onKeyDown(keyCode, event);
        }
        webView.goBack();
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        String string;
        int itemId = menuItem.getItemId();
        if (itemId == R.id.myMenuOne) {
            // With no page history, onBackPressed lets the activity finish, yet the clearing and
            // the toast below still run.
            onBackPressed();
            webView.clearCache(true);
            webView.clearFormData();
            string = getString(R.string.BotaoVoltar);
        } else if (itemId == R.id.myMenuTwo) {
            // Forward moves only when history allows, but the toast shows either way.
            if (webView.canGoForward()) {
                webView.goForward();
            }
            string = getString(R.string.BotaoAvancar);
        } else if (itemId == R.id.OpenLinkBrowser) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(webView.getUrl()));
            // The intent is first limited to the named package; if startActivity throws, for
            // example because that package is absent, the catch retries without a package so any
            // handler can open the URL.
            intent.setPackage("com.Campeonatos.android");
            try {
                startActivity(intent);
            } catch (Exception e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webView.getUrl())));
            }
            string = getString(R.string.AbrirLink);
        } else if (itemId != R.id.compartilheId) {
            // Any other id goes to super and returns without a toast.
            return super.onOptionsItemSelected(menuItem);
        } else {
            Intent intent2 = new Intent(Intent.ACTION_SEND);
            intent2.setType("text/plain");
            intent2.putExtra(Intent.EXTRA_TEXT, url);
            intent2.putExtra(Intent.EXTRA_SUBJECT, "Copiar URL");
            // A chooser lets the user pick the app that receives the text.
            startActivity(Intent.createChooser(intent2, "Compartilhar..."));
            string = getString(R.string.TituloCompartilhar);
        }
        // Each handled item shows its own confirmation string here before returning true.
        Toast.makeText(this, string, Toast.LENGTH_LONG).show();
        return true;
    }
}
