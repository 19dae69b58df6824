package w1;

/**
 * Stand-in for the Google Mobile Ads SDK's ad request builder.
 */
public final class f_2 {

    public f_2(int kind) {
    }
}
