/*
 * Shows a list of four championships with icons, below a banner ad. onCreate first checks mobile
 * and Wi-Fi state and, when neither is up, opens InternetScreenActivity with a toast, then still
 * builds the ad and the list, because the activity is not finished. Taps on rows go to
 * ListRowClickListener; back always opens MainActivity, and the menu shares a fixed text.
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

public class CampeonatosActivity extends AppCompatActivity {

    /**
     * Parallel to campeonatoNames: index i holds the icon for name i, so both arrays must keep the
     * same length and order.
     */
    public Integer[] campeonatoIcons;

    public String[] campeonatoNames;
    public ListView listView;

    public FrameLayout adContainer;

    public i_2 bannerAdView;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_campeonatos);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // A device without a mobile radio (or without Wi-Fi) has no info for that type; it
        // counts as DISCONNECTED.
        NetworkInfo.State mobile = connectivityManager.getNetworkInfo(0) == null ? NetworkInfo.State.DISCONNECTED : connectivityManager.getNetworkInfo(0).getState();
        // The mobile state above uses type 0 (TYPE_MOBILE) and this line uses type 1 (TYPE_WIFI).
        // In the check below, mobile DISCONNECTED with Wi-Fi SUSPENDED opens the offline screen,
        // while both SUSPENDED does not, because the last clause needs at least one of them
        // DISCONNECTED.
        NetworkInfo.State wifi = connectivityManager.getNetworkInfo(1) == null ? NetworkInfo.State.DISCONNECTED : connectivityManager.getNetworkInfo(1).getState();
        // Show the offline screen when neither mobile nor Wi-Fi is connected or connecting.
        if (mobile != NetworkInfo.State.CONNECTED
                && mobile != NetworkInfo.State.CONNECTING
                && wifi != NetworkInfo.State.CONNECTING
                && wifi != NetworkInfo.State.CONNECTED
                && (mobile == NetworkInfo.State.DISCONNECTED
                || wifi == NetworkInfo.State.DISCONNECTED)) {
            // No finish() follows, so the rest of onCreate still runs and this activity stays
            // beneath the offline screen.
            Intent intent = new Intent();
            intent.setClass(this, InternetScreenActivity.class);
            startActivity(intent);
            Toast.makeText(this, getString(R.string.NaoConectado), Toast.LENGTH_LONG).show();
        }
        adContainer = (FrameLayout) findViewById(R.id.adview);
        bannerAdView = new i_2(this);
        bannerAdView.setAdUnitId(getString(R.string.AdmobBannerAdInformaSaoPaulo));
        adContainer.addView(bannerAdView);
        f_2 builder = new f_2(15);
        z1.f_2 adRequest = new z1.f_2(builder);
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        // Screen width in pixels divided by density gives the width in dp, truncated to int; for
        // example 1080 px at density 3.0 gives 360.
        g_2 adSize = g_2.a(this, (int) (displayMetrics.widthPixels / displayMetrics.density));
        bannerAdView.setAdSize(adSize);
        bannerAdView.a(adRequest);
        MobileAds.a(this, new AdsInitListener(0));
        listView = (ListView) findViewById(R.id.listView4);
        this.campeonatoNames = new String[]{getString(R.string.CampeonatoPaulista), getString(R.string.CopaSulamericana),
                getString(R.string.CopadoBrasil), getString(R.string.Brasileirao)};
        this.campeonatoIcons = new Integer[]{R.drawable.campeonatopaulista, R.drawable.sulamericana,
                R.drawable.copadobrasil, R.drawable.brasileirao};
        ImageListAdapter imageListAdapter = new ImageListAdapter(this, this.campeonatoNames, this.campeonatoIcons);
        this.listView.setAdapter(imageListAdapter);
        this.listView.setOnItemClickListener(new ListRowClickListener(this, 2));
    }

    @Override
    public final void onBackPressed() {
        // super is not called, so this activity is not finished and stays in the back stack under
        // the new MainActivity.
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main2, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Shares the fixed Compartilhar string as plain text, starting the intent directly without
        // a chooser.
        if (menuItem.getItemId() == R.id.compartilheId) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.Compartilhar));
            intent.setType("text/plain");
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
