/*
 * Listens for a callback on MainActivity's consent information. With a mode other than 0, and a
 * non-null value held under consentInformation, it makes the activity load its consent form; the
 * error callback does nothing.
 */
package app.links;

import com.google.android.gms.internal.ads.dm0;
import com.torvovo.saopaulofc.MainActivity;

public final class MainAdListener implements o4.b_2, o4.d_2 {
    public final int mode;
    public final MainActivity activity;

    public MainAdListener(final MainActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void i() {
        if(this.mode != 0) {
            final MainActivity activity = this.activity;
            if (activity.consentInformation.c.b.get() != null) {
                activity.loadConsentForm();
            }
        }
    }
	
	@Override
	public final void a(dm0 error) {}
}
