/*
 * Builds the home screen. After the same connectivity check used by the WebView screens, it makes
 * three consent calls with one parameter object and adds an ad view, sized to the screen width, to
 * the adview container. It then starts two interstitial loads, shows a random header picture and
 * attaches a numbered MenuClickListener to twenty views. Ad and consent objects are kept in public
 * fields, and every helper is built with this activity. loadConsentForm builds a form in its own
 * WebView and must run on the main thread. Back sends the user to the home screen instead of
 * finishing this activity.
 */
package com.torvovo.saopaulofc;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.d_2;
import android.util.DisplayMetrics;
import android.view.Display;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.e_2;
import androidx.appcompat.widget.b0_2;
import androidx.appcompat.widget.m4;
import androidx.cardview.widget.CardView;

import c0.f_2;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.tk;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.appcompat.app.AppCompatActivity;

import i3.c_2;
import i3.e0_2;
import i3.f0_2;
import i3.h_2;
import i3.j_2;
import i3.m_2;
import i3.o_2;
import i3.p_2;
import i3.t_2;
import i3.w_2;

import j2.a_2;

import java.util.Random;

import app.links.AdsInitListener;
import app.links.ConsentFormListener;
import app.links.InterstitialLoadCallback;
import app.links.MainAdListener;
import app.links.MenuClickListener;

import z1.g_2;
import z1.i_2;

public class MainActivity extends AppCompatActivity {

    public ImageView headerImage;
    public CardView noticiasCard;
    public CardView campeonatosCard;
    public CardView agendaCard;
    public CardView elencosCard;
    public CardView siteOficialCard;
    public CardView saoPauloTubeCard;
    public CardView ingressosCard;
    public CardView socioCard;
    public CardView lojaCard;
    public CardView historiaCard;
    public CardView idolosCard;
    public CardView conquistasCard;
    public CardView jogosDeHojeCard;
    public ImageView facebookImage;
    public ImageView twitterImage;
    public ImageView flickrImage;
    public ImageView instagramImage;
    public ImageView tikImage;
    public CardView empresaCard;

    /**
     * bannerAdView and consentInformation are assigned in onCreate; interstitialAd and
     * secondaryInterstitialAd are public so objects outside this class can set or read them.
     */
    public i_2 bannerAdView;
    public FrameLayout adContainer;
    public a_2 interstitialAd;
    public a_2 secondaryInterstitialAd;
    public f0_2 consentInformation;


    public static final int ZERO = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        //Verifica se existe conexão com a internet!
        //----------------------------------------------------------------------------------------------------------------------------------------------
        ConnectivityManager TestConection = (ConnectivityManager) getBaseContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A device without a mobile radio (or without Wi-Fi) has no info for that type; it
        // counts as DISCONNECTED.
        NetworkInfo.State mobile = TestConection.getNetworkInfo(0) == null ? NetworkInfo.State.DISCONNECTED : TestConection.getNetworkInfo(0).getState();
        NetworkInfo.State wifi = TestConection.getNetworkInfo(1) == null ? NetworkInfo.State.DISCONNECTED : TestConection.getNetworkInfo(1).getState();


        // The offline screen opens only when neither network type is connected or connecting and
        // at least one reads DISCONNECTED. Setup below runs either way, so ads and views are still
        // created while offline.
        if (    mobile == NetworkInfo.State.CONNECTED ||
                mobile == NetworkInfo.State.CONNECTING ||
                wifi == NetworkInfo.State.CONNECTING ||
                wifi == NetworkInfo.State.CONNECTED ) {

        } else if( mobile == NetworkInfo.State.DISCONNECTED ||
                wifi == NetworkInfo.State.DISCONNECTED ) {

            Intent Connection = new Intent();

            Connection.setClass(this,InternetScreenActivity.class);
            startActivity(Connection);

            Toast.makeText(this, getString(R.string.NaoConectado),Toast.LENGTH_LONG).show();
        }
        //----------------------------------------------------------------------------------------------------------------------------------------------


        v2.j_2 consentDebugSettings = new v2.j_2(this);

        consentDebugSettings.d = 1;

        consentDebugSettings.e.add("TEST-DEVICE-HASHED-ID");




        f_2 request = consentDebugSettings.a();


        o4.c_2 paramsBuilder = new o4.c_2();

        paramsBuilder.c = request;

        // This one params object is passed to all three consentInformation.a calls below; only the
        // listener objects differ between them.
        o4.c_2 params = new o4.c_2(paramsBuilder);

