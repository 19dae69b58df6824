/*
 * Shows one remote page, taken from a string resource, in a full-screen WebView and gives the user
 * menu actions over it. onCreate checks the mobile and Wi-Fi state and, when offline, opens the
 * no-connection screen. It then still configures the WebView, loads the page and attaches web and
 * chrome clients that are given this activity. The menu, the back key and onBackPressed all move
 * through the WebView's own history before leaving the activity. The share action reads shareUrl,
 * which no method here assigns.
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
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import web.BaseWebClient;

import app.links.FullscreenChromeClient;
import app.links.Site5WebClient;

public class Site5Activity extends AppCompatActivity {

    /**
     * These fields are public so that objects handed this activity, such as the clients set in
     * onCreate, can read and change them.
     */
    public WebView webView;
    public ProgressBar progressBar;
	public String shareUrl;
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
        //Hide Status Bar
        getWindow().addFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN );

        setContentView(R.layout.activity_site5);



        // Conexão com a Internet, caso não há conexão abre a tela (Sem Conexão)
        ConnectivityManager nInfo;
        nInfo = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // A device without a mobile radio (or without Wi-Fi) has no info for that type; it
        // counts as DISCONNECTED.
        NetworkInfo.State mobile = nInfo.getNetworkInfo(0) == null ? NetworkInfo.State.DISCONNECTED : nInfo.getNetworkInfo(0).getState();
        NetworkInfo.State wifi = nInfo.getNetworkInfo(1) == null ? NetworkInfo.State.DISCONNECTED : nInfo.getNetworkInfo(1).getState();

        // If either network is connected or connecting, nothing happens; for example, mobile
        // DISCONNECTED with Wi-Fi CONNECTED takes this empty branch. The offline screen opens only
        // when neither network is up and at least one reports DISCONNECTED, so states such as
        // SUSPENDED on both leave the user here.
        if (mobile == NetworkInfo.State.CONNECTED
                || mobile == NetworkInfo.State.CONNECTING
                || wifi == NetworkInfo.State.CONNECTING
                || wifi == NetworkInfo.State.CONNECTED) {
        } else if (mobile == NetworkInfo.State.DISCONNECTED
                || wifi == NetworkInfo.State.DISCONNECTED) {
            Intent intent = new Intent();

            intent.setClass(Site5Activity.this, InternetScreenActivity.class);
            // startActivity does not finish this activity, so the WebView setup below still runs
            // beneath the offline screen.
            startActivity(intent);

			Toast.makeText(Site5Activity.this,
					getString(R.string.NaoConectado),
					Toast.LENGTH_LONG).show();
        }

 		webView = (WebView)findViewById(R.id.Web01);
		WebSettings webSettings = webView.getSettings();

		// Used to decode pages that do not declare their own charset.
		webSettings.setDefaultTextEncodingName("utf-8");
		// Pages served over HTTPS never load HTTP subresources.
		webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
		webView.getSettings().setJavaScriptEnabled(true);

		// loadUrl returns at once and the page is fetched asynchronously, while the settings and
		// clients below are applied.
		webView.loadUrl(getString(R.string.PlacarGeSI));

		webView.setWebViewClient(new BaseWebClient(12, this));

		progressBar = (ProgressBar) findViewById(R.id.progressBar2);
        // With LOAD_NO_CACHE, loads go to the network instead of cached copies. The clear calls
        // below also drop cache and saved form entries left from earlier runs.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.clearHistory();
        webView.clearCache(true);
        webView.clearFormData();
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSupportZoom(true);
        // Pinch zoom stays on while the on-screen zoom buttons are hidden.
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setDomStorageEnabled(true);

        webView.setWebViewClient(new Site5WebClient(this, 2));
        webView.setWebChromeClient(new FullscreenChromeClient(this, 10));

        webView.setWebViewClient(new Site5WebClient(this, 0));
        // A WebView holds a single WebViewClient, so each setWebViewClient call replaces the one
        // before it, and the client set here is the one that receives page events.
        webView.setWebViewClient(new Site5WebClient(this, 1));

	}

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
           // Handle item selection
           switch (item.getItemId()) {
           // Going through onBackPressed steps back in page history when there is any and
           // otherwise leaves the activity.
           case R.id.myMenuOne:
        	   // Botão Voltar/////////////////////
        	   onBackPressed();
       		
        		// Only cache and form data are cleared, so later back presses keep walking the
        		// page history.
        		webView.clearCache(true);
        		webView.clearFormData();
        		
        		Toast.makeText(Site5Activity.this,
                                getString(R.string.BotaoVoltar),
                                Toast.LENGTH_LONG).show();

        		return true;

           case R.id.myMenuTwo:
        	   // Botão Avancar//////////////////////////	
              
        	   if (webView.canGoForward()) {
        		// With no forward history nothing moves, but the toast below still appears.
        		webView.goForward();
        	   
                }                            
        	 
        	Toast.makeText(Site5Activity.this,
                    getString(R.string.BotaoAvancar),
                    Toast.LENGTH_LONG).show();
        	
              return true;

           case R.id.OpenLinkBrowser:
                                   
          	//Abrir o link no navegador principal///////         	
              Uri uri = Uri.parse(webView.getUrl());
	          Intent intent = new Intent(Intent.ACTION_VIEW,uri);
	          // Tying the intent to one package makes startActivity throw when that app is absent.
	          // The catch then sends the same URL as a plain VIEW intent so that the system picks
	          // a handler.
	          intent.setPackage("com.example.navegador");
	         
	          try {
	              startActivity(intent);
	          } catch(Exception e) {
	            //Se o aplicativo não estiver instalado, abre o link com o aplicativo "default" 
	        	  startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(webView.getUrl())));
	          }
	                  
	          Toast.makeText(Site5Activity.this,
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
       		   
        	    // The chooser shows the app picker every time instead of using a saved default.
        	    startActivity(Intent.createChooser(myIntent1, "Compartilhar..."));        	 
        	        	
        	  // fim abrir compartilhamento       	                  

                return true;

           case R.id.menu_refresh:
               // Reloads the current URL, refetched from the network because of the cache mode set
               // in onCreate.
               webView.reload();

               Toast.makeText(Site5Activity.this,
                       getString(R.string.Atualizar),
                       Toast.LENGTH_LONG).show();
               return true;


           default:
               return super.onOptionsItemSelected(item);
           }
       }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {

        super.onWindowFocusChanged(hasFocus);
        if(hasFocus) {
            final View decorView = getWindow().getDecorView();
                // Hides the status and navigation bars and lays content out behind them. The flags
                // are set again on each focus gain because the system may clear them while the
                // window is away.
                decorView.setSystemUiVisibility
                        ( View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION );
        }
    }


    @Override
	public final void onBackPressed() {
    	
    	 // Only when no page history is left does the default handling close the activity.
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
    	getMenuInflater().inflate(R.menu.main4, menu);

    	return true;      
    	
		}

/////////FIM MENU COM OS BOTOES ///////////  
    
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // With page history, the back key is consumed here by returning true, so the default
        // handling does not run. With no history, the superclass handles the key as usual.
        if((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
/// fim botao voltar do celular para o site ////
}
