package i3;

import android.util.Log;

import com.google.android.gms.internal.ads.dm0;

/**
 * Stand-in for the consent SDK (User Messaging Platform): an error of the consent flow; a() reports it in the log and gives it as a form error.
 */
public final class e0_2 {

    public final String message;

    public e0_2(String message, int code) {
        this.message = message;
    }

    public final dm0 a() {
        Log.w("UserMessagingPlatform", message);
        return new dm0(message);
    }
}
