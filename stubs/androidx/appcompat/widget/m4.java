package androidx.appcompat.widget;

/**
 * Stand-in for the consent SDK (User Messaging Platform): builds one consent form: l provides the form for the given consent flow and form page.
 */
public final class m4 {

    public final i3.b0_2 l;

    public m4(final i3.c_2 component, final i3.l_2 form) {
        this.l = new i3.b0_2() {
            @Override
            public Object b() {
                return new i3.i_2(component, form);
            }
        };
    }
}
