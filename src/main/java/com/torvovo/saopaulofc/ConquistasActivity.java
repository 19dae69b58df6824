/*
 * Shows one web page in a full-screen WebView, with swipe-to-refresh, an options menu and back-key
 * navigation through the page history. onCreate first checks mobile and Wi-Fi state and opens
 * InternetScreenActivity when neither is up. It then looks up the views, configures the WebView
 * and loads the page named by R.string.ConquistasSI. The refresh listener, scroll listener, chrome
 * client and web clients are helper objects, each built with this activity and a number.
 * onBackPressed, onKeyDown and the menu all work on the webView field: they step back through its
 * history before leaving, and clear its cache and form data as they go.
 */
package com.torvovo.saopaulofc;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Toast;

import app.links.ReloadOnRefresh;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.appcompat.app.AppCompatActivity;

import web.BaseWebClient;

import app.links.ConquistasWebClient;
import app.links.FullscreenChromeClient;
import app.links.ScrollChangeListener;

public class ConquistasActivity extends AppCompatActivity {

    /**
     * The three view fields stay null until onCreate assigns them with findViewById.
     */
    public SwipeRefreshLayout refreshLayout;
    public WebView webView;
    public ProgressBar progressBar;
    /**
     * The share item sends this value as its text. This class never assigns it, so it holds
     * whatever other code stored in it, or null.
     */
    public String currentUrl;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is set before setContentView, so the window is full screen from its first layout.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_conquistas);

        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // A device without a mobile radio (or without Wi-Fi) has no info for that type; it
        // counts as DISCONNECTED.
        NetworkInfo.State mobile = conMgr.getNetworkInfo(0) == null ? NetworkInfo.State.DISCONNECTED : conMgr.getNetworkInfo(0).getState();
        NetworkInfo.State wifi = conMgr.getNetworkInfo(1) == null ? NetworkInfo.State.DISCONNECTED : conMgr.getNetworkInfo(1).getState();

        // Neither mobile nor Wi-Fi is up: show the offline screen
        if (mobile != NetworkInfo.State.CONNECTED &&
                mobile != NetworkInfo.State.CONNECTING &&
                wifi != NetworkInfo.State.CONNECTING &&
                wifi != NetworkInfo.State.CONNECTED &&
                (mobile == NetworkInfo.State.DISCONNECTED ||
                        wifi == NetworkInfo.State.DISCONNECTED)) {

            // Worked cases: mobile SUSPENDED with Wi-Fi DISCONNECTED reaches this branch. Mobile
            // SUSPENDED with Wi-Fi SUSPENDED does not, because neither is DISCONNECTED. The
            // activity is not finished here, so the rest of onCreate still runs behind the offline
            // screen.
            final Intent internetIntent = new Intent();
            internetIntent.setClass(this, InternetScreenActivity.class);
            startActivity(internetIntent);

            Toast.makeText(this, getString(R.string.NaoConectado),
                    Toast.LENGTH_LONG).show();

        }

        refreshLayout =  findViewById(R.id.swipeRefreshLayout);

        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));

        // ReloadOnRefresh here and BaseWebClient below are both given 3 for this screen.
        this.refreshLayout.setOnRefreshListener(new ReloadOnRefresh(
                this, 3));

        this.webView =  findViewById(R.id.Web01);

        WebSettings settings = this.webView.getSettings();
        settings.setDefaultTextEncodingName("utf-8");
        // Compatibility mode lets a secure page load some insecure resources, such as images,
        // while other mixed content stays blocked.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        this.webView.getSettings().setJavaScriptEnabled(true);

        // The page is requested before the cache, zoom and client settings further down are
        // applied.
        this.webView.loadUrl(getString(R.string.ConquistasSI));
        this.webView.setWebViewClient(new BaseWebClient(3, this));

        progressBar = findViewById(R.id.progressBar2);

        // LOAD_NO_CACHE makes later loads go to the network. The clear calls then drop the back
        // history, the cached files (true includes those on disk) and saved form data.
        this.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        this.webView.clearHistory();
        this.webView.clearCache(true);
        this.webView.clearFormData();

        // Pinch zoom is on, while the on-screen zoom buttons are hidden.
        this.webView.getSettings().setBuiltInZoomControls(true);
        this.webView.getSettings().setSupportZoom(true);
        this.webView.getSettings().setDisplayZoomControls(false);

        // DOM storage lets the page's scripts use localStorage and sessionStorage.
        this.webView.getSettings().setDomStorageEnabled(true);

        this.webView.getViewTreeObserver().addOnScrollChangedListener(
                new ScrollChangeListener(ConquistasActivity.this,1));

        // Each setWebViewClient call replaces the previously set client
        webView.setWebViewClient(new ConquistasWebClient(this,2));
        webView.setWebChromeClient(new FullscreenChromeClient(this,1));

        webView.setWebViewClient(new ConquistasWebClient(this,0));
        // After this line, the client built with 1 is the one that stays in place.
        webView.setWebViewClient(new ConquistasWebClient(this,1));
    }

    @Override
    public final boolean onCreateOptionsMenu (Menu menu){
        MenuInflater inflater = getMenuInflater();
        // Returning true makes the inflated menu show. Its items are dispatched in
        // onOptionsItemSelected.
        inflater.inflate(R.menu.main5, menu);
        return true;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig){
        super.onConfigurationChanged(newConfig);
        int whichOrientation = newConfig.orientation;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // onBackPressed either steps back in the page history or finishes the activity when there
        // is none. The toast is shown in both cases.
        if (itemId == R.id.myMenuOne) {
            onBackPressed();
            this.webView.clearCache(true);
            this.webView.clearFormData();
            Toast.makeText(this, getString(R.string.BotaoVoltar),
                    Toast.LENGTH_LONG).show();
            return true;
        } else if (itemId == R.id.myMenuTwo) {
            // The page only moves when there is forward history, but the toast appears either way.
            if (webView.canGoForward()) {
                webView.goForward();
            }
            Toast.makeText(this, getString(R.string.BotaoAvancar),
                    Toast.LENGTH_LONG).show();
            return true;
        } else if (itemId == R.id.OpenLinkBrowser) {
            Intent shareintent = new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(this.webView.getUrl()));
            shareintent
                    .setPackage("com.Conquistas.android");
            // The named package is tried first. If starting it throws, for example because no such
            // app is installed, the same URL is sent again without a package, so the system picks
            // any viewer.
            try {
                startActivity(shareintent);
            } catch (Exception e) {
                Intent shareintent2 = new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(this.webView.getUrl()));
                startActivity(shareintent2);
            }
            Toast.makeText(this, getString(R.string.AbrirLink),
                    Toast.LENGTH_LONG).show();
            return true;
        } else if (itemId == R.id.compartilheId) {
            // This shares the stored currentUrl through the system chooser, not the URL the
            // WebView currently shows.
            Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
            whatsappIntent.setType("text/plain");
            whatsappIntent.putExtra(Intent.EXTRA_TEXT, this.currentUrl);
            whatsappIntent
                    .putExtra(Intent.EXTRA_SUBJECT, "Copiar URL");
            startActivity(Intent.createChooser(whatsappIntent,"Compartilhar..."));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key is consumed while the page has history. Otherwise default key handling
        // takes over.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && this.webView.canGoBack()) {
            this.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onBackPressed() {
        // Page history is used before the system's back behaviour. The cache and form data are
        // cleared in both cases, even when the activity is finishing.
        if (this.webView.canGoBack()) {
            this.webView.goBack();
        } else {
            super.onBackPressed();
        }
        this.webView.clearCache(true);
        this.webView.clearFormData();
    }
}
