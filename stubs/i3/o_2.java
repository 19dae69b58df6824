package i3;

import android.app.Activity;
import android.app.Application;

/**
 * Stand-in for the consent SDK (User Messaging Platform): the owner of a consent form: the application that its WebView runs in and the activity a
 * that shows it, while it is shown.
 */
public final class o_2 {

    public final Application application;
    public Activity a;

    public o_2(Application application) {
        this.application = application;
    }
}