         consentInformation = (f0_2) c_2.a(this).h.b();

         consentInformation.a (this, params, new MainAdListener(this,0), new tk(ZERO));


         consentInformation = (f0_2) c_2.a(this).h.b();

         consentInformation.a (this, params, new tk(1), new ConsentFormListener(this));

         consentInformation.a (this, params, new MainAdListener(this,2), new tk(2));


        // The ad view is created in code and added to the R.id.adview FrameLayout rather than
        // declared in the layout.
        adContainer = (FrameLayout)findViewById(R.id.adview);

        bannerAdView = new i_2(this);
        bannerAdView.setAdUnitId(getString(R.string.AdmobBannerAdInformaSaoPaulo));

        adContainer.addView(bannerAdView);

        z1.f_2 adRequest = new z1.f_2(new w1.f_2(15));
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // Converts the screen width from pixels to density-independent units by dividing by
        // density and truncating. For example, 1080 px at density 2.625 gives 411.43, which is
        // stored as 411.
        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        int adWidth = (int)(adWidthPixels / density);
        g_2 adSize = g_2.a(this,adWidth);
        bannerAdView.setAdSize(adSize);

        // Start loading the ad in the background.
        bannerAdView.a(adRequest);



        MobileAds.a(this, new AdsInitListener(1));

        // One request object serves both loads. Each load gets its own InterstitialLoadCallback
        // with this activity, numbered 0 and 1.
        z1.f_2 adRequest2 = new z1.f_2(new w1.f_2(15));
        a_2.a(this, getString(R.string.AdmobIntersticialInformaSaoPaulo), adRequest2,new InterstitialLoadCallback(this, 0));
        a_2.a(this, getString(R.string.AdmobIntersticialSecundarioInformaSaoPaulo), adRequest2,new InterstitialLoadCallback(this, 1));


        headerImage = findViewById(R.id.imageInicioId);
                    // FIT_XY stretches the picture to fill the view in both directions and ignores
                    // its aspect ratio.
                    headerImage.setScaleType(ImageView.ScaleType.FIT_XY);


        Random rand = new Random();

        // nextInt(15) returns 0 to 14, one index for each of the fifteen drawables below. For
        // example, 14 picks inicio10. The bound and the array length must change together.
        // Otherwise an index past the end throws ArrayIndexOutOfBoundsException, or the last
        // entries are never picked.
        int index = rand.nextInt(15);

        int[] images = {  R.drawable.painel1,       R.drawable.painel2,         R.drawable.painel3,
                R.drawable.painel4,       R.drawable.painel5,         R.drawable.painel6,
                R.drawable.painel7,       R.drawable.painel8,         R.drawable.painel9,
                R.drawable.painel10,      R.drawable.painel11,        R.drawable.painel12,
                R.drawable.painel13,  R.drawable.painel14,        R.drawable.inicio10 };


        Drawable image = getResources().getDrawable(images[index]);


        headerImage.setImageDrawable(image);



        // Each id must exist in activity_main. A missing one leaves the field null, and its
        // setOnClickListener call below then throws.
        noticiasCard = findViewById(R.id.NoticiasId);

        campeonatosCard = findViewById(R.id.CampeonatosId);

        agendaCard = findViewById(R.id.AgendaSaoPauloId);

        elencosCard = findViewById(R.id.ElencosId);

        instagramImage = findViewById(R.id.Instagram);

        siteOficialCard = findViewById(R.id.SiteOficialId);

        socioCard = findViewById(R.id.SocioId);

        saoPauloTubeCard = findViewById(R.id.SaoPauloTubeId);

        flickrImage = findViewById(R.id.FlickrId);

        tikImage = findViewById(R.id.TikId);

        lojaCard = findViewById(R.id.Loja);

        conquistasCard = findViewById(R.id.ConquistasId);

        historiaCard = findViewById(R.id.HistoriaId);

        idolosCard = findViewById(R.id.IdolosId);
        
        empresaCard = findViewById(R.id.empresaId);

        twitterImage = findViewById(R.id.Twitter);

        facebookImage = findViewById(R.id.Facebook);

        ingressosCard = findViewById(R.id.IngressosId);

        jogosDeHojeCard = findViewById(R.id.JogosDeHojeID);

        // The share button and the nineteen views after it each get their own MenuClickListener
        // with this activity. They are numbered 0 to 19, in order and without gaps.
        FloatingActionButton SharedButton = findViewById(R.id.SharedButtonId);

        SharedButton.setOnClickListener(new MenuClickListener(this, 0));

