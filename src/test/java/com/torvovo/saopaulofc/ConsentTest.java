/*
 * Drives MainActivity's consent-form flow under Robolectric, with the test acting as the host. It
 * finds the form through the pending time-out task on the main looper, fires the form WebView's
 * page-finished callback itself, and reads the stored consent status. The tests cover a required
 * form shown and answered, one form shown twice, no form available, and a load that times out.
 */
package com.torvovo.saopaulofc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.activity.e_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.links.ConsentFormListener;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest {

    /** The form that MainActivity is loading: the target of its pending 10 s time-out. */
    static i3.i_2 loadingForm() throws Exception {
        // Host.pending returns the latest queued e_2 task. Its mode must be 19 before its target
        // is taken as the form.
        e_2 timeout = Host.pending(e_2.class);
        assertEquals(19, timeout.mode);
        return (i3.i_2) timeout.target;
    }

    /** The host's part: the form's WebView has finished loading its page. */
    static void finishLoading(i3.i_2 form) {
        // Calls onPageFinished with the form's own WebView and form.d.a as the url. It then idles
        // the looper so work posted after loading runs.
        shadowOf(form.g).getWebViewClient().onPageFinished(form.g, form.d.a);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static int consentStatus(MainActivity home) {
        // Reads consent_status from the preferences at consentInformation.a.b, giving 0 when the
        // key is absent.
        return home.consentInformation.a.b.getInt("consent_status", 0);
    }

    @Test
    public void requiredFormShowsOnceLoadedAndAnsweringDismissesIt() throws Exception {
        MainActivity home = Host.start(MainActivity.class);
        assertEquals(2, consentStatus(home));
        i3.i_2 form = loadingForm();
        // The form's WebView must have been loaded with form.d.b as its data, and no dialog may
        // show before loading finishes.
        assertEquals(form.d.b, shadowOf(form.g).getLastLoadDataWithBaseURL().data);
        assertNull(ShadowDialog.getLatestDialog());

        // Only after page-finished does the form show: a non-cancelable dialog whose content is
        // the form WebView, sized match-parent both ways.
        finishLoading(form);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        assertSame(form.g, ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, dialog.getWindow().getAttributes().width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, dialog.getWindow().getAttributes().height);

        assertTrue(shadowOf(form.g).getWebViewClient().shouldOverrideUrlLoading(form.g, "consent://no_consent"));
        assertFalse(dialog.isShowing());
        assertEquals(3, consentStatus(home));

        // Answering queues a new form load. When that load finishes, no new dialog appears: the
        // latest dialog is still the closed one.
        i3.i_2 again = loadingForm();
        assertNotSame(form, again);
        finishLoading(again);
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void showingOneFormTwiceReportsAnErrorAndLoadsAgain() throws Exception {
        MainActivity home = Host.start(MainActivity.class);
        i3.i_2 form = loadingForm();
        finishLoading(form);
        // Passing an already shown form to the listener's c must log the only-once error and start
        // loading a fresh form.
        new ConsentFormListener(home).c(form);
        assertTrue(Host.logged("UserMessagingPlatform", "ConsentForm#show can only be invoked once."));
        assertNotSame(form, loadingForm());
    }

    @Test
    public void noAvailableFormReportsAnError() throws Exception {
        MainActivity home = Host.start(MainActivity.class);
        ((i3.j_2) i3.c_2.a(home).e.b()).b.set(null);
        home.loadConsentForm();
        assertTrue(Host.logged("UserMessagingPlatform", "No available form can be built."));
    }

    @Test
    public void formThatDoesNotLoadInTenSecondsTimesOut() throws Exception {
        Host.start(MainActivity.class);
        assertNotNull(loadingForm());
        // Idling 10 s runs the pending time-out before any page-finished call, so the error is
        // logged and no dialog ever shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(Host.logged("UserMessagingPlatform", "The consent form timed out."));
        assertNull(ShadowDialog.getLatestDialog());
    }
}
