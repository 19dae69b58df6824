package app.links;

import com.torvovo.saopaulofc.Noticias2Activity;
import com.torvovo.saopaulofc.Site4Activity;
import refresh.RefreshCallback;
import ui.ActivityHost;

/**
 * Swipe-to-refresh handler: reloads the page of the host activity and stops the spinner.
 */
public final class ReloadOnRefresh implements RefreshCallback {

    // 0 reloads a Site4Activity, any other value a Noticias2Activity.
    public final int mode;

    public final ActivityHost host;


    public ReloadOnRefresh(final ActivityHost host, final int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public void onRefresh() {
        switch (mode) {
            case 0:
                // The cast assumes mode 0 was built with a Site4Activity host; any other host
                // throws ClassCastException here.
                final Site4Activity activity0 = (Site4Activity) host;
                activity0.webView.reload();
                // The spinner is cleared at once, not when the reload finishes.
                activity0.refreshLayout.setRefreshing(false);
                return;
        }

        // Every mode besides 0 requires a Noticias2Activity host.
        final Noticias2Activity activity = (Noticias2Activity) host;
        activity.webView.reload();
        activity.swipeRefreshLayout.setRefreshing(false);
    }
}
