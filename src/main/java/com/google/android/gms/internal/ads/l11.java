/*
 * Holds its own copy of a byte array and gives it value semantics: equality and hash follow the
 * contents, and ordering puts shorter arrays first, then decides by the first differing byte
 * compared as a signed value.
 */
package com.google.android.gms.internal.ads;

import java.util.Arrays;

public final class l11 implements Comparable {
    public final byte[] h;

    public l11(byte[] bArr) {
        this.h = Arrays.copyOf(bArr, bArr.length);
    }

    @Override
    public final int compareTo(Object obj) {
        l11 other = (l11) obj;
        byte[] mine = this.h;
        int length = mine.length;
        byte[] theirs = other.h;
        if (length != theirs.length) {
            return mine.length - theirs.length;
        }
        for (int i = 0; i < mine.length; i++) {
            byte b = mine[i];
            byte b2 = theirs[i];
            if (b != b2) {
                // Bytes are signed, so (byte) 0x80, which is -128, sorts before 0x01.
                return b - b2;
            }
        }
        return 0;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof l11)) {
            return false;
        }
        return Arrays.equals(this.h, ((l11) obj).h);
    }

    public final int hashCode() {
        return Arrays.hashCode(this.h);
    }

    public final String toString() {
        return d3.g_2.A0(this.h);
    }
}
