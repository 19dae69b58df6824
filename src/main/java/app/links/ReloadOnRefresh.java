/*
 * Pull-to-refresh listener shared by several WebView screens. Each instance pairs a host activity
 * with a mode number. On every refresh gesture it casts the host to the class that mode selects,
 * reloads that activity's public webView field and switches its refresh indicator off. Host and
 * mode must agree when the listener is built, because nothing checks them until a refresh runs.
 */
package app.links;

import com.torvovo.saopaulofc.CampeonatosActivity2;
import com.torvovo.saopaulofc.ConquistasActivity;
import com.torvovo.saopaulofc.ElencoActivity;
import com.torvovo.saopaulofc.HistoriaActivity;
import com.torvovo.saopaulofc.IdolosActivity;
import com.torvovo.saopaulofc.JogosActivity;
import com.torvovo.saopaulofc.Noticias2Activity;
import com.torvovo.saopaulofc.Site2Activity;
import com.torvovo.saopaulofc.Site3Activity;
import com.torvovo.saopaulofc.Site4Activity;
import com.torvovo.saopaulofc.SiteActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.appcompat.app.AppCompatActivity;

public final class ReloadOnRefresh implements SwipeRefreshLayout.OnRefreshListener {

    // 0 reloads a Site4Activity, 2 to 7, 9, 10 and 13 the screen with that BaseWebClient number,
    // any other value a Noticias2Activity.
    public final int mode;

    /**
     * Held as AppCompatActivity and cast again on each refresh, so its real class must be the one
     * that mode selects.
     */
    public final AppCompatActivity host;


    /**
     * Neither argument is checked here; a host that does not match mode only fails, with a
     * ClassCastException, at the first refresh.
     */
    public ReloadOnRefresh(final AppCompatActivity host, final int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public void onRefresh() {
        switch (mode) {
            case 0:
                final Site4Activity activity0 = (Site4Activity) host;
                activity0.webView.reload();
                // The indicator is cleared as soon as the reload has been requested, not when the
                // page has finished loading.
                activity0.refreshLayout.setRefreshing(false);
                return;
            case 2:
                final CampeonatosActivity2 activity2 = (CampeonatosActivity2) host;
                activity2.webView.reload();
                // This activity and those for modes 7 and 13 name their layout swipeRefreshLayout;
                // the others use refreshLayout.
                activity2.swipeRefreshLayout.setRefreshing(false);
                return;
            case 3:
                final ConquistasActivity activity3 = (ConquistasActivity) host;
                activity3.webView.reload();
                activity3.refreshLayout.setRefreshing(false);
                return;
            case 4:
                final ElencoActivity activity4 = (ElencoActivity) host;
                activity4.webView.reload();
                activity4.refreshLayout.setRefreshing(false);
                return;
            case 5:
                final HistoriaActivity activity5 = (HistoriaActivity) host;
                activity5.webView.reload();
                activity5.refreshLayout.setRefreshing(false);
                return;
            case 6:
                final IdolosActivity activity6 = (IdolosActivity) host;
                activity6.webView.reload();
                activity6.refreshLayout.setRefreshing(false);
                return;
            case 7:
                final JogosActivity activity7 = (JogosActivity) host;
                activity7.webView.reload();
                activity7.swipeRefreshLayout.setRefreshing(false);
                return;
            case 9:
                final Site2Activity activity9 = (Site2Activity) host;
                activity9.webView.reload();
                activity9.refreshLayout.setRefreshing(false);
                return;
            case 10:
                final Site3Activity activity10 = (Site3Activity) host;
                activity10.webView.reload();
                activity10.refreshLayout.setRefreshing(false);
                return;
            case 13:
                final SiteActivity activity13 = (SiteActivity) host;
                activity13.webView.reload();
                activity13.swipeRefreshLayout.setRefreshing(false);
                return;
        }

        // Every other mode requires a Noticias2Activity host.
        final Noticias2Activity activity = (Noticias2Activity) host;
        activity.webView.reload();
        activity.swipeRefreshLayout.setRefreshing(false);
    }
}
