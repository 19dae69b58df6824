/*
 * Runs the same web-view checks over every screen in SCREENS. Each screen's webView, progressBar
 * and interstitialAd are reached as public fields by reflection, so one loop covers classes that
 * share no declared type. The checks cover the first load, sharing the finished page,
 * pull-to-refresh, routing outside links, the pdf and in-place client modes, errors and back, the
 * menu and fullscreen video. A separate test covers the interstitials on three site screens. start
 * replays the row extras from OfflineTest.row so each detail screen picks its address.
 */
package com.torvovo.saopaulofc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

import app.links.SiteAdCallback;

@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {

    /** Each web screen, the row it is opened on and the address it loads. */
    static final Object[][] SCREENS = {
            {Noticias2Activity.class, 2, R.string.GloboEsporteSI},
            {CampeonatosActivity2.class, 1, R.string.CopaSulamericanaSI},
            {JogosActivity.class, 0, R.string.AgendaJogosSaoPauloSI},
            {ConquistasActivity.class, 0, R.string.ConquistasSI},
            {ElencoActivity.class, 0, R.string.SaoPauloElencosSI},
            {HistoriaActivity.class, 0, R.string.SaoPaulohistoriaSI},
            {IdolosActivity.class, 0, R.string.SaoPauloIdolosSI},
            {SiteActivity.class, 0, R.string.SiteOficialSI},
            {Site2Activity.class, 0, R.string.LojaSI},
            {Site3Activity.class, 0, R.string.IngressosSI},
            {Site4Activity.class, 0, R.string.SocioSI},
            {Site5Activity.class, 0, R.string.PlacarGeSI}};

    /**
     * screen[1] becomes POS; for example, CampeonatosActivity2 on row 1 must load
     * CopaSulamericanaSI, and Noticias2Activity on row 2 must load GloboEsporteSI.
     */
    static Activity start(Object[] screen) {
        return Host.start(((Class<?>) screen[0]).asSubclass(Activity.class), OfflineTest.row((Integer) screen[1]));
    }

    /**
     * getField finds only public fields, inherited ones included. A screen whose field is missing
     * or not public throws NoSuchFieldException and fails the test.
     */
    static Object field(Activity activity, String name) throws Exception {
        return activity.getClass().getField(name).get(activity);
    }

    static WebView webView(Activity activity) throws Exception {
        return (WebView) field(activity, "webView");
    }

    /**
     * Reads back the client the screen set on its WebView, so the callbacks below run the screen's
     * own code.
     */
    static WebViewClient client(Activity activity) throws Exception {
        return shadowOf(webView(activity)).getWebViewClient();
    }

    static SwipeRefreshLayout refreshLayout(Activity activity) throws Exception {
        return activity.findViewById(R.id.swipeRefreshLayout);
    }

    /**
     * Returns null when the menu item starts nothing, which lets navigation items be clicked for
     * their side effects alone.
     */
    static Intent clickMenu(Activity activity, int item) {
        shadowOf(activity).clickMenuItem(item);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachScreenLoadsItsAddressAndSharesTheLoadedPage() throws Exception {
        for (Object[] screen : SCREENS) {
            Activity activity = start(screen);
            WebView view = webView(activity);
            assertEquals(activity.getString((Integer) screen[2]), shadowOf(view).getLastLoadedUrl());
            // Whatever mixed-content mode the screen sets, it must not be
            // MIXED_CONTENT_ALWAYS_ALLOW.
            assertNotEquals(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW, view.getSettings().getMixedContentMode());

            // The address is made unique per screen. After onPageFinished it must hide the
            // progress bar and become the share text, so sharing uses the finished page and not
            // the first address. Here the share is a chooser wrapping ACTION_SEND in EXTRA_INTENT.
            String page = "https://example.com/page-" + activity.getClass().getSimpleName();
            client(activity).onPageFinished(view, page);
            assertEquals(View.GONE, ((ProgressBar) field(activity, "progressBar")).getVisibility());
            Intent chooser = clickMenu(activity, R.id.compartilheId);
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(activity.getClass().getSimpleName(), page, share.getStringExtra(Intent.EXTRA_TEXT));
            assertEquals(Intent.ACTION_SEND, share.getAction());
        }
    }

    @Test
    public void pullToRefreshReloadsStopsTheSpinnerAndIsOnlyEnabledAtTheTop() throws Exception {
        // dispatchOnScrollChanged is not public. Invoking it by reflection delivers the
        // scroll-changed callback that scrollTo alone does not trigger in the test.
        Method scrolled = ViewTreeObserver.class.getDeclaredMethod("dispatchOnScrollChanged");
        scrolled.setAccessible(true);
        for (Object[] screen : SCREENS) {
            Activity activity = start(screen);
            // Site5Activity is skipped here; its reload is checked through menu_refresh at the end
            // of the menu test.
            if (activity instanceof Site5Activity) {
                continue;
            }
            SwipeRefreshLayout layout = refreshLayout(activity);
            WebView view = webView(activity);
            // mListener is SwipeRefreshLayout's private listener field. Calling its onRefresh
            // directly stands for a pull without touch events. The screen must reload exactly once
            // and clear the refreshing flag set just before.
            java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            layout.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
            assertEquals(activity.getClass().getSimpleName(), 1, shadowOf(view).getReloadInvocations());
            assertFalse(layout.isRefreshing());

            // Scrolled 40 px down, the layout must be disabled so a pull cannot fire mid-page;
            // back at 0 it must be enabled again.
            view.scrollTo(0, 40);
            scrolled.invoke(view.getViewTreeObserver());
            assertFalse(layout.isEnabled());
            view.scrollTo(0, 0);
            scrolled.invoke(view.getViewTreeObserver());
            assertTrue(layout.isEnabled());
        }
    }

    @Test
    public void outsideLinksOpenOutsideAndThePageStaysOthersLoadInPlace() throws Exception {
        for (Object[] screen : SCREENS) {
            Activity activity = start(screen);
            WebView view = webView(activity);
            shadowOf(view).setCanGoBack(true);
            // Each of these five links must be claimed (true) and opened as ACTION_VIEW with the
            // exact link. goBack must never be called, even though history is available. A
            // ge.globo.com address must return false so the WebView loads it in place.
            for (String link : new String[]{"tel:1133334444", "whatsapp://send?text=oi", "intent://scan/#Intent;end",
                    "https://www.instagram.com/saopaulofc/", "https://twitter.com/SaoPauloFC"}) {
                assertTrue(link, client(activity).shouldOverrideUrlLoading(view, link));
                Intent outside = shadowOf(activity).getNextStartedActivity();
                assertEquals(Intent.ACTION_VIEW, outside.getAction());
                assertEquals(link, outside.getDataString());
                assertEquals(link, 0, shadowOf(view).getGoBackInvocations());
            }
            assertFalse(client(activity).shouldOverrideUrlLoading(view, "https://ge.globo.com/outra-pagina"));
            assertNull(shadowOf(activity).getNextStartedActivity());

            // With checkActivities on, nothing can open whatsapp, yet the client must still claim
            // the link rather than hand it to the WebView. The flag is turned off again before the
            // next screen.
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
            assertTrue(client(activity).shouldOverrideUrlLoading(view, "whatsapp://send?text=oi"));
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        }
    }

    @Test
    public void pdfLinksOpenOutsideWithThePdfClient() throws Exception {
        for (Object[] screen : SCREENS) {
            Activity activity = start(screen);
            WebView view = webView(activity);
            WebViewClient installed = client(activity);
            // Builds a second instance of the installed client class through a public (screen
            // class, int) constructor, which every screen's client must have. In mode 0 a .pdf
            // address opens outside and .html returns false; a .pdf still returns true when
            // nothing can open it.
            WebViewClient pdf = installed.getClass().getConstructor(activity.getClass(), int.class).newInstance(activity, 0);
            assertTrue(pdf.shouldOverrideUrlLoading(view, "https://example.com/tabela.pdf"));
            assertEquals("https://example.com/tabela.pdf", shadowOf(activity).getNextStartedActivity().getDataString());
            assertFalse(pdf.shouldOverrideUrlLoading(view, "https://example.com/tabela.html"));
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
            assertTrue(pdf.shouldOverrideUrlLoading(view, "https://example.com/tabela.pdf"));
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

            // In mode 2 a tel address is claimed but loaded into the WebView itself instead of
            // starting anything.
            WebViewClient inPlace = installed.getClass().getConstructor(activity.getClass(), int.class).newInstance(activity, 2);
            assertTrue(inPlace.shouldOverrideUrlLoading(view, "tel:1133334444"));
            assertEquals("tel:1133334444", shadowOf(view).getLastLoadedUrl());
        }
    }

    @Test
    public void aPageErrorStepsBackWhenThereIsHistory() throws Exception {
        for (Object[] screen : SCREENS) {
            Activity activity = start(screen);
            WebView view = webView(activity);
            // An error with no back history must not call goBack; once canGoBack is true, one
            // error calls goBack exactly once.
            client(activity).onReceivedError(view, WebViewClient.ERROR_HOST_LOOKUP, "erro", "https://x.example/");
            assertEquals(0, shadowOf(view).getGoBackInvocations());
            shadowOf(view).setCanGoBack(true);
            client(activity).onReceivedError(view, WebViewClient.ERROR_HOST_LOOKUP, "erro", "https://x.example/");
            assertEquals(activity.getClass().getSimpleName(), 1, shadowOf(view).getGoBackInvocations());
        }
    }

    @Test
    public void backKeyWalksThePageHistoryThenLeaves() throws Exception {
        for (Object[] screen : SCREENS) {
            Activity activity = start(screen);
            WebView view = webView(activity);
            shadowOf(view).setCanGoBack(true);
            // The back key must be consumed and step back once while history exists. onBackPressed
            // with no history must finish the screen without another goBack.
            assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
            assertEquals(1, shadowOf(view).getGoBackInvocations());
            shadowOf(view).setCanGoBack(false);
            activity.onBackPressed();
            assertEquals(1, shadowOf(view).getGoBackInvocations());
            assertTrue(activity.getClass().getSimpleName(), activity.isFinishing());
        }
    }

    @Test
    public void menuGoesBackForwardOpensInBrowserAndSite5Reloads() throws Exception {
        for (Object[] screen : SCREENS) {
            Activity activity = start(screen);
            WebView view = webView(activity);
            String name = activity.getClass().getSimpleName();
            // After three entries the current page is /3. Two myMenuOne clicks step back to /1
            // without finishing, and myMenuTwo steps forward to /2. Each step toasts BotaoVoltar
            // or BotaoAvancar.
            shadowOf(view).pushEntryToHistory("https://example.com/1");
            shadowOf(view).pushEntryToHistory("https://example.com/2");
            shadowOf(view).pushEntryToHistory("https://example.com/3");
            clickMenu(activity, R.id.myMenuOne);
            clickMenu(activity, R.id.myMenuOne);
            assertEquals(name, "https://example.com/1", view.getUrl());
            assertFalse(name, activity.isFinishing());
            assertEquals(activity.getString(R.string.BotaoVoltar), ShadowToast.getTextOfLatestToast());

            clickMenu(activity, R.id.myMenuTwo);
            assertEquals(name, "https://example.com/2", view.getUrl());
            assertEquals(activity.getString(R.string.BotaoAvancar), ShadowToast.getTextOfLatestToast());

            // OpenLinkBrowser opens the current page, /2, first as a package-bound intent toasting
            // AbrirLink. After Host.browserOnly it opens /2 as an unbound intent.
            Intent app = clickMenu(activity, R.id.OpenLinkBrowser);
            assertEquals("https://example.com/2", app.getDataString());
            assertNotNull(app.getPackage());
            assertEquals(activity.getString(R.string.AbrirLink), ShadowToast.getTextOfLatestToast());
            Host.browserOnly();
            Intent browser = clickMenu(activity, R.id.OpenLinkBrowser);
            assertEquals("https://example.com/2", browser.getDataString());
            assertNull(browser.getPackage());
            // checkActivities is set back to false before the next screen starts.
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        }
        // Site5Activity's menu_refresh must reload once and toast Atualizar.
        Site5Activity site5 = Host.start(Site5Activity.class);
        clickMenu(site5, R.id.menu_refresh);
        assertEquals(1, shadowOf(site5.webView).getReloadInvocations());
        assertEquals(site5.getString(R.string.Atualizar), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fullscreenVideoCoversTheWindowAndLeavingRestoresIt() throws Exception {
        for (Object[] screen : SCREENS) {
            Activity activity = start(screen);
            WebChromeClient chrome = shadowOf(webView(activity)).getWebChromeClient();
            // The default video poster must be non-null.
            assertNotNull(chrome.getDefaultVideoPoster());
            FrameLayout decor = (FrameLayout) activity.getWindow().getDecorView();
            // Portrait orientation and visible system UI are set first as a known state to be
            // restored later.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            View video = new View(activity);
            int[] hidden = {0};
            WebChromeClient.CustomViewCallback callback = () -> hidden[0]++;

            // The first custom view must be attached directly to the decor view, and the system UI
            // flags must take the expected value. Orientation is then changed to landscape so the
            // restore can be seen.
            chrome.onShowCustomView(video, callback);
            assertSame(decor, video.getParent());
            assertEquals(3846, decor.getSystemUiVisibility());
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

            // A second onShowCustomView while one is showing must detach the first video and
            // restore the saved flags and portrait orientation. The callback must be called
            // exactly once.
            chrome.onShowCustomView(new View(activity), callback);
            assertNull(activity.getClass().getSimpleName(), video.getParent());
            assertEquals(View.SYSTEM_UI_FLAG_VISIBLE, decor.getSystemUiVisibility());
            assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
            assertEquals(1, hidden[0]);
        }
    }

    @Test
    public void siteScreensShowTheirInterstitialOnBackWhenLoaded() throws Exception {
        // The array index is the mode handed to SiteAdCallback: 0 for Site2Activity, 1 for
        // Site3Activity, 2 for Site4Activity.
        Class<?>[] sites = {Site2Activity.class, Site3Activity.class, Site4Activity.class};
        for (int mode = 0; mode < sites.length; mode++) {
            Activity site = Host.start(sites[mode].asSubclass(Activity.class));
            assertNull(field(site, "interstitialAd"));
            // Clearing the log first means only this back press can produce the "not ready"
            // message under TAG.
            ShadowLog.clear();
            site.onBackPressed();
            assertTrue(Host.logged("TAG", "The interstitial ad wasn't ready yet."));

            // A fresh screen is started for the loaded case. After the first callback call,
            // interstitialAd must hold ad, and back must show it in this site; after the second
            // call the field must be null again.
            site = Host.start(sites[mode].asSubclass(Activity.class));
            j2.a_2 ad = new j2.a_2("site");
            new SiteAdCallback((androidx.appcompat.app.AppCompatActivity) site, mode).P(ad);
            assertSame(ad, field(site, "interstitialAd"));
            site.onBackPressed();
            assertSame(site, ad.shownIn);
            new SiteAdCallback((androidx.appcompat.app.AppCompatActivity) site, mode).O(new z1.l_2(3, "No fill."));
            assertNull(field(site, "interstitialAd"));
        }
    }
}
