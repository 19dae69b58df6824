package z1;

/**
 * Stand-in for the Google Mobile Ads SDK's load error: a code and its message c.
 */
public final class l_2 {

    public final int code;
    public final String c;

    public l_2(int code, String c) {
        this.code = code;
        this.c = c;
    }
}
