package i3;

import android.app.Activity;
import android.content.SharedPreferences;

/**
 * Stand-in for the consent SDK (User Messaging Platform): the consent information. There is no consent server here: an update is answered from the
 * debug geography. In the EEA (1) consent is required (consent_status 2) until answered (3) and a
 * form is available; outside it (2) consent is not required (1) and there is no form; with no
 * debug geography the update fails.
 */
public final class f0_2 {

    public static final String FORM = "<html><body style=\"background:#ffffff;font-family:sans-serif;padding:24px\">"
            + "<h2>Sua privacidade</h2>"
            + "<p>Este aplicativo mostra anúncios. Você consente com o uso dos seus dados para anúncios"
            + " personalizados?</p>"
            + "<p><a href=\"consent://consent\">Consentir</a></p>"
            + "<p><a href=\"consent://no_consent\">Não consentir</a></p>"
            + "</body></html>";

    public final c_2 a;
    public final j_2 c;

    public f0_2(c_2 a, j_2 c) {
        this.a = a;
        this.c = c;
    }

    public final void a(Activity activity, final o4.c_2 params, final o4.b_2 success, final o4.a_2 failure) {
        w_2.a.post(new Runnable() {
            @Override
            public void run() {
                int geography = params.c == null ? 0 : params.c.geography;
                // The real SDK asks its server when no debug geography is set; this stub fails the
                // update instead.
                if (geography == 0) {
                    new e0_2("No consent server is reachable; set a debug geography.", 2).a();
                    failure.b();
                    return;
                }
                SharedPreferences preferences = a.b;
                if (geography == 1) {
                    if (preferences.getInt("consent_status", 0) != 3) {
                        preferences.edit().putInt("consent_status", 2).apply();
                    }
                    c.b.set(new l_2("https://example.com/consent/", FORM));
                } else {
                    preferences.edit().putInt("consent_status", 1).apply();
                    c.b.set(null);
                }
                success.i();
            }
        });
    }
}
