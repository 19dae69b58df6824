package i3;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the consent SDK (User Messaging Platform): the consent flow of one application: b stores the consent_status, e provides the form
 * loader and h the consent information.
 */
public final class c_2 {

    public static c_2 instance;

    public final Application application;
    public final SharedPreferences b;
    public final b0_2 e;
    public final b0_2 h;

    public c_2(Application application) {
        this.application = application;
        this.b = application.getSharedPreferences("consent", Context.MODE_PRIVATE);
        final j_2 forms = new j_2(this);
        final f0_2 information = new f0_2(this, forms);
        this.e = new b0_2() {
            @Override
            public Object b() {
                return forms;
            }
        };
        this.h = new b0_2() {
            @Override
            public Object b() {
                return information;
            }
        };
    }

    public static synchronized c_2 a(Context context) {
        Application application = (Application) context.getApplicationContext();
        if (instance == null || instance.application != application) {
            instance = new c_2(application);
        }
        return instance;
    }
}
