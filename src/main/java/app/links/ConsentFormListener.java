/*
 * Takes a consent form once it is available and, only when the stored consent_status reads 2,
 * shows it in a full-screen, non-cancelable dialog on MainActivity. Showing must run on the main
 * thread, and it can succeed only once per form. When showing fails, a ConsentChecker built for
 * this call makes the activity load the consent form again.
 */
package app.links;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.Window;

import com.torvovo.saopaulofc.MainActivity;

import i3.e0_2;

public final class ConsentFormListener implements o4.e_2, o4.a_2
{
	public final MainActivity activity;

	@Override
	public final void b() {
	}
	
	@Override
	public final void c(i3.i_2 form) {
		final ConsentChecker consentChecker = new ConsentChecker(this);
		// A missing value reads as 0, so nothing is shown until a status of 2 has been stored.
		if (this.activity.consentInformation.a.b.getInt("consent_status", 0) == 2) {
			final Handler handler = i3.w_2.a;
			if (Looper.myLooper() != Looper.getMainLooper()) {
				throw new IllegalStateException("Method must be call on main thread.");
			}
			e0_2 formError = null;
			presentForm: {
				// The flag moves from false to true on the first call only, so a second show on
				// the same form takes the error path.
				if (!form.h.compareAndSet(false, true)) {
					formError = new e0_2("ConsentForm#show can only be invoked once.", 3);
				}
				else {
					final i3.g_2 lifecycleCallbacks = new i3.g_2(form, this.activity);
					form.a.registerActivityLifecycleCallbacks(lifecycleCallbacks);
					form.k.set(lifecycleCallbacks);
					form.b.a = this.activity;
					final Dialog dialog = new Dialog(this.activity, android.R.style.Theme_Translucent_NoTitleBar);
					dialog.setContentView(form.g);
					dialog.setCancelable(false);
					final Window window = dialog.getWindow();
					if (window == null) {
						formError = new e0_2("Activity with null windows is passed in.", 3);
					}
					else {
						// The form covers the screen over a see-through background.
						window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
						window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
						form.j.set(consentChecker);
						dialog.show();
						form.f = dialog;
						form.g.a("UMP_messagePresented", "");
						// Leaving the block with formError still null skips the reload below.
						break presentForm;
					}
				}
			}
			if (formError != null) {
				formError.a();
				consentChecker.checkConsent();
			}
		}
	}

	public ConsentFormListener(final MainActivity activity) {
		this.activity = activity;
	}
}
