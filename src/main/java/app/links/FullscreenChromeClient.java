/*
 * Lets web pages in several activities show a video or other element in fullscreen and return from
 * it. onShowCustomView records the decor view's system UI flags, the requested orientation and the
 * WebView callback, lays the page's view over the whole window, and applies the fullscreen flags.
 * onHideCustomView removes that view and restores the recorded flags and orientation before
 * telling WebView the view is gone. The variant fixes which concrete activity class host is cast
 * to in every branch; the branches otherwise repeat the same steps. getDefaultVideoPoster supplies
 * the app's small logo as the placeholder image for videos that are not playing.
 */
package app.links;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

import com.torvovo.saopaulofc.CampeonatosActivity2;
import com.torvovo.saopaulofc.ConquistasActivity;
import com.torvovo.saopaulofc.ElencoActivity;
import com.torvovo.saopaulofc.HistoriaActivity;
import com.torvovo.saopaulofc.IdolosActivity;
import com.torvovo.saopaulofc.JogosActivity;
import com.torvovo.saopaulofc.Noticias2Activity;
import com.torvovo.saopaulofc.R;
import com.torvovo.saopaulofc.Site2Activity;
import com.torvovo.saopaulofc.Site3Activity;
import com.torvovo.saopaulofc.Site4Activity;
import com.torvovo.saopaulofc.Site5Activity;
import com.torvovo.saopaulofc.SiteActivity;

import androidx.appcompat.app.AppCompatActivity;

public final class FullscreenChromeClient extends WebChromeClient {

    /**
     * Decor view system UI flags read just before a custom view is added; onHideCustomView writes
     * them back. The value only has meaning while customView is non-null.
     */
    public int savedSystemUiVisibility;

    /**
     * The view WebView handed over for fullscreen display, or null when none is showing.
     * onShowCustomView uses it as the is-showing flag: while it is non-null, a new show request
     * hides the current view instead of adding another.
     */
    public View customView;

    /**
     * Callback from the matching onShowCustomView call. onHideCustomView invokes it once, after
     * the window is restored, and then clears it, so it is non-null only while a custom view is
     * up.
     */
    public WebChromeClient.CustomViewCallback customViewCallback;

    // Selects which activity type the host is cast to.
    public final int variant;

    /**
     * Activity whose window receives the custom view. Its runtime class must be the one the
     * variant selects: 0 CampeonatosActivity2 through 10 Site5Activity, and any other value
     * SiteActivity. Otherwise the casts in the callbacks throw ClassCastException.
     */
    public final AppCompatActivity host;

    /**
     * Requested orientation captured at show time and reapplied at hide time, so any orientation
     * request made while the custom view is up is undone on hide.
     */
    public int savedOrientation;

