/*
 * Checks MainActivity's home screen under Robolectric: the random header image, the banner sized
 * to the screen width, the two interstitial slots, and what each view in TARGETS starts when
 * clicked. Tests index into TARGETS, so the positions in the screens, targets and adTargets arrays
 * below must stay in step with it. getNextStartedActivity consumes each started intent, so every
 * click is paired with exactly one read.
 */
package com.torvovo.saopaulofc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;

import app.links.InterstitialLoadCallback;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Order matters here. Index 0 is the share button; 5, 6, 7, 9, 10 and 11 are the social links;
     * 1, 2, 3, 9 and 18 are the interstitial targets used below.
     */
    static final int[] TARGETS = {R.id.SharedButtonId, R.id.NoticiasId, R.id.AgendaSaoPauloId, R.id.CampeonatosId,
            R.id.ElencosId, R.id.TikId, R.id.FlickrId, R.id.Instagram, R.id.SiteOficialId, R.id.SaoPauloTubeId, R.id.Twitter,
            R.id.Facebook, R.id.SocioId, R.id.Loja, R.id.HistoriaId, R.id.IdolosId, R.id.ConquistasId, R.id.IngressosId,
            R.id.JogosDeHojeID, R.id.empresaId};

    static String click(MainActivity home, int index) {
        home.findViewById(TARGETS[index]).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        // Returns null for an intent with no component, such as a share or link intent, and the
        // started class name otherwise.
        return next.getComponent() == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void homeShowsHeaderBannerInterstitialLoadsAndEveryTarget() {
        MainActivity home = Host.start(MainActivity.class);
        List<Integer> headers = Arrays.asList(R.drawable.painel1, R.drawable.painel2, R.drawable.painel3, R.drawable.painel4,
                R.drawable.painel5, R.drawable.painel6, R.drawable.painel7, R.drawable.painel8, R.drawable.painel9,
                R.drawable.painel10, R.drawable.painel11, R.drawable.painel12, R.drawable.painel13, R.drawable.painel14,
                R.drawable.inicio10);
        // The header must be one of these fifteen drawables. getCreatedFromResId tells which
        // resource the drawable was built from.
        assertTrue(headers.contains(shadowOf(home.headerImage.getDrawable()).getCreatedFromResId()));

        DisplayMetrics metrics = home.getResources().getDisplayMetrics();
        assertSame(home.bannerAdView, home.adContainer.getChildAt(0));
        // The banner width in dp is the screen width in pixels divided by density, truncated. For
        // example, 480 px at density 1.5 gives 320.
        assertEquals((int) (metrics.widthPixels / metrics.density), home.bannerAdView.adSize.width);
        assertEquals(home.getString(R.string.AdmobBannerAdInformaSaoPaulo), home.bannerAdView.adUnitId);

        // No ad loads in the test, so both slots stay null and exactly two "No fill." messages
        // appear under the ContentValues tag.
        assertNull(home.interstitialAd);
        assertNull(home.secondaryInterstitialAd);
        int noFill = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ContentValues")) {
            noFill += item.msg.equals("No fill.") ? 1 : 0;
        }
        assertEquals(2, noFill);

        for (int id : TARGETS) {
            View target = home.findViewById(id);
            assertTrue(target.getVisibility() == View.VISIBLE && target.hasOnClickListeners());
        }
    }

    @Test
    public void everyCardOpensItsScreen() {
        MainActivity home = Host.start(MainActivity.class);
        // screens[i] is the class expected for TARGETS[i]. The null entries are the share button
        // and social links, which the next two tests cover.
        Class<?>[] screens = {null, NoticiasActivity.class, JogosActivity.class, CampeonatosActivity.class,
                ElencoActivity.class, null, null, null, SiteActivity.class, null, null, null, Site4Activity.class,
                Site2Activity.class, HistoriaActivity.class, IdolosActivity.class, ConquistasActivity.class,
                Site3Activity.class, Site5Activity.class, SobreActivity.class};
        for (int i = 0; i < screens.length; i++) {
            if (screens[i] != null) {
                assertEquals("target " + i, screens[i].getName(), click(home, i));
            }
        }
    }

    @Test
    public void shareButtonSendsCompartilhar() {
        MainActivity home = Host.start(MainActivity.class);
        home.findViewById(R.id.SharedButtonId).performClick();
        Intent share = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(home.getString(R.string.Compartilhar), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void socialLinksTryTheirAppThenOpenWithoutOne() {
        // These are indices into TARGETS for the social links; links[i] is the address expected
        // for targets[i].
        int[] targets = {5, 6, 7, 9, 10, 11};
        int[] links = {R.string.SaoPauloTikSI, R.string.FlickrSI, R.string.SaoPauloInstagramSI, R.string.SaoPauloTubeSI,
                R.string.SaoPauloTwitterSI, R.string.SaoPauloFacebookSI};
        MainActivity home = Host.start(MainActivity.class);
        for (int i = 0; i < targets.length; i++) {
            home.findViewById(TARGETS[targets[i]]).performClick();
            Intent app = shadowOf(home).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, app.getAction());
            assertEquals(home.getString(links[i]), app.getDataString());
            // With no restriction on started activities, each first intent names a package: the
            // app it tries first.
            assertTrue(app.getPackage() != null);
        }
        // Once only a browser resolves and other starts fail, each click must fall back to an
        // intent with the same address and no package.
        Host.browserOnly();
        for (int i = 0; i < targets.length; i++) {
            home.findViewById(TARGETS[targets[i]]).performClick();
            Intent any = shadowOf(home).getNextStartedActivity();
            assertEquals(home.getString(links[i]), any.getDataString());
            assertNull(any.getPackage());
        }
    }

    @Test
    public void interstitialShownWhereLoadedOtherwiseLoggedAndNavigationGoesOn() {
        MainActivity home = Host.start(MainActivity.class);
        // These cards show an interstitial before they navigate. With no ad loaded, each one logs
        // under TAG and still starts its screen.
        int[] adTargets = {1, 2, 3, 9, 18};
        for (int target : adTargets) {
            ShadowLog.clear();
            home.findViewById(TARGETS[target]).performClick();
            assertTrue(Host.logged("TAG", "The interstitial ad wasn't ready yet."));
            assertTrue(shadowOf(home).getNextStartedActivity() != null);
        }
        j2.a_2 primary = new j2.a_2("primary");
        j2.a_2 secondary = new j2.a_2("secondary");
        // Passing ads to the load callbacks directly fills slot 0 (interstitialAd) and slot 1
        // (secondaryInterstitialAd). shownIn is read back to see which ad each click used.
        new InterstitialLoadCallback(home, 0).P(primary);
        new InterstitialLoadCallback(home, 1).P(secondary);
        for (int target : adTargets) {
            primary.shownIn = null;
            secondary.shownIn = null;
            home.findViewById(TARGETS[target]).performClick();
            // Targets 1 and 3 must show the primary ad and 2, 9 and 18 the secondary one, while
            // the other ad stays unshown.
            j2.a_2 shown = target == 1 || target == 3 ? primary : secondary;
            assertSame("target " + target, home, shown.shownIn);
            assertNull((shown == primary ? secondary : primary).shownIn);
        }
    }

    @Test
    public void interstitialCallbackStoresAndClearsItsSlot() {
        MainActivity home = Host.start(MainActivity.class);
        j2.a_2 ad = new j2.a_2("ad");
        // Index 1 stores into secondaryInterstitialAd and index 0 into interstitialAd. O with a
        // load error clears only the slot of its own index.
        new InterstitialLoadCallback(home, 1).P(ad);
        assertSame(ad, home.secondaryInterstitialAd);
        assertNull(home.interstitialAd);
        new InterstitialLoadCallback(home, 0).P(ad);
        assertSame(ad, home.interstitialAd);
        new InterstitialLoadCallback(home, 0).O(new z1.l_2(3, "No fill."));
        assertNull(home.interstitialAd);
        assertSame(ad, home.secondaryInterstitialAd);
        new InterstitialLoadCallback(home, 1).O(new z1.l_2(3, "No fill."));
        assertNull(home.secondaryInterstitialAd);
    }

    @Test
    public void backOpensTheLauncher() {
        MainActivity home = Host.start(MainActivity.class);
        // Back must start the home launcher with the new-task, no-history and clear-top flags, and
        // leave MainActivity unfinished.
        home.onBackPressed();
        Intent launcher = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, launcher.getAction());
        assertTrue(launcher.hasCategory(Intent.CATEGORY_HOME));
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TOP,
                launcher.getFlags());
        assertFalse(home.isFinishing());
    }
}
