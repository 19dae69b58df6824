/*
 * Tests the connectivity check on start shared by sixteen screens. After Host.offline() each
 * screen must launch InternetScreenActivity and toast NaoConectado; while online none may start
 * anything or toast. One test removes the mobile network info to show that wifi alone then
 * decides, and another checks the offline screen's own text. row() builds the extras every screen
 * is started with.
 */
package com.torvovo.saopaulofc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OfflineTest {

    /**
     * Both list screens, both detail screens and the other web and about screens, all started with
     * row(0) so screens that read POS get a valid index.
     */
    static final Class<?>[] SCREENS = {MainActivity.class, NoticiasActivity.class, Noticias2Activity.class,
            CampeonatosActivity.class, CampeonatosActivity2.class, JogosActivity.class, ConquistasActivity.class,
            ElencoActivity.class, HistoriaActivity.class, IdolosActivity.class, SiteActivity.class, Site2Activity.class,
            Site3Activity.class, Site4Activity.class, Site5Activity.class, SobreActivity.class};

    /**
     * Mirrors the extras a list screen puts on a row click, POSITION 0 and POS as the row, so
     * detail screens can be started directly.
     */
    static Intent row(int row) {
        return new Intent().putExtra("POSITION", 0).putExtra("POS", row);
    }

    @Test
    public void everyScreenOpensTheOfflineScreenWhenMobileAndWifiAreDown() {
        Host.offline();
        for (Class<?> screen : SCREENS) {
            Activity activity = Host.start(screen.asSubclass(Activity.class), row(0));
            Intent next = shadowOf(activity).getNextStartedActivity();
            // The screen's simple name is the failure message, which shows which of the sixteen
            // screens broke.
            assertEquals(screen.getSimpleName(), InternetScreenActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(activity.getString(R.string.NaoConectado), ShadowToast.getTextOfLatestToast());
            // Resetting means a screen that shows no toast fails here instead of passing on the
            // previous screen's toast.
            ShadowToast.reset();
        }
    }

    @Test
    public void aDeviceWithoutMobileRadioGoesByWifiAlone() {
        Host.offline();
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null TYPE_MOBILE entry models a device with no mobile radio; every screen must still
        // reach the offline screen while wifi is down.
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        for (Class<?> screen : SCREENS) {
            Activity activity = Host.start(screen.asSubclass(Activity.class), row(0));
            assertEquals(screen.getSimpleName(), InternetScreenActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        // With wifi reported as connected and mobile still absent, no screen may start anything,
        // so a connected wifi is enough on its own.
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        for (Class<?> screen : SCREENS) {
            Activity activity = Host.start(screen.asSubclass(Activity.class), row(0));
            assertNull(screen.getSimpleName(), shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void onlineNothingOpens() {
        for (Class<?> screen : SCREENS) {
            Activity activity = Host.start(screen.asSubclass(Activity.class), row(0));
            assertNull(screen.getSimpleName(), shadowOf(activity).getNextStartedActivity());
            // No ShadowToast.reset is needed in the loop: any toast from any screen would remain
            // the latest and fail this check.
            assertNull(ShadowToast.getLatestToast());
        }
    }

    @Test
    public void offlineScreenShowsNaoConectado() {
        InternetScreenActivity activity = Host.start(InternetScreenActivity.class);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The message is read as the first child of the first child of the content frame, so the
        // layout must keep that nesting.
        TextView text = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertEquals(activity.getString(R.string.NaoConectado), text.getText().toString());
    }
}
