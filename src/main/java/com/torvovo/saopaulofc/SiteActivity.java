/*
 * Shows a remote page, taken from a string resource, in a WebView inside a swipe-to-refresh layout
 * and offers menu actions over it. onCreate checks the mobile and Wi-Fi state and opens the
 * no-connection screen when offline. It then still sets up the refresh layout, configures and
 * loads the WebView, and attaches the clients and a scroll listener, each given this activity.
 * Back navigation through the menu, the back key and onBackPressed walks the WebView history
 * first. The share action reads shareUrl, which no method here assigns.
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

import androidx.appcompat.app.AppCompatActivity;
import app.links.ReloadOnRefresh;

import web.BaseWebClient;

import app.links.FullscreenChromeClient;
import app.links.ScrollChangeListener;
import app.links.SiteWebClient;

public class SiteActivity extends AppCompatActivity {

    public WebView webView;
    public ProgressBar progressBar;
	public String shareUrl;
	/**
	 * Public like the other fields, so that the refresh and scroll listeners built with this
	 * activity can reach the layout.
	 */
	public SwipeRefreshLayout swipeRefreshLayout;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
        //Hide Status Bar
        getWindow().addFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN );

        setContentView(R.layout.activity_site);



        // Conexão com a Internet, caso não há conexão abre a tela (Sem Conexão)
        ConnectivityManager nInfo;
        nInfo = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // A device without a mobile radio (or without Wi-Fi) has no info for that type; it
        // counts as DISCONNECTED.
        NetworkInfo.State mobile = nInfo.getNetworkInfo(0) == null ? NetworkInfo.State.DISCONNECTED : nInfo.getNetworkInfo(0).getState();
        NetworkInfo.State wifi = nInfo.getNetworkInfo(1) == null ? NetworkInfo.State.DISCONNECTED : nInfo.getNetworkInfo(1).getState();

        // Connected or connecting on either network keeps the user here. The offline screen opens
        // only when neither is up and at least one reports DISCONNECTED; for example, both
        // DISCONNECTED leads to the screen.
        if (mobile == NetworkInfo.State.CONNECTED
                || mobile == NetworkInfo.State.CONNECTING
                || wifi == NetworkInfo.State.CONNECTING
                || wifi == NetworkInfo.State.CONNECTED) {
        } else if (mobile == NetworkInfo.State.DISCONNECTED
                || wifi == NetworkInfo.State.DISCONNECTED) {
            Intent intent = new Intent();

            intent.setClass(SiteActivity.this, InternetScreenActivity.class);
            // This activity is not finished, so setup continues underneath the offline screen.
            startActivity(intent);

			Toast.makeText(SiteActivity.this,
					getString(R.string.NaoConectado),
					Toast.LENGTH_LONG).show();
        }


		///////////////Refresh Webview Por deslize tela /////////////
		swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
		// Tints the refresh spinner with the app's primary color.
		swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
		// The listener is built with this activity, so it can reach the WebView and layout through
		// the public fields.
		swipeRefreshLayout.setOnRefreshListener(new ReloadOnRefresh(SiteActivity.this, 13));

 		webView = (WebView)findViewById(R.id.Web01);
		WebSettings webSettings = webView.getSettings();

		webSettings.setDefaultTextEncodingName("utf-8");
		// Pages served over HTTPS never load HTTP subresources.
		webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
		webView.getSettings().setJavaScriptEnabled(true);

		// The load runs asynchronously while the settings and clients below are applied.
		webView.loadUrl(getString(R.string.SiteOficialSI));

		webView.setWebViewClient(new BaseWebClient(13, this));

		progressBar = (ProgressBar) findViewById(R.id.progressBar2);
        // With LOAD_NO_CACHE, every load, including swipe and menu refreshes, goes to the network.
        // The clear calls also drop cache and form data from earlier runs.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.clearHistory();
        webView.clearCache(true);
        webView.clearFormData();
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setDomStorageEnabled(true);

		///// refresh Swipe Tela /////////
		webView.getViewTreeObserver().addOnScrollChangedListener(new ScrollChangeListener(this,10));
		//// fim refresh swipe tela /////


        webView.setWebViewClient(new SiteWebClient(this, 2));
        webView.setWebChromeClient(new FullscreenChromeClient(this, 11));

        webView.setWebViewClient(new SiteWebClient(this, 0));
        // Each setWebViewClient call replaces the previous client, so only the one set last
        // receives page events; the chrome client above is kept.
        webView.setWebViewClient(new SiteWebClient(this, 1));




    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
           // Handle item selection
           switch (item.getItemId()) {
           // This calls onBackPressed, which already steps back or leaves the activity and clears
           // cache and form data itself.
           case R.id.myMenuOne:
        	   // Botão Voltar/////////////////////
        	   onBackPressed();
       		
        		webView.clearCache(true);
        		webView.clearFormData();
        		
        		Toast.makeText(SiteActivity.this,
                                getString(R.string.BotaoVoltar),
                                Toast.LENGTH_LONG).show();

        		return true;

           case R.id.myMenuTwo:
        	   // Botão Avancar//////////////////////////	
              
        	   if (webView.canGoForward()) {
        		// If there is no forward history, the page stays put and only the toast shows.
        		webView.goForward();
        	   
                }                            
        	 
        	Toast.makeText(SiteActivity.this,
                    getString(R.string.BotaoAvancar),
                    Toast.LENGTH_LONG).show();
        	
              return true;

           case R.id.OpenLinkBrowser:
                                   
          	//Abrir o link no navegador principal///////         	
              Uri uri = Uri.parse(webView.getUrl());
	          Intent intent = new Intent(Intent.ACTION_VIEW,uri);
	          // If the named package is not installed, startActivity throws, and the catch opens
	          // the URL with whatever app the system chooses.
	          intent.setPackage("com.example.navegador");
	         
	          try {
	              startActivity(intent);
	          } catch(Exception e) {
	            //Se o aplicativo não estiver instalado, abre o link com o aplicativo "default" 
	        	  startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(webView.getUrl())));
	          }
	                  
	          Toast.makeText(SiteActivity.this,
	                  getString(R.string.AbrirLink),
	               Toast.LENGTH_LONG).show();

	          return true;        	 
              //fim abrir o link no navegador principal      	   
        	 
       
           case R.id.compartilheId:

        	   //abrir compartilhamento
       	
        	    Intent myIntent1 = new Intent(Intent.ACTION_SEND);
        	    myIntent1.setType("text/plain");
        	    // shareUrl is set by the web client when a page finishes loading.
        	    String shareBody1 = shareUrl;
        	    String shareSub1 = "Copiar URL";
        	    myIntent1.putExtra(Intent.EXTRA_TEXT, shareBody1);
       		    myIntent1.putExtra(Intent.EXTRA_SUBJECT, shareSub1);
       		   
        	    // The chooser forces the app picker instead of a remembered default; the text
        	    // shared is whatever shareUrl holds at tap time.
        	    startActivity(Intent.createChooser(myIntent1, "Compartilhar..."));        	 
        	        	
        	  // fim abrir compartilhamento       	                  

                return true;



           default:
               return super.onOptionsItemSelected(item);
           }
       }

    @Override
	public final void onBackPressed() {
    	
    	 // Only when the history is exhausted does the default handling close the activity; cache
    	 // and form data are cleared on both paths.
    	 if (webView.canGoBack()) {
             webView.goBack();    		
    	 } else
          super.onBackPressed();
     
        		webView.clearCache(true);
        		webView.clearFormData();
	}	

	@Override
	public final void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		switch(newConfig.orientation)
		{
		case Configuration.ORIENTATION_LANDSCAPE:

			break;
		case Configuration.ORIENTATION_PORTRAIT:

			break;
		default:
			break;
		}
	}
	
/////////MENU COM OS BOTOES ///////////
    
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
    	 getMenuInflater().inflate(R.menu.main5, menu);

    	 return true;
    	
		}

/////////FIM MENU COM OS BOTOES ///////////  
    
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key while history exists, so the default handling runs
        // only when there is nothing to go back to.
        if((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
/// fim botao voltar do celular para o site ////
}
