package com.google.android.gms.internal.ads;

/**
 * Stand-in for the consent SDK (User Messaging Platform): a form error, with its code and message.
 */
public final class dm0 {

    public final int code;
    public final String message;

    public dm0(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
