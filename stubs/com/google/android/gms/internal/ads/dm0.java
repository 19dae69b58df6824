package com.google.android.gms.internal.ads;

/**
 * Stand-in for the consent SDK (User Messaging Platform): a form error, with its message.
 */
public final class dm0 {

    public final String message;

    public dm0(String message) {
        this.message = message;
    }
}
