/*
 * Shows the page from the SocioSI string resource in a full-screen WebView, with pull-to-refresh,
 * zoom, URL sharing, and an interstitial ad on back. onCreate runs the mobile and Wi-Fi check,
 * then the ad request through a_2.a with a SiteAdCallback, and then the WebView settings and
 * listeners, in that order. Helper objects built with this activity can use its public fields; the
 * share item reads currentUrl from there. onKeyDown walks back through page history for the back
 * key, while onBackPressed, also reached from the first menu item, goes back or leaves and then
 * calls the interstitial if it is set.
 */
package com.torvovo.saopaulofc;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.MobileAds;

import androidx.appcompat.app.AppCompatActivity;

import web.BaseWebClient;

import j2.a_2;

import app.links.ScrollChangeListener;
import app.links.FullscreenChromeClient;
import app.links.SiteAdCallback;
import app.links.ReloadOnRefresh;
import app.links.Site4WebClient;

import app.links.AdsInitListener;

import w1.f_2;

public class Site4Activity extends AppCompatActivity {
    public WebView webView;
    public ProgressBar progressBar;
    public SwipeRefreshLayout refreshLayout;
    /**
     * Nothing in this class assigns interstitialAd, so it remains null unless another class that
     * holds this activity sets it.
     */
    public a_2 interstitialAd;
    public String currentUrl;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adding the fullscreen flag before setContentView removes the status bar from the first
        // layout.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_site4);
        {
            final ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            // A device without a mobile radio (or without Wi-Fi) has no info for that type; it
            // counts as DISCONNECTED.
            NetworkInfo.State mobile = connectivityManager.getNetworkInfo(0) == null ? NetworkInfo.State.DISCONNECTED : connectivityManager.getNetworkInfo(0).getState();
            NetworkInfo.State wifi = connectivityManager.getNetworkInfo(1) == null ? NetworkInfo.State.DISCONNECTED : connectivityManager.getNetworkInfo(1).getState();
            // Connected or connecting on either link ends the check silently. Otherwise the
            // offline screen opens only if a link reads exactly DISCONNECTED; for example, Wi-Fi
            // UNKNOWN with mobile SUSPENDED opens nothing.
            if (mobile == NetworkInfo.State.CONNECTED ||
                    mobile == NetworkInfo.State.CONNECTING ||
                    wifi == NetworkInfo.State.CONNECTING ||
                    wifi == NetworkInfo.State.CONNECTED) {
            } else if (mobile == NetworkInfo.State.DISCONNECTED ||
                    wifi == NetworkInfo.State.DISCONNECTED) {
                // onCreate goes on after this, so the ad and the WebView are still prepared.
                Intent go = new Intent();
                go.setClass(Site4Activity.this, InternetScreenActivity.class);
                startActivity(go);
                Toast.makeText(this,  getString(R.string.NaoConectado),Toast.LENGTH_LONG).show();
            }
        }

        MobileAds.a(this, new AdsInitListener(5));
        // Load the interstitial ad.
        z1.f_2 adRequest = new z1.f_2(new f_2(15));
        // The ad unit string and request match Site2Activity and Site3Activity; the SiteAdCallback
        // value here is 2.
        a_2.a(
                this,
                getString(R.string.AdmobIntersticialSecundarioInformaSaoPaulo),
                adRequest,
                new SiteAdCallback(this, 2));
        refreshLayout = findViewById(R.id.swipeRefreshLayout);
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        // This refresh listener is built with this and 0, while the other Site activities pass 9
        // and 10.
        refreshLayout.setOnRefreshListener(new ReloadOnRefresh(this, 0));
        webView = findViewById(R.id.Web01);
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        // Under this mode an HTTPS page cannot pull in HTTP content.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webView.getSettings().setJavaScriptEnabled(true);
        // The start page is requested here, before the cache mode and final client below are set.
        webView.loadUrl(getString(R.string.SocioSI));
        webView.setWebViewClient(new BaseWebClient(11, this));
        progressBar = findViewById(R.id.progressBar2);

        // With LOAD_NO_CACHE and clearCache(true), loads come from the network rather than a saved
        // copy.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.clearHistory();
        webView.clearCache(true);
        webView.clearFormData();
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSupportZoom(true);
        // Pinch zoom is allowed and the zoom buttons stay hidden.
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getViewTreeObserver().addOnScrollChangedListener(new ScrollChangeListener(Site4Activity.this, 9));
        // A WebView keeps only its latest WebViewClient. The one left after onCreate is the
        // Site4WebClient built with 1; BaseWebClient(11) and the clients built with 2 and 0 are
        // replaced.
        webView.setWebViewClient(new Site4WebClient(this, 2));
        // The chrome client has its own slot and is not replaced by the later WebViewClient calls.
        webView.setWebChromeClient(new FullscreenChromeClient(Site4Activity.this, 9));
        webView.setWebViewClient(new Site4WebClient(this, 0));
        webView.setWebViewClient(new Site4WebClient(this, 1));
    }
    @Override
    public final void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE) {
        }else {
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back press with history returns true here, so onBackPressed and the interstitial are
        // not reached for it.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        // With nothing to go back to, the default handling runs, and onBackPressed may follow from
        // it.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main5, menu);

        return true;
    }
    /**
     * Action Bar item selection listener
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // toastmsg is assigned in each case that breaks and shown once after the switch.
        String toastmsg;

        switch (menuItem.getItemId()) {
            case R.id.myMenuOne:
                // This calls onBackPressed, so it may leave the screen and shows the interstitial
                // if one has loaded. Cache and form data are then cleared again.
                onBackPressed();
                webView.clearCache(true);
                webView.clearFormData();
                toastmsg = getString(R.string.BotaoVoltar);
                break;
            case R.id.myMenuTwo:
                // The toast appears even when there is no forward page to move to.
                if (webView.canGoForward())
                    webView.goForward();
                toastmsg = getString(R.string.BotaoAvancar);
                break;
            case R.id.OpenLinkBrowser:
                Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(webView.getUrl()));
                // A specific app package is tried first. If that start throws, for example because
                // the app is absent, any app that can view the URL opens it.
                intent1.setPackage("com.Conquistas.android");
                try {
                    startActivity(intent1);
                }catch (Exception e){
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webView.getUrl())));
                }
                toastmsg = getString(R.string.AbrirLink);
                break;
            case R.id.compartilheId:
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("text/plain");
                // currentUrl is set by the web client when a page finishes loading.
                send.putExtra(Intent.EXTRA_TEXT, currentUrl);
                send.putExtra(Intent.EXTRA_SUBJECT, "Copiar URL");
                startActivity(Intent.createChooser(send, "Compartilhar..."));
                // The share action shows no toast.
                return true;
            default:
                // Any other id, such as the up arrow, is left to the superclass.
                return super.onOptionsItemSelected(menuItem);
        }
        Toast.makeText(this, toastmsg, Toast.LENGTH_LONG).show();
        return true;
    }
    @Override
    public final void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            // Without history this finishes the activity, but the ad call and cache clearing below
            // still execute.
            super.onBackPressed();
        }
        if (interstitialAd != null) {
            // The field is not reset after this call, so later back presses call b again on the
            // same object.
            interstitialAd.b(this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
        // Cache and form data are cleared; the page history stays for further back steps.
        webView.clearCache(true);
        webView.clearFormData();
    }
}
