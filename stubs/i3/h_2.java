package i3;

/**
 * Stand-in for the consent SDK (User Messaging Platform): the two listeners of one form load: a gets the loaded form, b the error.
 */
public final class h_2 {

    public final o4.e_2 a;
    public final o4.d_2 b;

    public h_2(o4.e_2 a, o4.d_2 b) {
        this.a = a;
        this.b = b;
    }
}
