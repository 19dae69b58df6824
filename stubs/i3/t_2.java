package i3;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the consent SDK (User Messaging Platform): checks that a handler runs on the main thread, as the consent form's views need.
 */
public final class t_2 {

    public static void b0(Handler handler) {
        if (handler.getLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("The consent form must be handled on the main thread.");
        }
    }
}
