package web;

import android.webkit.WebView;
import android.webkit.WebViewClient;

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
import com.torvovo.saopaulofc.Site5Activity;
import com.torvovo.saopaulofc.SiteActivity;

/**
 * Base WebView client of every web screen: when a page finishes loading, its address is stored
 * in the screen's share field.
 */
public class BaseWebClient extends WebViewClient
{
	/**
	 * kind names the screen that activity is: 2 CampeonatosActivity2, 3 ConquistasActivity, 4
	 * ElencoActivity, 5 HistoriaActivity, 6 IdolosActivity, 7 JogosActivity, 8 Noticias2Activity,
	 * 9 Site2Activity, 10 Site3Activity, 11 Site4Activity, 12 Site5Activity, any other value
	 * SiteActivity.
	 */
	public final int kind;
	/**
	 * activity must be the class that kind names, or onPageFinished throws ClassCastException.
	 */
	public final Object activity;

	public BaseWebClient(int kind, Object activity)
	{
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public void onPageFinished(WebView view, String url)
	{
		// Each finished page overwrites the field, so it holds the last page that finished
		// loading.
		super.onPageFinished(view, url);
		// Kind 2 writes url, kinds 12 and default write shareUrl, and the rest write currentUrl.
		switch (kind)
		{
			case 2:
				((CampeonatosActivity2) this.activity).url = url;
				break;
			case 3:
				((ConquistasActivity) this.activity).currentUrl = url;
				break;
			case 4:
				((ElencoActivity) this.activity).currentUrl = url;
				break;
			case 5:
				((HistoriaActivity) this.activity).currentUrl = url;
				break;
			case 6:
				((IdolosActivity) this.activity).currentUrl = url;
				break;
			case 7:
				((JogosActivity) this.activity).currentUrl = url;
				break;
			case 8:
				((Noticias2Activity) this.activity).currentUrl = url;
				break;
			case 9:
				((Site2Activity) this.activity).currentUrl = url;
				break;
			case 10:
				((Site3Activity) this.activity).currentUrl = url;
				break;
			case 11:
				((Site4Activity) this.activity).currentUrl = url;
				break;
			case 12:
				((Site5Activity) this.activity).shareUrl = url;
				break;
			// Kinds 0, 1 and any value above 12 all land here.
			default:
				((SiteActivity) this.activity).shareUrl = url;
				break;
		}
	}
}
