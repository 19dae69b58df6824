package android.support.v4.media;

import android.net.Uri;

/**
 * Stand-in for the consent SDK (User Messaging Platform): the bridge from a consent form's page to the form: the page has loaded, or one of its two
 * answers (consent://consent, consent://no_consent) was chosen. Either answer obtains consent
 * (consent_status 3).
 */
public final class d_2 {

    public final i3.i_2 form;

    public d_2(i3.i_2 form) {
        this.form = form;
    }

    public final void loaded() {
        form.loaded();
    }

    public final boolean answer(String url) {
        Uri uri = Uri.parse(url);
        if (!"consent".equals(uri.getScheme())) {
            return false;
        }
        form.answer(3);
        return true;
    }
}
