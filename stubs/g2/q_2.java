package g2;

import com.google.android.gms.internal.ads.ne;

/**
 * Stand-in for an internal part of the Google Mobile Ads SDK: its client settings; d.c reads the value of a flag.
 */
public final class q_2 {

    public static final q_2 d = new q_2();

    public final Flags c = new Flags();

    public static final class Flags {

        public final Object a(ne flag) {
            return flag.value;
        }
    }
}
