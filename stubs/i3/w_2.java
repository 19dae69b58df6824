package i3;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the consent SDK (User Messaging Platform): the handler of the main thread, where the consent flow runs.
 */
public final class w_2 {

    public static final Handler a = new Handler(Looper.getMainLooper());
}