        noticiasCard.setOnClickListener(new MenuClickListener(this, 1));

        agendaCard.setOnClickListener(new MenuClickListener(this, 2));

        campeonatosCard.setOnClickListener(new MenuClickListener(this, 3));

        elencosCard.setOnClickListener(new MenuClickListener(this, 4));

        tikImage.setOnClickListener(new MenuClickListener(this, 5));

        flickrImage.setOnClickListener(new MenuClickListener(this, 6));

        instagramImage.setOnClickListener(new MenuClickListener(this, 7));

        siteOficialCard.setOnClickListener(new MenuClickListener(this, 8));

        saoPauloTubeCard.setOnClickListener(new MenuClickListener(this, 9));

        twitterImage.setOnClickListener(new MenuClickListener(this, 10));

        facebookImage.setOnClickListener(new MenuClickListener(this, 11));

        socioCard.setOnClickListener(new MenuClickListener(this, 12));

        lojaCard.setOnClickListener(new MenuClickListener(this, 13));

        historiaCard.setOnClickListener(new MenuClickListener(this, 14));

        idolosCard.setOnClickListener(new MenuClickListener(this, 15));

        conquistasCard.setOnClickListener(new MenuClickListener(this, 16));

        ingressosCard.setOnClickListener(new MenuClickListener(this, 17));

        jogosDeHojeCard.setOnClickListener(new MenuClickListener(this, 18));

        empresaCard.setOnClickListener(new MenuClickListener(this, 19));

    }

    @Override
    public final void onBackPressed() {
        // super is never called, so this activity is not finished. Instead the launcher's home
        // screen is started in front, and this app's task stays behind it. The flags apply to that
        // home activity, not to this one.
        Intent inicio = new Intent(Intent.ACTION_MAIN);
        inicio.addCategory(Intent.CATEGORY_HOME);
        inicio.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        inicio.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        inicio.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(inicio);
    }


    public final void loadConsentForm () {

        // Both listeners are created up front and are handed over together, as one pair, further
        // down.
        ConsentFormListener listener = new ConsentFormListener(this);

        MainAdListener failureListener = new MainAdListener(this, 1);

        j_2 component = (j_2) c_2.a(this).e.b();

        Handler mainHandler = w_2.a;

            // This runs before any form work, so a call from a background thread throws
            // IllegalStateException and nothing is built.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Method must be call on main thread.");
            }

            i3.l_2 form = (i3.l_2) component.b.get();

            // With no form available the method ends here, so no WebView is created and neither
            // listener is handed over.
            if (form == null) {
                new e0_2("No available form can be built.", 3).a();
                return;
            }

            b0_2 builder = (b0_2) component.a.b();

            builder.j = form;

            i3.i_2 formImpl = (i3.i_2) ((i3.b0_2) new m4((c_2) builder.i, form).l).b();

            i3.n_2 formComponents = (i3.n_2) formImpl.e;
            o_2 formOwner = (o_2) formComponents.h.b();
            Handler formHandler = w_2.a;
            t_2.b0(formHandler);
            d_2 formBridge = ((p_2) formComponents.i).b();

            // WebView that renders the consent form
            m_2 formWebView = new m_2(formOwner, formHandler, formBridge);
            // The new WebView is stored in formImpl.g before it is set up, and the same view is
            // read back just below to load the content.
            formImpl.g = formWebView;
            // The background is transparent so only the loaded HTML shows, and scripts are enabled
            // for that page.
            formWebView.setBackgroundColor(Color.TRANSPARENT);
            formWebView.getSettings().setJavaScriptEnabled(true);
            formWebView.setWebViewClient(new f2.i_2(formWebView));

            formImpl.i.set(new h_2(listener, failureListener));

            WebView formView = formImpl.g;
            i3.l_2 formContent = formImpl.d;
            // formContent.a is passed as the base URL that relative links resolve against, and
            // formContent.b as the HTML text decoded as UTF-8. The null history URL makes the
            // entry appear as about:blank.
            formView.loadDataWithBaseURL(formContent.a, formContent.b, "text/html", "UTF-8", null);
            // 10000L is in milliseconds, so the e_2 task runs on formHandler ten seconds after the
            // load is started, whether or not the page has finished by then.
            formHandler.postDelayed(new e_2(19, formImpl), 10000L);

    }

    @Override
public final void onConfigurationChanged (Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    int paisagem = newConfig.orientation;
}








    @Override
    public final void onDestroy() {
        super.onDestroy();
    }







}
