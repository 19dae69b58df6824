package com.google.android.gms.internal.ads;

/**
 * Stand-in for the consent SDK (User Messaging Platform): a listener that takes an update's outcome and does nothing with it.
 */
public final class tk implements o4.a_2, o4.b_2 {

    public final int mode;

    public tk(int mode) {
        this.mode = mode;
    }

    @Override
    public final void b() {
    }

    @Override
    public final void i() {
    }
}
