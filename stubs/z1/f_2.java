package z1;

/**
 * Stand-in for the Google Mobile Ads SDK's ad request, built from a w1.f_2 builder.
 */
public final class f_2 {

    public f_2(w1.f_2 builder) {
    }
}
