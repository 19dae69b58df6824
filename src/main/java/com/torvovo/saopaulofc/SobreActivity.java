package com.torvovo.saopaulofc;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.MobileAds;

import androidx.appcompat.app.AppCompatActivity;

import app.links.AdsInitListener;

import w1.f_2;

import z1.g_2;
import z1.i_2;

/**
 * About screen with an adaptive banner ad and buttons that open external links when a network is
 * active.
 */
public class SobreActivity extends AppCompatActivity {

	public i_2 bannerAdView;
	public FrameLayout adContainer;
	public ImageButton ImageButton1;
	public ImageButton ImageButton2;
	public Button PoliticaPrivacidade;
	public ImageView logo;
	

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sobre);

		final ConnectivityManager nInfo;

		// Conexão com a Internet, caso não há conexão abre a tela (Sem Conexão)
		nInfo = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		// A device without a mobile radio (or without Wi-Fi) has no info for that type; it
		// counts as DISCONNECTED.
		NetworkInfo.State mobile = nInfo.getNetworkInfo(0) == null ? NetworkInfo.State.DISCONNECTED : nInfo.getNetworkInfo(0).getState();
		NetworkInfo.State wifi = nInfo.getNetworkInfo(1) == null ? NetworkInfo.State.DISCONNECTED : nInfo.getNetworkInfo(1).getState();

		// The offline screen opens only when neither network type 0 nor 1 is connected or
		// connecting and at least one reports DISCONNECTED. The ad setup still runs.
		if (mobile == NetworkInfo.State.CONNECTED
				|| mobile == NetworkInfo.State.CONNECTING
				|| wifi == NetworkInfo.State.CONNECTING
				|| wifi == NetworkInfo.State.CONNECTED) {
		} else if (mobile == NetworkInfo.State.DISCONNECTED
				|| wifi == NetworkInfo.State.DISCONNECTED) {
			Intent intent = new Intent();

			intent.setClass(SobreActivity.this, InternetScreenActivity.class);
			startActivity(intent);

			Toast.makeText(SobreActivity.this,
					getString(R.string.NaoConectado),
					Toast.LENGTH_LONG).show();
		}


		// Admob
		adContainer = (FrameLayout) findViewById(R.id.adview);
		bannerAdView = new i_2(this);
		bannerAdView.setAdUnitId(getString(R.string.AdmobBannerAdInformaSaoPaulo));
		adContainer.addView(bannerAdView);

		// Inicializando o WindowManager no Contexto da atividade para obter os objetos relevants
		WindowManager wm = getWindowManager();
		// Criando um objeto DisplayMetrics para consultar e armazenar os dados de Metrics do Display
		DisplayMetrics displayMetrics = new DisplayMetrics();

		// Consultar a tela
		Display display = wm.getDefaultDisplay();
		// Acessar display metrics
		display.getMetrics(displayMetrics);
		// Converter pixels em dpis para identificar a largura do dispisitivo no formato adaptado
		int adWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);

		g_2 adSize = g_2.a(this, adWidth);

		// The ad size has to be set before loadAd.
		bannerAdView.setAdSize(adSize);
		f_2 adRequestBuilder = new f_2(15);
		z1.f_2 adRequest = new z1.f_2(adRequestBuilder);

		// Carregar o anúncio
		bannerAdView.a(adRequest);

		// Inicializando o Admob
		MobileAds.a(this, new AdsInitListener(6));

	 
		
		ImageButton1 = (ImageButton) findViewById(R.id.imageView1Id);
		ImageButton2 = (ImageButton) findViewById(R.id.imageView2Id);
		PoliticaPrivacidade = (Button) findViewById(R.id.PoliticaPrivacidadeId);
		logo = (ImageView) findViewById(R.id.imageView5);
		
		//Link do icone Ação
		
		ImageButton1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Perform action on click of imageview
				
				String url = getString(R.string.MensagemClubeBrasileiro); 
				//isso é uma escuta para verificar conexão internet 
				ConnectivityManager conectivtyManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);	
				
				// Without an active, connected network this tap does nothing and shows no message.
				if (conectivtyManager.getActiveNetworkInfo() != null && conectivtyManager.getActiveNetworkInfo().isAvailable() && conectivtyManager.getActiveNetworkInfo().isConnected())						
				//Isso é uma escuta para verificar conexao internet
				 {
					
				      Intent browse = new Intent(Intent.ACTION_VIEW,Uri.parse(url));
		                // Starting the intent throws if no app can open the address; that case
		                // shows the R.string.SemNavegador toast.
		                try {
		                    startActivity(browse);
		                } catch (Exception e) {
		                    Toast.makeText(getApplicationContext(),
		                            getString(R.string.SemNavegador),
		                            Toast.LENGTH_LONG).show();
		                }
				 }	
			}
		});
		
		 ImageButton2.setOnClickListener(new View.OnClickListener() {

				@Override
			 			 	
				public void onClick(View v) {
					// Perform action on click of imageview
					
					String url2 = getString(R.string.ClubeBrasileiro);
					
					//isso é uma escuta para verificar conexão internet 
					ConnectivityManager cm1 = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);	
					
					if (cm1.getActiveNetworkInfo() != null && cm1.getActiveNetworkInfo().isAvailable() && cm1.getActiveNetworkInfo().isConnected())						
					//Isso é uma escuta para verificar conexao internet
					{
						Intent intent = new Intent(Intent.ACTION_VIEW);
						intent.setData(Uri.parse(url2));
						// The address opens only when some app can handle it; otherwise the tap
						// does nothing.
						if (intent.resolveActivity(getPackageManager()) != null) {
							startActivity(intent);
						}
						}
						
						
					else {
						
						Toast.makeText(getApplicationContext(),
	                            getString(R.string.SemInternet),
	                            Toast.LENGTH_LONG).show();
					}					
					
				}
		 });
		
		 //Link do icone Logo 
		 
		 logo.setOnClickListener(new View.OnClickListener() {

				@Override
			 			 	
				public void onClick(View v) {
					// Perform action on click of imageview
					
					String url2 = getString(R.string.Site);
					
					//isso é uma escuta para verificar conexão internet 
					ConnectivityManager cm1 = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);	
					
					if (cm1.getActiveNetworkInfo() != null && cm1.getActiveNetworkInfo().isAvailable() && cm1.getActiveNetworkInfo().isConnected())						
					//Isso é uma escuta para verificar conexao internet
					{
						Intent intent = new Intent(Intent.ACTION_VIEW);
						intent.setData(Uri.parse(url2));
						// The address opens only when some app can handle it; otherwise nothing
						// happens.
						if (intent.resolveActivity(getPackageManager()) != null) {
							startActivity(intent);
						}
						}
						
						
					else {
						
						Toast.makeText(getApplicationContext(),
	                            getString(R.string.SemInternet),
	                            Toast.LENGTH_LONG).show();
					}					
					
				}
		 });
		 
		 
		 //Link cliente politica de privacidade
		 
		 PoliticaPrivacidade.setOnClickListener(new View.OnClickListener() {

				@Override
			 			 	
				public void onClick(View v) {
					// Perform action on click
					
					String url2 = getString(R.string.privacy);
					
					//isso é uma escuta para verificar conexão internet 
					ConnectivityManager cm1 = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);	
					
					if (cm1.getActiveNetworkInfo() != null && cm1.getActiveNetworkInfo().isAvailable() && cm1.getActiveNetworkInfo().isConnected())						
					//Isso é uma escuta para verificar conexao internet
					{
						Intent intent = new Intent(Intent.ACTION_VIEW);
						intent.setData(Uri.parse(url2));
						// The address opens only when some app can handle it; otherwise nothing
						// happens.
						if (intent.resolveActivity(getPackageManager()) != null) {
							startActivity(intent);
						}
						}
						
						
					else {
						
						Toast.makeText(getApplicationContext(),
	                            getString(R.string.SemInternet),
	                            Toast.LENGTH_LONG).show();
					}					
					
				}
		 });
		

	}

	@Override
		public final void onBackPressed() {	
			
		               
			//Abrir a atividade Principal///////
	        startActivity(new Intent(SobreActivity.this, MainActivity.class)); 			
	        finish();
						
	        ///fim abrir atividade Principal////     
	}
	
	/////////MENU OS BOTOES ///////////
    
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
    	getMenuInflater().inflate(R.menu.main2, menu);
    	
    	return true;      
    	
		}

    
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
        case R.id.compartilheId:
        	
        	Intent vSend = new Intent();
            vSend.setAction(Intent.ACTION_SEND);
            vSend.putExtra(Intent.EXTRA_TEXT, getString(R.string.Compartilhar));
            vSend.setType("text/plain");
            // The send intent is started without a chooser. It throws if no app accepts
            // text/plain.
            startActivity(vSend);
                          
            return true;    
            
        default:
            return super.onOptionsItemSelected(item);
        }
    }
    
/////////FIM MENU ///////////     
}