    /**
     * WebView asks for this bitmap to draw in place of a video element that is not playing. Each
     * call decodes R.drawable.small_logo afresh from the application context's resources, and
     * nothing is cached between calls.
     */
    @Override
    public final Bitmap getDefaultVideoPoster() {
        // The switch only chooses the cast. Every branch that reaches a decode uses the same
        // drawable, so the variant never changes which image is returned.
        switch (this.variant) {
            case 0:
                CampeonatosActivity2 campeonatosActivity = (CampeonatosActivity2) this.host;
                // Casting null succeeds in Java, so this check after the cast is what turns a null
                // host into a null poster instead of an exception on getApplicationContext.
                if (campeonatosActivity == null) {
                    return null;
                }
                // The application context's resources are used rather than the activity's own; the
                // decoded bitmap is the same whichever page is loaded.
                return BitmapFactory.decodeResource(campeonatosActivity.getApplicationContext().getResources(), R.drawable.small_logo);
            case 1:
                ConquistasActivity conquistasActivity = (ConquistasActivity) this.host;
                if (conquistasActivity == null) {
                    return null;
                }
                return BitmapFactory.decodeResource(conquistasActivity.getApplicationContext().getResources(), R.drawable.small_logo);
            case 2:
                ElencoActivity elencoActivity = (ElencoActivity) this.host;
                if (elencoActivity == null) {
                    return null;
                }
                // As in the other branches, a failed decode follows BitmapFactory's contract and
                // yields null, which is passed straight back to WebView.
                return BitmapFactory.decodeResource(elencoActivity.getApplicationContext().getResources(), R.drawable.small_logo);
            case 3:
                HistoriaActivity historiaActivity = (HistoriaActivity) this.host;
                if (historiaActivity == null) {
                    return null;
                }
                return BitmapFactory.decodeResource(historiaActivity.getApplicationContext().getResources(), R.drawable.small_logo);
            case 4:
                IdolosActivity idolosActivity = (IdolosActivity) this.host;
                if (idolosActivity == null) {
                    return null;
                }
                return BitmapFactory.decodeResource(idolosActivity.getApplicationContext().getResources(), R.drawable.small_logo);
            case 5:
                JogosActivity jogosActivity = (JogosActivity) this.host;
                if (jogosActivity == null) {
                    return null;
                }
                return BitmapFactory.decodeResource(jogosActivity.getApplicationContext().getResources(), R.drawable.small_logo);
            case 6:
                Noticias2Activity noticiasActivity = (Noticias2Activity) this.host;
                if (noticiasActivity == null) {
                    return null;
                }
                return BitmapFactory.decodeResource(noticiasActivity.getApplicationContext().getResources(), R.drawable.small_logo);
            case 7:
                Site2Activity site2Activity = (Site2Activity) this.host;
                if (site2Activity == null) {
                    return null;
                }
                return BitmapFactory.decodeResource(site2Activity.getApplicationContext().getResources(), R.drawable.small_logo);
            case 8:
                Site3Activity site3Activity = (Site3Activity) this.host;
                if (site3Activity == null) {
                    return null;
                }
                return BitmapFactory.decodeResource(site3Activity.getApplicationContext().getResources(), R.drawable.small_logo);
            case 9:
                Site4Activity site4Activity = (Site4Activity) this.host;
                if (site4Activity == null) {
                    return null;
                }
                return BitmapFactory.decodeResource(site4Activity.getApplicationContext().getResources(), R.drawable.small_logo);
            case 10:
                return BitmapFactory.decodeResource(((Site5Activity) this.host).getApplicationContext().getResources(), R.drawable.small_logo);
            default:
                // Any variant outside 0 to 10, negative values included, lands here and treats
                // host as SiteActivity, matching the default branches of the other two methods.
                SiteActivity siteActivity = (SiteActivity) this.host;
                if (siteActivity == null) {
                    return null;
                }
                return BitmapFactory.decodeResource(siteActivity.getApplicationContext().getResources(), R.drawable.small_logo);
        }
    }

