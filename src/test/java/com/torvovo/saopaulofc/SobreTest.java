/*
 * Tests the about screen: banner placement, the address each of four clickable views opens, the
 * SemNavegador toast when no activity can take the link, the SemInternet toast while offline, the
 * share menu and back to MainActivity. It also exercises SobreLinkClickListener's modes directly.
 * Both click helpers return the next started intent, or null when the click started nothing.
 */
package com.torvovo.saopaulofc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.links.SobreLinkClickListener;

@RunWith(RobolectricTestRunner.class)
public class SobreTest {

    /**
     * getNextStartedActivity consumes the intent, so each call sees only what this click started.
     */
    static Intent click(SobreActivity about, View view) {
        view.performClick();
        return shadowOf(about).getNextStartedActivity();
    }

    @Test
    public void onlineTheIconsLogoAndPrivacyButtonOpenTheirAddresses() {
        Host.browserOnly();
        SobreActivity about = Host.start(SobreActivity.class);
        assertSame(about.bannerAdView, about.adContainer.getChildAt(0));
        // Each view's intent data must equal its string resource exactly, so changing a resource
        // changes what the view opens.
        assertEquals(about.getString(R.string.MensagemClubeBrasileiro), click(about, about.ImageButton1).getDataString());
        assertEquals(about.getString(R.string.ClubeBrasileiro), click(about, about.ImageButton2).getDataString());
        assertEquals(about.getString(R.string.Site), click(about, about.logo).getDataString());
        assertEquals(about.getString(R.string.privacy), click(about, about.PoliticaPrivacidade).getDataString());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void withoutABrowserTheFirstIconShowsSemNavegador() {
        // With checkActivities on, Robolectric refuses intents that no registered activity
        // matches. The screen must then start nothing and toast SemNavegador.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        SobreActivity about = Host.start(SobreActivity.class);
        assertNull(click(about, about.ImageButton1));
        assertEquals(about.getString(R.string.SemNavegador), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offlineTheLinksShowSemInternet() {
        SobreActivity about = Host.start(SobreActivity.class);
        // Drains any intent started while launching, so the checks below see only what the clicks
        // start.
        shadowOf(about).getNextStartedActivity();
        Host.offline();
        // Offline, ImageButton1 neither opens anything nor toasts, unlike the other three links,
        // which must toast SemInternet.
        assertNull(click(about, about.ImageButton1));
        assertNull(ShadowToast.getLatestToast());
        for (View link : new View[]{about.ImageButton2, about.logo, about.PoliticaPrivacidade}) {
            // Reset per link so each link has to produce its own toast.
            ShadowToast.reset();
            assertNull(click(about, link));
            assertEquals(about.getString(R.string.SemInternet), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void shareMenuAndBack() {
        SobreActivity about = Host.start(SobreActivity.class);
        shadowOf(about).clickMenuItem(R.id.compartilheId);
        Intent share = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(about.getString(R.string.Compartilhar), share.getStringExtra(Intent.EXTRA_TEXT));
        about.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void linkListenerTriesItsPackageThenAnyAppAndOtherModesOpenThePrivacyPolicy() {
        SobreActivity about = Host.start(SobreActivity.class);
        // Indexed by mode: mode 0 must open InformaSaoPauloSI, mode 1 TwitterEmpresaSI and mode 2
        // EmpresaSI.
        int[] links = {R.string.InformaSaoPauloSI, R.string.TwitterEmpresaSI, R.string.EmpresaSI};
        for (int mode = 0; mode < links.length; mode++) {
            // In the default setup each mode's intent is bound to a package. After
            // Host.browserOnly the same modes must give an unbound intent with the same address.
            Intent app = click(about, about.logo, new SobreLinkClickListener(about, mode));
            assertEquals(about.getString(links[mode]), app.getDataString());
            assertNotNull(app.getPackage());
        }
        Host.browserOnly();
        for (int mode = 0; mode < links.length; mode++) {
            Intent any = click(about, about.logo, new SobreLinkClickListener(about, mode));
            assertEquals(about.getString(links[mode]), any.getDataString());
            assertNull(any.getPackage());
        }
        // Mode 7 lies outside 0 to 2 and must give a plain ACTION_VIEW of PrivacidadePoliticaSi.
        Intent privacy = click(about, about.logo, new SobreLinkClickListener(about, 7));
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(about.getString(R.string.PrivacidadePoliticaSi), privacy.getDataString());
    }

    /**
     * Calls the listener's onClick directly, bypassing whatever listener the view has attached, so
     * a listener installed on no view can be tested.
     */
    static Intent click(SobreActivity about, View view, View.OnClickListener listener) {
        listener.onClick(view);
        return shadowOf(about).getNextStartedActivity();
    }
}
