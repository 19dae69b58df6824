package i3;

import android.support.v4.media.d_2;

/**
 * Stand-in for the consent SDK (User Messaging Platform): makes the bridge between a consent form's page and the form.
 */
public final class p_2 {

    public final i_2 form;

    public p_2(i_2 form) {
        this.form = form;
    }

    public final d_2 b() {
        return new d_2(form);
    }
}
