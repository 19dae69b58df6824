package i3;

import android.os.Handler;
import android.support.v4.media.d_2;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Stand-in for the consent SDK (User Messaging Platform): the WebView of a consent form. a(event, data) tells the form's page of an event.
 */
public final class m_2 extends WebView {

    public final o_2 owner;
    public final Handler handler;
    public final d_2 bridge;

    public m_2(o_2 owner, Handler handler, d_2 bridge) {
        super(owner.application);
        this.owner = owner;
        this.handler = handler;
        this.bridge = bridge;
    }

    public final void a(String event, String data) {
        final String script = "if (window.onConsentEvent) onConsentEvent(" + JSONObject.quote(event) + ", "
                + JSONObject.quote(data) + ");";
        handler.post(new Runnable() {
            @Override
            public void run() {
                evaluateJavascript(script, null);
            }
        });
    }
}
