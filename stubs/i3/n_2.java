package i3;

/**
 * Stand-in for the consent SDK (User Messaging Platform): the parts of one consent form: h provides its owner and i makes its page bridge.
 */
public final class n_2 {

    public final b0_2 h;
    public final Object i;

    public n_2(final i_2 form) {
        this.h = new b0_2() {
            @Override
            public Object b() {
                return form.b;
            }
        };
        this.i = new p_2(form);
    }
}
