/*
 * Declares one method that maps any object to an int.
 */
package com.google.android.gms.internal.ads;

public interface ll1 {
    int f_5(Object value);
}
