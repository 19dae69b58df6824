/*
 * Shows one web page, whose address comes from a string resource, in a full-screen WebView with
 * pull-to-refresh, pinch zoom and an options menu for back, forward, open in another app and
 * share. onCreate first reads the mobile and Wi-Fi state and, when offline, starts
 * InternetScreenActivity with a toast, but it goes on building the screen either way. The WebView,
 * progress bar, refresh layout and currentUrl are public fields, and each helper object created in
 * onCreate is given this activity. Back navigation walks the WebView history before leaving the
 * activity, through both onKeyDown and onBackPressed.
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
import android.view.MenuItem;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.links.FullscreenChromeClient;
import app.links.JogosWebViewClient;
import app.links.ScrollChangeListener;

import androidx.appcompat.app.AppCompatActivity;

import web.BaseWebClient;

import app.links.ReloadOnRefresh;

public class JogosActivity extends AppCompatActivity {

    /**
     * Set in onCreate and used by onKeyDown and onOptionsItemSelected; onBackPressed looks up the
     * same Web01 view again by id instead of reading this field.
     */
    public WebView webView;
    public ProgressBar progressBar;

    public String currentUrl;
    public SwipeRefreshLayout swipeRefreshLayout;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for this window.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_jogos);


        //Verifica se existe conexão com a internet!
        //----------------------------------------------------------------------------------------------------------------------------------------------
        ConnectivityManager TestConection = (ConnectivityManager) getBaseContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A device without a mobile radio (or without Wi-Fi) has no info for that type; it
        // counts as DISCONNECTED.
        NetworkInfo.State mobile = TestConection.getNetworkInfo(0) == null ? NetworkInfo.State.DISCONNECTED : TestConection.getNetworkInfo(0).getState();
        NetworkInfo.State wifi = TestConection.getNetworkInfo(1) == null ? NetworkInfo.State.DISCONNECTED : TestConection.getNetworkInfo(1).getState();


        // The first branch is empty, so a connected or connecting network lets setup go on. The
        // offline screen opens only when neither type is connected or connecting and at least one
        // reads DISCONNECTED. For example, mobile DISCONNECTED (no radio) with Wi-Fi CONNECTED
        // takes the first branch, while both SUSPENDED takes neither branch.
        if (    mobile == NetworkInfo.State.CONNECTED ||
                mobile == NetworkInfo.State.CONNECTING ||
                wifi == NetworkInfo.State.CONNECTING ||
                wifi == NetworkInfo.State.CONNECTED) {

        } else if(  mobile == NetworkInfo.State.DISCONNECTED ||
                wifi == NetworkInfo.State.DISCONNECTED ) {

            Intent Connection = new Intent();

            Connection.setClass(this,InternetScreenActivity.class);
            // onCreate does not stop here: the rest of the screen is still built and the page
            // still requested, with InternetScreenActivity started on top.
            startActivity(Connection);

            Toast.makeText(this, getString(R.string.NaoConectado),Toast.LENGTH_LONG).show();
        }
        //----------------------------------------------------------------------------------------------------------------------------------------------

    swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);

    // Configure the refreshing colors
                swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));

        // Each helper created in onCreate gets this activity plus a fixed number, and these
        // numbers differ from those in the other screens; keep them as they are when copying or
        // moving these lines.
        swipeRefreshLayout.setOnRefreshListener(new ReloadOnRefresh(this,7) );



                        webView         = findViewById(R.id.Web01);

                        webView.getSettings().setDefaultTextEncodingName("utf-8");

                        // Compatibility mode lets an HTTPS page load some HTTP subresources, such
                        // as images, while other mixed content stays blocked.
                        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

                        webView.getSettings().setJavaScriptEnabled(true);


                        // The page is requested before the cache mode, the history and cache
                        // clearing, and the final WebViewClient below are set.
                        webView.loadUrl(getString(R.string.AgendaJogosSaoPauloSI));

                        // Each setWebViewClient call replaces the previous one. This client and
                        // the ones created with 2 and 0 further down are therefore superseded, and
                        // only JogosWebViewClient(this, 1) stays installed.
                        webView.setWebViewClient(new BaseWebClient(7, this));

                        progressBar = (ProgressBar) findViewById(R.id.progressBar2);

                        WebSettings webSettings = webView.getSettings();

                        // Every resource is fetched from the network and cached copies are
                        // ignored, so each load needs a connection.
                        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

                        webView.clearHistory();
                        // Passing true also deletes the cache files on disk. The WebView cache is
                        // per application, so this clears it for every WebView in the app.
                        webView.clearCache(true);
                        webView.clearFormData();



                        // Pinch zoom is on, while the on-screen zoom buttons stay hidden.
                        webSettings.setBuiltInZoomControls(true);
                        webSettings.setSupportZoom(true);
                        webSettings.setDisplayZoomControls(false);



                        webView.getSettings().setDomStorageEnabled(true);

                      // This listener fires for scroll changes anywhere in the view tree, not only
                      // for the WebView's own scrolling.
                      webView.getViewTreeObserver().addOnScrollChangedListener(new ScrollChangeListener(this,5));
                        webView.setWebViewClient(new JogosWebViewClient(this,2));
                        // The chrome client is held separately from the WebViewClient, so the
                        // setWebViewClient calls around it do not replace it.
                        webView.setWebChromeClient(new FullscreenChromeClient(this,5));
                        webView.setWebViewClient(new JogosWebViewClient(this,0));
                        webView.setWebViewClient(new JogosWebViewClient(this,1));

    }
    @Override
    public final void onBackPressed() {
        //Controle de botões!
        //-----------------------------------------------
        WebView webView = this.findViewById(R.id.Web01);

        // When the WebView has history, it steps back one page and the activity stays. Otherwise
        // the default handling runs, which finishes the activity.
        if (webView.canGoBack() == true) {
            webView.goBack();

        } else {

            super.onBackPressed();
        //---------------------------------------------------------------------------------------
        }
        // This runs after either branch. The page history stays, so the next back press steps
        // back again.
        webView.clearCache(true);
        webView.clearFormData();

    }


    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        int paisagem = newConfig.orientation;

    }





    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back key with page history is consumed here by returning true, so onBackPressed is not
        // reached for it. Without history the key falls through to super, which leads to
        // onBackPressed.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }



    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        String Sucess;


        int id = item.getItemId();


        if (id == R.id.myMenuOne) {

            // onBackPressed may finish the activity when there is no history; the cache clearing
            // and the toast below still run in that case.
            onBackPressed();
            webView.clearCache(true);
            webView.clearFormData();


            Sucess = getString(R.string.BotaoVoltar);

        } else if (id == R.id.myMenuTwo) {


            // With no forward history nothing moves, yet the toast below still reports the forward
            // action.
            if (webView.canGoForward() == true) {

                webView.goForward();

            }
            Sucess = getString(R.string.BotaoAvancar);





        } else if (id == R.id.OpenLinkBrowser) {


            Intent NavegadorIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(webView.getUrl()));
            // With a package set, startActivity throws ActivityNotFoundException when no activity
            // in that package handles the intent. The catch then sends the same URL with no
            // package, so any app that handles it can open it.
            NavegadorIntent.setPackage("com.Jogos.android");

            try {
                startActivity(NavegadorIntent);
            } catch (Exception e){

                Intent NavegadorIntent2 = new Intent(Intent.ACTION_VIEW, Uri.parse(webView.getUrl()));

                startActivity(NavegadorIntent2);

            }
            Sucess = getString(R.string.AbrirLink);




        } else if (id == R.id.compartilheId) {

            // Sends the page address as plain text through the system chooser. The subject and
            // chooser title are literal strings, not resources.
            Intent sendIntent = new Intent();

            sendIntent.setAction(Intent.ACTION_SEND);

            sendIntent.setType("text/plain");

            // currentUrl is set by the web client when a page finishes loading.
            sendIntent.putExtra(Intent.EXTRA_TEXT, currentUrl);

            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Copiar URL");

            startActivity(Intent.createChooser(sendIntent, "Compartilhar..."));

            // This branch returns early, so sharing shows no toast, unlike the other menu items.
            return true;

        } else {

            return super.onOptionsItemSelected(item);
        }

        // Reached only from the back, forward and open-link branches, and each of them sets Sucess
        // first.
        Toast.makeText(this, Sucess,Toast.LENGTH_LONG).show();

        return true;
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main5, menu);
        // Returning true makes the inflated menu show.
        return true;
    }
}
