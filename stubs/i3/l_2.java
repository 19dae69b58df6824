package i3;

/**
 * Stand-in for the consent SDK (User Messaging Platform): an available consent form: a is its base address and b its HTML page.
 */
public final class l_2 {

    public final String a;
    public final String b;

    public l_2(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
