/*
 * Shows one of twelve string-resource addresses in a full-screen WebView, chosen by the POSITION
 * and POS extras of the launching intent. Otherwise it is built like JogosActivity: the same
 * connectivity check, WebView settings, back handling through onKeyDown and onBackPressed, and
 * options menu, but with its own helper numbers. Sharing here also shows a toast. The WebView,
 * progress bar, refresh layout and currentUrl are public fields, and every helper is constructed
 * with this activity.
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
import app.links.NoticiasWebViewClient;
import app.links.ReloadOnRefresh;
import app.links.ScrollChangeListener;

import androidx.appcompat.app.AppCompatActivity;

import web.BaseWebClient;

public class Noticias2Activity extends AppCompatActivity {

    /**
     * Set in onCreate and used by onKeyDown and onOptionsItemSelected; onBackPressed looks up the
     * same Web01 view again by id.
     */
    public WebView webView;
    public ProgressBar progressBar;

    public String currentUrl;
    public SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_noticias2);


        //Verifica se existe conexão com a internet!
        //----------------------------------------------------------------------------------------------------------------------------------------------
        ConnectivityManager TestConection = (ConnectivityManager) getBaseContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A device without a mobile radio (or without Wi-Fi) has no info for that type; it
        // counts as DISCONNECTED.
        NetworkInfo.State mobile = TestConection.getNetworkInfo(0) == null ? NetworkInfo.State.DISCONNECTED : TestConection.getNetworkInfo(0).getState();
        NetworkInfo.State wifi = TestConection.getNetworkInfo(1) == null ? NetworkInfo.State.DISCONNECTED : TestConection.getNetworkInfo(1).getState();


        // The offline screen opens only when neither type is connected or connecting and at least
        // one reads DISCONNECTED. Setup and the page request below still run in that case.
        if (    mobile == NetworkInfo.State.CONNECTED ||
                mobile == NetworkInfo.State.CONNECTING ||
                wifi == NetworkInfo.State.CONNECTING ||
                wifi == NetworkInfo.State.CONNECTED) {

        } else if(  mobile == NetworkInfo.State.DISCONNECTED ||
                wifi == NetworkInfo.State.DISCONNECTED ) {

            Intent Connection = new Intent();

            Connection.setClass(this,InternetScreenActivity.class);
            startActivity(Connection);

            Toast.makeText(this, getString(R.string.NaoConectado),Toast.LENGTH_LONG).show();
        }
        //----------------------------------------------------------------------------------------------------------------------------------------------

        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);

        // Configure the refreshing colors
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));

        // The number passed here differs from the one JogosActivity uses; keep each helper's
        // number unchanged when copying these lines.
        swipeRefreshLayout.setOnRefreshListener(new ReloadOnRefresh(this,1) );

        Bundle extras = getIntent().getExtras();
        // Bundle.getInt returns 0 for a missing key, so an intent without POSITION or POS behaves
        // as if it sent 0. With both keys missing, the first address, EstadaoSI, is loaded.
        int position = extras.getInt("POSITION");
        int pos = extras.getInt("POS");

        webView         = findViewById(R.id.Web01);

        webView.getSettings().setDefaultTextEncodingName("utf-8");

        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        webView.getSettings().setJavaScriptEnabled(true);


        // Each setWebViewClient call replaces the previous one, so this client is superseded by
        // the NoticiasWebViewClient calls below.
        webView.setWebViewClient(new BaseWebClient(8, this));

        progressBar = (ProgressBar) findViewById(R.id.progressBar2);

        WebSettings webSettings = webView.getSettings();

        // Every resource is fetched from the network and cached copies are ignored, so each load
        // needs a connection.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webView.clearHistory();
        // Passing true also deletes the cache files on disk. The WebView cache is per application,
        // so every WebView in the app loses it.
        webView.clearCache(true);
        webView.clearFormData();

        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webSettings.setDisplayZoomControls(false);



        webView.getSettings().setDomStorageEnabled(true);

        // Only NoticiasWebViewClient(this, 1), set last, stays installed. The chrome client is
        // held separately and is not replaced by these calls.
        webView.setWebViewClient(new NoticiasWebViewClient(this,2));
        webView.setWebChromeClient(new FullscreenChromeClient(this,6));
        webView.setWebViewClient(new NoticiasWebViewClient(this,0));
        webView.setWebViewClient(new NoticiasWebViewClient(this,1));


        // This listener fires for scroll changes anywhere in the view tree, not only for the
        // WebView's own.
        webView.getViewTreeObserver().addOnScrollChangedListener(new ScrollChangeListener(this,6));


        // Only position 0 loads a page. Any other position, or a pos outside 0 to 11, leaves the
        // WebView with no URL requested. For example, POSITION 0 with POS 5 loads EspnSI.
        if (position == 0) {


            if (pos == 0) {

                webView.loadUrl(getString(R.string.EstadaoSI));


            } else if (pos == 1) {

                webView.loadUrl(getString(R.string.FolhaEsporteSI));


            } else if (pos == 2) {

                webView.loadUrl(getString(R.string.GloboEsporteSI));


            } else if (pos == 3) {

                webView.loadUrl(getString(R.string.PlacarGeSI));


            } else if (pos == 4) {

                webView.loadUrl(getString(R.string.GazetaEsporteSI));


            } else if (pos == 5) {

                webView.loadUrl(getString(R.string.EspnSI));


            } else if (pos == 6) {

                webView.loadUrl(getString(R.string.LanceJornalSI));


            } else if (pos == 7) {

                webView.loadUrl(getString(R.string.SporttvSI));


            } else if (pos == 8) {

                webView.loadUrl(getString(R.string.SuperesportesSI));


            } else if (pos == 9) {

                webView.loadUrl(getString(R.string.TerraeportesSI));


            } else if (pos == 10) {

                webView.loadUrl(getString(R.string.EsporteInterSI));


            } else if (pos == 11) {

                webView.loadUrl(getString(R.string.UolesportesSI));


            }


        }

    }

    @Override
    public final void onBackPressed() {
        //Controle de botões!
        //-----------------------------------------------
        WebView webView = this.findViewById(R.id.Web01);

        // When the WebView has history, it steps back one page and the activity stays. Otherwise
        // the default handling finishes the activity.
        if (webView.canGoBack() == true) {
            webView.goBack();

        } else {

            super.onBackPressed();
            //---------------------------------------------------------------------------------------
        }
        // This runs after either branch. The page history stays, so the following back press
        // steps back again.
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
        // A back key with page history is consumed by returning true, so onBackPressed is not
        // reached for it. Without history the key goes to super, which leads to onBackPressed.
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

            // onBackPressed may finish the activity when there is no history; the clearing and the
            // toast below still run afterwards.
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
            // in that package handles the intent. The catch then retries with no package, so any
            // app that handles the URL can open it.
            NavegadorIntent.setPackage("com.Noticia.android");

            try {
                startActivity(NavegadorIntent);
            } catch (Exception e){

                Intent NavegadorIntent2 = new Intent(Intent.ACTION_VIEW, Uri.parse(webView.getUrl()));

                startActivity(NavegadorIntent2);

            }
            Sucess = getString(R.string.AbrirLink);




        } else if (id == R.id.compartilheId) {

            Intent sendIntent = new Intent();

            sendIntent.setAction(Intent.ACTION_SEND);

            sendIntent.setType("text/plain");

            // currentUrl is set by the web client when a page finishes loading.
            sendIntent.putExtra(Intent.EXTRA_TEXT, currentUrl);

            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Copiar URL");

            startActivity(Intent.createChooser(sendIntent, "Compartilhar..."));

            // Unlike JogosActivity, sharing here falls through to the toast, using the
            // TituloCompartilhar text.
            Sucess = getString(R.string.TituloCompartilhar);

        } else {

            return super.onOptionsItemSelected(item);
        }

        // Every handled item reaches this toast; unhandled ids have already returned through
        // super.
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
