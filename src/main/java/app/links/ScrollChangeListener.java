/*
 * Turns scrolling of an activity's WebView into the enabled state of that activity's refresh
 * layout. On every scroll event, the kind given at construction picks which activity class the
 * stored activity is cast to. That choice decides which webView and layout fields are read and
 * written. Nothing is kept between calls. The kind must fit the activity passed in, since the cast
 * throws ClassCastException when the activity is not an instance of the class its kind selects.
 */
package app.links;

import android.view.ViewTreeObserver;

import com.torvovo.saopaulofc.JogosActivity;
import com.torvovo.saopaulofc.SiteActivity;

import androidx.appcompat.app.AppCompatActivity;

// Enables pull-to-refresh only while the page is scrolled to the top
public final class ScrollChangeListener implements ViewTreeObserver.OnScrollChangedListener
{
	public final int kind;
	public final AppCompatActivity activity;

	/**
	 * Kinds 0 to 9 each name one activity class. Every other value, negative ones included, falls
	 * to the SiteActivity branch.
	 */
	public ScrollChangeListener(AppCompatActivity activity, int kind)
	{
		this.kind = kind;
		this.activity = activity;
	}

	/**
	 * Called by the view tree observer after a scroll. Each call reads getScrollY afresh, so the
	 * layout follows the latest position.
	 */
	@Override
	public final void onScrollChanged()
	{
		switch (kind)
		{
			case 0: /* CampeonatosActivity2 */
			{
                com.torvovo.saopaulofc.CampeonatosActivity2 activity1 = (com.torvovo.saopaulofc.CampeonatosActivity2) this.activity;
				// Only an exact zero counts as the top. A page scrolled down by 1 pixel gives
				// false, which disables the layout until it returns to 0.
				boolean visible = activity1.webView.getScrollY() == 0;
				activity1.swipeRefreshLayout.setEnabled(visible);
				break;
			}

			case 1: /* ConquistasActivity */
			{
                com.torvovo.saopaulofc.ConquistasActivity activity2 = (com.torvovo.saopaulofc.ConquistasActivity) this.activity;
				boolean visible = activity2.webView.getScrollY() == 0;
				activity2.refreshLayout.setEnabled(visible);
				break;
			}

			case 2: /* ElencoActivity */
			{
                com.torvovo.saopaulofc.ElencoActivity activity3 = (com.torvovo.saopaulofc.ElencoActivity) this.activity;
				boolean visible = activity3.webView.getScrollY() == 0;
				activity3.refreshLayout.setEnabled(visible);
				break;
			}

			case 3: /* HistoriaActivity */
			{
                com.torvovo.saopaulofc.HistoriaActivity activity4 = (com.torvovo.saopaulofc.HistoriaActivity) this.activity;
				boolean visible = activity4.webView.getScrollY() == 0;
				activity4.refreshLayout.setEnabled(visible);
				break;
			}

			case 4: /* IdolosActivity */
			{
                com.torvovo.saopaulofc.IdolosActivity activity5 = (com.torvovo.saopaulofc.IdolosActivity) this.activity;
				boolean visible = activity5.webView.getScrollY() == 0;
				activity5.refreshLayout.setEnabled(visible);
				break;
			}

			case 5: /* JogosActivity */
			{
                // Cases 0, 5, 6 and the default use the swipeRefreshLayout field, while the rest use
                // refreshLayout.
                JogosActivity activity6 = (JogosActivity) this.activity;
				boolean visible = activity6.webView.getScrollY() == 0;
				activity6.swipeRefreshLayout.setEnabled(visible);
				break;
			}

			case 6: /* Noticias2Activity */
			{
                com.torvovo.saopaulofc.Noticias2Activity activity7 = (com.torvovo.saopaulofc.Noticias2Activity) this.activity;
				boolean visible = activity7.webView.getScrollY() == 0;
				activity7.swipeRefreshLayout.setEnabled(visible);
				break;
			}

			case 7: /* Site2Activity */
			{
                com.torvovo.saopaulofc.Site2Activity activity8 = (com.torvovo.saopaulofc.Site2Activity) this.activity;
				boolean visible = activity8.webView.getScrollY() == 0;
				activity8.refreshLayout.setEnabled(visible);
				break;
			}

			case 8: /* Site3Activity */
			{
                com.torvovo.saopaulofc.Site3Activity activity9 = (com.torvovo.saopaulofc.Site3Activity) this.activity;
				boolean visible = activity9.webView.getScrollY() == 0;
				activity9.refreshLayout.setEnabled(visible);
				break;
			}

			case 9: /* Site4Activity */
			{
                com.torvovo.saopaulofc.Site4Activity activity10 = (com.torvovo.saopaulofc.Site4Activity) this.activity;
				boolean visible = activity10.webView.getScrollY() == 0;
				activity10.refreshLayout.setEnabled(visible);
				break;
			}

			// Also reached for unknown kinds, so a wrong kind shows up here as a failed cast to
			// SiteActivity.
			default: /* SiteActivity */
			{
                SiteActivity activity11 = (SiteActivity) this.activity;
				boolean visible = activity11.webView.getScrollY() == 0;
				activity11.swipeRefreshLayout.setEnabled(visible);
				break;
			}
		}
	}
}
