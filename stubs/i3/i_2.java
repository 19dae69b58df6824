package i3;

import android.app.Application;
import android.app.Dialog;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import app.links.ConsentChecker;

/**
 * Stand-in for the consent SDK (User Messaging Platform): a consent form. Its page is loaded into g; once loaded, the form goes to the success listener
 * of i, which may show it once (h) in the dialog f. Answering stores the new consent_status,
 * dismisses the form and runs the dismissed listener j.
 */
public final class i_2 {

    public final Application a;
    public final o_2 b;
    public final c_2 component;
    public final l_2 d;
    public final Object e;
    public Dialog f;
    public m_2 g;
    public final AtomicBoolean h = new AtomicBoolean(false);
    public final AtomicReference<h_2> i = new AtomicReference<>();
    public final AtomicReference<ConsentChecker> j = new AtomicReference<>();
    public final AtomicReference<g_2> k = new AtomicReference<>();

    public i_2(c_2 component, l_2 d) {
        this.a = component.application;
        this.component = component;
        this.d = d;
        this.b = new o_2(component.application);
        this.e = new n_2(this);
    }

    /** The page has loaded: the form goes to the waiting success listener. */
    public final void loaded() {
        h_2 listeners = i.getAndSet(null);
        if (listeners != null) {
            listeners.a.c(this);
        }
    }

    /** The page did not load in time: the waiting failure listener gets the error. */
    public final void timedOut() {
        h_2 listeners = i.getAndSet(null);
        if (listeners != null) {
            listeners.b.a(new e0_2("The consent form timed out.", 4).a());
        }
    }

    /** The user answered: the status is stored, the form closes and the dismissed listener runs. */
    public final void answer(int consentStatus) {
        component.b.edit().putInt("consent_status", consentStatus).apply();
        dismiss();
        ConsentChecker checker = j.getAndSet(null);
        if (checker != null) {
            checker.checkConsent();
        }
    }

    public final void dismiss() {
        if (f != null) {
            f.dismiss();
            f = null;
        }
        g_2 callbacks = k.getAndSet(null);
        if (callbacks != null) {
            a.unregisterActivityLifecycleCallbacks(callbacks);
        }
        b.a = null;
    }
}
