/*
 * Shows a list of twelve sports-news sources, each a label with an icon, under a banner ad, and
 * returns to MainActivity on back. onCreate runs in a fixed order: it checks the mobile and Wi-Fi
 * state and opens InternetScreenActivity with a toast when offline, builds a banner sized to the
 * screen width, and then fills the list from two parallel arrays. Row taps go to a
 * ListRowClickListener that is given this activity, so it can reach the public fields. The action
 * bar menu shares a fixed text string as plain text.
 */
package com.torvovo.saopaulofc;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.MobileAds;

import androidx.appcompat.app.AppCompatActivity;

import app.links.AdsInitListener;
import app.links.ImageListAdapter;
import app.links.ListRowClickListener;

import w1.f_2;

import z1.g_2;
import z1.i_2;

public class NoticiasActivity extends AppCompatActivity {

    public ListView listView;
    public Integer[] imgid;
    public String[] Web;
    public FrameLayout adContainer;
    public i_2 adBanner;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_noticias);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        {
            final ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            // A device without a mobile radio (or without Wi-Fi) has no info for that type; it
            // counts as DISCONNECTED.
            NetworkInfo.State mobile = connectivityManager.getNetworkInfo(0) == null ? NetworkInfo.State.DISCONNECTED : connectivityManager.getNetworkInfo(0).getState();
            NetworkInfo.State wifi = connectivityManager.getNetworkInfo(1) == null ? NetworkInfo.State.DISCONNECTED : connectivityManager.getNetworkInfo(1).getState();
            // The empty first branch means nothing happens while either link is connected or
            // connecting. The else-if is reached only when neither is, and it also needs one of
            // them to be exactly DISCONNECTED. For example, mobile SUSPENDED with Wi-Fi UNKNOWN
            // fails both tests, so no offline screen is opened.
            if (mobile == NetworkInfo.State.CONNECTED ||
                    mobile == NetworkInfo.State.CONNECTING ||
                    wifi == NetworkInfo.State.CONNECTING ||
                    wifi == NetworkInfo.State.CONNECTED) {
            } else if (mobile == NetworkInfo.State.DISCONNECTED ||
                    wifi == NetworkInfo.State.DISCONNECTED) {
                // onCreate does not return after starting InternetScreenActivity, so the banner
                // and the list below are still set up behind it.
                Intent go = new Intent();
                go.setClass(NoticiasActivity.this, InternetScreenActivity.class);
                startActivity(go);
                Toast.makeText(this,  getString(R.string.NaoConectado),Toast.LENGTH_LONG).show();
            }
        }

        // The banner view is created in code and added to the R.id.adview FrameLayout, so the
        // layout only has to provide the container.
        adContainer = (FrameLayout)findViewById(R.id.adview);
        // Create a new ad view.
        adBanner = new i_2(this);
        adBanner.setAdUnitId(getString(R.string.AdmobBannerAdInformaSaoPaulo));
        adContainer.addView(adBanner);
        z1.f_2 adRequest =
                new z1.f_2(new f_2(15));
        // Ad size for the screen width in dp.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // Width in dp is pixels divided by density, truncated by the int cast. For example, 1080
        // px at density 2.625 gives 411.43, which is passed as 411.
        g_2 adSize =
                g_2.a(this, (int) (outMetrics.widthPixels / outMetrics.density));
        // Set the ad size on the ad view.
        adBanner.setAdSize(adSize);
        // Start loading the ad.
        adBanner.a(adRequest);
        MobileAds.a(NoticiasActivity.this, new AdsInitListener(2));

        listView=(ListView)findViewById(R.id.listView4);
        Web = new String[]{
                getString(R.string.Estadao),
                getString(R.string.FolhaEsporte),
                getString(R.string.GloboEsporte),
                getString(R.string.PlacarGe),
                getString(R.string.GazetaEsporte),
                getString(R.string.Espn),
                getString(R.string.LanceJornal),
                getString(R.string.Sporttv),
                getString(R.string.Superesportes),
                getString(R.string.Terraeportes),
                getString(R.string.EsporteInter),
                getString(R.string.Uolesportes),};

        // imgid runs parallel to Web: ImageListAdapter pairs entry i of one with entry i of the
        // other. Both hold twelve entries, and any change must keep the same length and order in
        // both.
        imgid=new Integer[]{
                R.drawable.estadao2,
                R.drawable.folha,
                R.drawable.globoesporte,
                R.drawable.placarge,
                R.drawable.gazeta,
                R.drawable.espnbrasil,
                R.drawable.lancejornal,
                R.drawable.sporttv,
                R.drawable.superesportes,
                R.drawable.teraesporte,
                R.drawable.tnt,
                R.drawable.uoesporte,
        };

        ImageListAdapter adapter=new ImageListAdapter(this, Web, imgid);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new ListRowClickListener(this,3));

    }
    @Override
    public final void onBackPressed() {
        // Back always starts a new MainActivity. super.onBackPressed is not called, so this
        // activity is not finished here.
        Intent it = new Intent(this, MainActivity.class);
        startActivity(it);
    }
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main2, menu);

        // Returning true lets the inflated menu be shown.
        return true;
    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        // Only the share item is handled here. Every other id, including the up arrow enabled in
        // onCreate, goes to the superclass.
        if (item.getItemId() == R.id.compartilheId) {
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            // The shared text is a fixed string resource, not anything taken from the list.
            share.putExtra(Intent.EXTRA_TEXT, getString(R.string.Compartilhar));
            share.setType("text/plain");
            // The intent is started without a chooser, so the system decides whether to ask for a
            // share target. The Site activities wrap theirs in createChooser instead.
            startActivity(share);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