    @Override
    public final void onHideCustomView() {
        // Undoes onShowCustomView in reverse order. It detaches the view, restores the UI flags
        // and orientation, then notifies WebView through the saved callback and drops it. It has
        // to follow a successful onShowCustomView, because customViewCallback is invoked directly.
        switch (this.variant) {
            case 0:
                CampeonatosActivity2 campeonatosActivity = (CampeonatosActivity2) this.host;
                // The cast assumes the window's decor view is a FrameLayout; the same decor view
                // received the custom view in onShowCustomView, so removing it there leaves the
                // activity's own content in place.
                FrameLayout frameLayout = (FrameLayout) campeonatosActivity.getWindow().getDecorView();
                frameLayout.removeView(this.customView);
                // Clearing customView is what lets the next onShowCustomView call add a new view
                // instead of taking the hide path.
                this.customView = null;
                // The flags saved at show time are written back whatever they were. For example,
                // if 0 was read before fullscreen, 0 is restored, clearing the fullscreen flags
                // set on show.
                campeonatosActivity.getWindow().getDecorView().setSystemUiVisibility(this.savedSystemUiVisibility);
                campeonatosActivity.setRequestedOrientation(this.savedOrientation);
                // WebView is told the view is hidden only after the window has been put back. The
                // callback is then cleared, so it serves exactly one show and hide pair.
                this.customViewCallback.onCustomViewHidden();
                this.customViewCallback = null;
                return;
            case 1:
                ConquistasActivity conquistasActivity = (ConquistasActivity) this.host;
                // Each of the twelve branches repeats these same steps with a different cast, so a
                // change to the sequence has to be made in all of them.
                FrameLayout frameLayout2 = (FrameLayout) conquistasActivity.getWindow().getDecorView();
                frameLayout2.removeView(this.customView);
                this.customView = null;
                conquistasActivity.getWindow().getDecorView().setSystemUiVisibility(this.savedSystemUiVisibility);
                conquistasActivity.setRequestedOrientation(this.savedOrientation);
                this.customViewCallback.onCustomViewHidden();
                this.customViewCallback = null;
                return;
            case 2:
                ElencoActivity elencoActivity = (ElencoActivity) this.host;
                FrameLayout frameLayout3 = (FrameLayout) elencoActivity.getWindow().getDecorView();
                frameLayout3.removeView(this.customView);
                this.customView = null;
                // The decor view's flags are restored before the orientation, and both before the
                // callback, so WebView is only notified once the window is back to its
                // pre-fullscreen state.
                elencoActivity.getWindow().getDecorView().setSystemUiVisibility(this.savedSystemUiVisibility);
                elencoActivity.setRequestedOrientation(this.savedOrientation);
                this.customViewCallback.onCustomViewHidden();
                this.customViewCallback = null;
                return;
            case 3:
                HistoriaActivity historiaActivity = (HistoriaActivity) this.host;
                FrameLayout frameLayout4 = (FrameLayout) historiaActivity.getWindow().getDecorView();
                frameLayout4.removeView(this.customView);
                this.customView = null;
                historiaActivity.getWindow().getDecorView().setSystemUiVisibility(this.savedSystemUiVisibility);
                // Orientation goes back to the value recorded at show time even if something
                // changed it during fullscreen.
                historiaActivity.setRequestedOrientation(this.savedOrientation);
                this.customViewCallback.onCustomViewHidden();
                this.customViewCallback = null;
                return;
            case 4:
                IdolosActivity idolosActivity = (IdolosActivity) this.host;
                FrameLayout frameLayout5 = (FrameLayout) idolosActivity.getWindow().getDecorView();
                frameLayout5.removeView(this.customView);
                this.customView = null;
                idolosActivity.getWindow().getDecorView().setSystemUiVisibility(this.savedSystemUiVisibility);
                idolosActivity.setRequestedOrientation(this.savedOrientation);
                this.customViewCallback.onCustomViewHidden();
                this.customViewCallback = null;
                return;
            case 5:
                JogosActivity jogosActivity = (JogosActivity) this.host;
                FrameLayout frameLayout6 = (FrameLayout) jogosActivity.getWindow().getDecorView();
                frameLayout6.removeView(this.customView);
                this.customView = null;
                jogosActivity.getWindow().getDecorView().setSystemUiVisibility(this.savedSystemUiVisibility);
                jogosActivity.setRequestedOrientation(this.savedOrientation);
                this.customViewCallback.onCustomViewHidden();
                this.customViewCallback = null;
                return;
            case 6:
                Noticias2Activity noticiasActivity = (Noticias2Activity) this.host;
                FrameLayout frameLayout7 = (FrameLayout) noticiasActivity.getWindow().getDecorView();
                frameLayout7.removeView(this.customView);
                this.customView = null;
                noticiasActivity.getWindow().getDecorView().setSystemUiVisibility(this.savedSystemUiVisibility);
                noticiasActivity.setRequestedOrientation(this.savedOrientation);
                this.customViewCallback.onCustomViewHidden();
                this.customViewCallback = null;
                return;
            case 7:
                Site2Activity site2Activity = (Site2Activity) this.host;
                FrameLayout frameLayout8 = (FrameLayout) site2Activity.getWindow().getDecorView();
                frameLayout8.removeView(this.customView);
                this.customView = null;
                site2Activity.getWindow().getDecorView().setSystemUiVisibility(this.savedSystemUiVisibility);
                site2Activity.setRequestedOrientation(this.savedOrientation);
                this.customViewCallback.onCustomViewHidden();
                this.customViewCallback = null;
                return;
            case 8:
                Site3Activity site3Activity = (Site3Activity) this.host;
                FrameLayout frameLayout9 = (FrameLayout) site3Activity.getWindow().getDecorView();
                frameLayout9.removeView(this.customView);
                this.customView = null;
                site3Activity.getWindow().getDecorView().setSystemUiVisibility(this.savedSystemUiVisibility);
                site3Activity.setRequestedOrientation(this.savedOrientation);
                this.customViewCallback.onCustomViewHidden();
                this.customViewCallback = null;
                return;
            case 9:
                Site4Activity site4Activity = (Site4Activity) this.host;
                FrameLayout frameLayout10 = (FrameLayout) site4Activity.getWindow().getDecorView();
                frameLayout10.removeView(this.customView);
                this.customView = null;
                site4Activity.getWindow().getDecorView().setSystemUiVisibility(this.savedSystemUiVisibility);
                site4Activity.setRequestedOrientation(this.savedOrientation);
                this.customViewCallback.onCustomViewHidden();
                this.customViewCallback = null;
                return;
            case 10:
                Site5Activity site5Activity = (Site5Activity) this.host;
                FrameLayout frameLayout11 = (FrameLayout) site5Activity.getWindow().getDecorView();
                frameLayout11.removeView(this.customView);
                this.customView = null;
                site5Activity.getWindow().getDecorView().setSystemUiVisibility(this.savedSystemUiVisibility);
                site5Activity.setRequestedOrientation(this.savedOrientation);
                this.customViewCallback.onCustomViewHidden();
                this.customViewCallback = null;
                return;
            default:
                // Unknown variants reach this branch and cast host to SiteActivity; if host is
                // some other class the cast throws before any state is touched.
                SiteActivity siteActivity = (SiteActivity) this.host;
                FrameLayout frameLayout12 = (FrameLayout) siteActivity.getWindow().getDecorView();
                frameLayout12.removeView(this.customView);
                this.customView = null;
                siteActivity.getWindow().getDecorView().setSystemUiVisibility(this.savedSystemUiVisibility);
                siteActivity.setRequestedOrientation(this.savedOrientation);
                this.customViewCallback.onCustomViewHidden();
                this.customViewCallback = null;
                return;
        }
    }

