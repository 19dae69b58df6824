package o4;

/**
 * Stand-in for the consent SDK (User Messaging Platform): consent request parameters, and their builder: c holds the debug settings.
 */
public final class c_2 {

    public c0.f_2 c;

    public c_2() {
    }

    public c_2(c_2 builder) {
        this.c = builder.c;
    }
}
