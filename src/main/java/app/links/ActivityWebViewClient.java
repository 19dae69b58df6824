/*
 * Routes a WebView's page events by an integer kind chosen at construction. Kind 0 sends links
 * ending in .pdf to an external viewer. Kind 1 sends phone, WhatsApp, intent and listed social
 * network links out of the app, and rebuilds the activity's options menu around page loads and
 * failures. Any other kind loads every clicked link in the same WebView. Where a kind has no
 * special case, the callback falls through to BaseWebClient.
 */
package app.links;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import com.torvovo.saopaulofc.CampeonatosActivity2;

import web.BaseWebClient;

public final class ActivityWebViewClient extends BaseWebClient
{
	/**
	 * Fixed for the client's life. Values 0 and 1 pick the special branches below, and any other
	 * value takes the default branches.
	 */
	public final int kind;
	public final CampeonatosActivity2 activity;

	public ActivityWebViewClient(CampeonatosActivity2 activity, int kind)
	{
		super(2, activity);
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon)
	{
		switch (kind)
		{
			case 1:
				super.onPageStarted(view, url, favicon);
				// Asks the activity to rebuild its options menu. This happens again when the page
				// finishes or fails.
				this.activity.invalidateOptionsMenu();
				return;
			default:
				super.onPageStarted(view, url, favicon);
				return;
		}
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url)
	{
		boolean handled = false;
		switch (kind)
		{
			case 0:
				// PDF files are handed to an external viewer
				if (url.endsWith(".pdf"))
				{
					try
					{
						this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
					}
					catch (ActivityNotFoundException e)
					{
						// No app opens PDF files: the link is not opened.
					}
					// This returns true even when no viewer exists, so the WebView never tries to
					// show the PDF itself. The suffix test is exact: a URL ending in .PDF, or with
					// a query string after .pdf, does not match and loads in place.
					handled = true;
				}
				return handled;
			case 1:
				// Phone, app and social network links are opened outside the WebView
				if (url.startsWith("tel:") || url.startsWith("whatsapp:") || url.startsWith("intent://")
						|| url.startsWith("https://api.whatsapp.com/") || url.startsWith("https://twitter.com/")
						|| url.startsWith("https://www.facebook.com/") || url.startsWith("https://www.tiktok.com/")
						|| url.startsWith("https://www.instagram.com/") || url.startsWith("https://www.youtube.com/")
						|| url.startsWith("https://flickr.com/") || url.startsWith("https://linkedin.com/"))
				{
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setData(Uri.parse(url));
					try
					{
						this.activity.startActivity(intent);
					}
					catch (ActivityNotFoundException e)
					{
						// No app handles this link, so it is not opened.
					}
					handled = true;
				}
				return handled;
			default:
				// Loads the link in this same view and returns true, which takes the navigation
				// over from the WebView.
				view.loadUrl(url);
				return true;
		}
	}

	@Override
	public final void onPageFinished(WebView view, String url)
	{
		switch (kind)
		{
			case 1:
				super.onPageFinished(view, url);
				this.activity.progressBar.setVisibility(View.GONE);
				this.activity.invalidateOptionsMenu();
				return;
			default:
				super.onPageFinished(view, url);
				return;
		}
	}

	@Override
	public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
	{
		switch (kind)
		{
			case 1:
			{
				// Any exception here is swallowed, so the back navigation below still runs.
				try
				{
					this.activity.invalidateOptionsMenu();
				}
				catch (Exception e)
				{
				}

				// Uses the activity's webView field rather than the view argument, and does not
				// call super for this kind. Going back leaves the failed page; with no history,
				// nothing further happens.
				if (this.activity.webView.canGoBack())
				{
					this.activity.webView.goBack();
				}
				return;
			}
			default:
				super.onReceivedError(view, errorCode, description, failingUrl);
				return;
		}
	}
}