    // 3846 = immersive sticky fullscreen with hidden navigation and stable layout.
    @Override
    public final void onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {
        // WebView calls this when page content asks to go fullscreen. A request while customView
        // is already set does not show the new view: it hides the current one and returns, leaving
        // the new view and its callback unused. Otherwise all state is saved before anything on
        // screen changes.
        switch (this.variant) {
            case 0:
                // Example: a second request while a view is up goes to onHideCustomView, after
                // which customView is null, so the following request is shown normally.
                if (this.customView != null) {
                    onHideCustomView();
                    return;
                }
                // customView is set first so that any later show request sees a view in place and
                // takes the hide path.
                this.customView = view;
                CampeonatosActivity2 campeonatosActivity = (CampeonatosActivity2) this.host;
                // Flags and orientation are read before the fullscreen flags are applied below.
                // Reading them afterwards would make hide restore the fullscreen state instead of
                // the normal one.
                this.savedSystemUiVisibility = campeonatosActivity.getWindow().getDecorView().getSystemUiVisibility();
                this.savedOrientation = campeonatosActivity.getRequestedOrientation();
                // The view is then added to the decor view with MATCH_PARENT in both directions;
                // being added last, it is drawn above the activity's existing content and fills
                // the window.
                this.customViewCallback = customViewCallback;
                ((FrameLayout) campeonatosActivity.getWindow().getDecorView()).addView(this.customView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                campeonatosActivity.getWindow().getDecorView().setSystemUiVisibility(3846);
                return;
            case 1:
                if (this.customView != null) {
                    onHideCustomView();
                    return;
                }
                this.customView = view;
                ConquistasActivity conquistasActivity = (ConquistasActivity) this.host;
                this.savedSystemUiVisibility = conquistasActivity.getWindow().getDecorView().getSystemUiVisibility();
                this.savedOrientation = conquistasActivity.getRequestedOrientation();
                this.customViewCallback = customViewCallback;
                ((FrameLayout) conquistasActivity.getWindow().getDecorView()).addView(this.customView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                conquistasActivity.getWindow().getDecorView().setSystemUiVisibility(3846);
                return;
            case 2:
                if (this.customView != null) {
                    onHideCustomView();
                    return;
                }
                this.customView = view;
                ElencoActivity elencoActivity = (ElencoActivity) this.host;
                this.savedSystemUiVisibility = elencoActivity.getWindow().getDecorView().getSystemUiVisibility();
                // The orientation is only recorded here, not changed: showing alters the system UI
                // flags, and the orientation is touched again only on hide.
                this.savedOrientation = elencoActivity.getRequestedOrientation();
                this.customViewCallback = customViewCallback;
                ((FrameLayout) elencoActivity.getWindow().getDecorView()).addView(this.customView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                // The fullscreen flags are applied last, after the view is in the hierarchy, on
                // the same decor view whose previous flags were just saved.
                elencoActivity.getWindow().getDecorView().setSystemUiVisibility(3846);
                return;
            case 3:
                if (this.customView != null) {
                    onHideCustomView();
                    return;
                }
                this.customView = view;
                HistoriaActivity historiaActivity = (HistoriaActivity) this.host;
                this.savedSystemUiVisibility = historiaActivity.getWindow().getDecorView().getSystemUiVisibility();
                this.savedOrientation = historiaActivity.getRequestedOrientation();
                this.customViewCallback = customViewCallback;
                ((FrameLayout) historiaActivity.getWindow().getDecorView()).addView(this.customView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                historiaActivity.getWindow().getDecorView().setSystemUiVisibility(3846);
                return;
            case 4:
                if (this.customView != null) {
                    onHideCustomView();
                    return;
                }
                this.customView = view;
                IdolosActivity idolosActivity = (IdolosActivity) this.host;
                this.savedSystemUiVisibility = idolosActivity.getWindow().getDecorView().getSystemUiVisibility();
                this.savedOrientation = idolosActivity.getRequestedOrientation();
                this.customViewCallback = customViewCallback;
                ((FrameLayout) idolosActivity.getWindow().getDecorView()).addView(this.customView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                idolosActivity.getWindow().getDecorView().setSystemUiVisibility(3846);
                return;
            case 5:
                if (this.customView != null) {
                    onHideCustomView();
                    return;
                }
                this.customView = view;
                JogosActivity jogosActivity = (JogosActivity) this.host;
                this.savedSystemUiVisibility = jogosActivity.getWindow().getDecorView().getSystemUiVisibility();
                this.savedOrientation = jogosActivity.getRequestedOrientation();
                this.customViewCallback = customViewCallback;
                ((FrameLayout) jogosActivity.getWindow().getDecorView()).addView(this.customView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                jogosActivity.getWindow().getDecorView().setSystemUiVisibility(3846);
                return;
            case 6:
                if (this.customView != null) {
                    onHideCustomView();
                    return;
                }
                this.customView = view;
                Noticias2Activity noticiasActivity = (Noticias2Activity) this.host;
                this.savedSystemUiVisibility = noticiasActivity.getWindow().getDecorView().getSystemUiVisibility();
                this.savedOrientation = noticiasActivity.getRequestedOrientation();
                this.customViewCallback = customViewCallback;
                ((FrameLayout) noticiasActivity.getWindow().getDecorView()).addView(this.customView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                noticiasActivity.getWindow().getDecorView().setSystemUiVisibility(3846);
                return;
            case 7:
                if (this.customView != null) {
                    onHideCustomView();
                    return;
                }
                this.customView = view;
                Site2Activity site2Activity = (Site2Activity) this.host;
                this.savedSystemUiVisibility = site2Activity.getWindow().getDecorView().getSystemUiVisibility();
                this.savedOrientation = site2Activity.getRequestedOrientation();
                this.customViewCallback = customViewCallback;
                ((FrameLayout) site2Activity.getWindow().getDecorView()).addView(this.customView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                site2Activity.getWindow().getDecorView().setSystemUiVisibility(3846);
                return;
            case 8:
                if (this.customView != null) {
                    onHideCustomView();
                    return;
                }
                this.customView = view;
                Site3Activity site3Activity = (Site3Activity) this.host;
                this.savedSystemUiVisibility = site3Activity.getWindow().getDecorView().getSystemUiVisibility();
                this.savedOrientation = site3Activity.getRequestedOrientation();
                this.customViewCallback = customViewCallback;
                ((FrameLayout) site3Activity.getWindow().getDecorView()).addView(this.customView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                site3Activity.getWindow().getDecorView().setSystemUiVisibility(3846);
                return;
            case 9:
                if (this.customView != null) {
                    onHideCustomView();
                    return;
                }
                this.customView = view;
                Site4Activity site4Activity = (Site4Activity) this.host;
                this.savedSystemUiVisibility = site4Activity.getWindow().getDecorView().getSystemUiVisibility();
                this.savedOrientation = site4Activity.getRequestedOrientation();
                this.customViewCallback = customViewCallback;
                ((FrameLayout) site4Activity.getWindow().getDecorView()).addView(this.customView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                site4Activity.getWindow().getDecorView().setSystemUiVisibility(3846);
                return;
            case 10:
                if (this.customView != null) {
                    onHideCustomView();
                    return;
                }
                this.customView = view;
                Site5Activity site5Activity = (Site5Activity) this.host;
                this.savedSystemUiVisibility = site5Activity.getWindow().getDecorView().getSystemUiVisibility();
                this.savedOrientation = site5Activity.getRequestedOrientation();
                this.customViewCallback = customViewCallback;
                ((FrameLayout) site5Activity.getWindow().getDecorView()).addView(this.customView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                site5Activity.getWindow().getDecorView().setSystemUiVisibility(3846);
                return;
            // Any value other than 0 to 10 uses SiteActivity, the same mapping as in
            // getDefaultVideoPoster and onHideCustomView.
            default:
                if (this.customView != null) {
                    onHideCustomView();
                    return;
                }
                this.customView = view;
                SiteActivity siteActivity = (SiteActivity) this.host;
                this.savedSystemUiVisibility = siteActivity.getWindow().getDecorView().getSystemUiVisibility();
                this.savedOrientation = siteActivity.getRequestedOrientation();
                this.customViewCallback = customViewCallback;
                ((FrameLayout) siteActivity.getWindow().getDecorView()).addView(this.customView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                siteActivity.getWindow().getDecorView().setSystemUiVisibility(3846);
                return;
        }
    }

    /**
     * Nothing is checked or cast here, so a host that does not match variant only fails when a
     * callback first casts it.
     */
    public FullscreenChromeClient(AppCompatActivity host, int variant) {
        this.variant = variant;
        this.host = host;
    }
}
