package w1;

/**
 * Stand-in for the Google Mobile Ads SDK's ad request builder.
 */
public final class f_2 {

    public final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }
}
