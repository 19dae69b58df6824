/*
 * Client-side binder proxy for the mediation adapter listener interface named in the constructor.
 * Each callback takes a fresh Parcel from e0(), writes its arguments, and hands the parcel to F1
 * together with a fixed numeric code that differs per method. A Parcel is read back in the order
 * it was written, so the order of writes in each method is part of its contract with the receiving
 * side.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;

public final class ll extends aa implements nl {

    public ll(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener", 0);
    }

    @Override
    public final void H() {
        F1(e0(), 6);
    }

    @Override
    public final void m() {
        F1(e0(), 5);
    }

    @Override
    public final void z(int i) {
        Parcel parcel = e0();
        parcel.writeInt(i);
        F1(parcel, 3);
    }

    @Override
    public final void V1(String msg, int i) {
        // The int is written before the string, the reverse of the parameter order.
        Parcel parcel = e0();
        parcel.writeInt(i);
        parcel.writeString(msg);
        F1(parcel, 22);
    }

    @Override
    public final void A() {
        F1(e0(), 20);
    }

    @Override
    public final void p() {
        F1(e0(), 2);
    }

    @Override
    public final void Y0(gh remote, String str) {
        Parcel parcel = e0();
        // The object goes in through ca.e before the string is written.
        ca.e(parcel, remote);
        parcel.writeString(str);
        F1(parcel, 10);
    }

    @Override
    public final void a0(String str) {
        Parcel parcel = e0();
        parcel.writeString(str);
        F1(parcel, 21);
    }

    @Override
    public final void t() {
        F1(e0(), 11);
    }

    @Override
    public final void o() {
        F1(e0(), 8);
    }

    @Override
    public final void i() {
        F1(e0(), 4);
    }

    @Override
    public final void u() {
        F1(e0(), 18);
    }

    @Override
    public final void f1(pp remote) {
        Parcel parcel = e0();
        ca.e(parcel, remote);
        F1(parcel, 16);
    }

    @Override
    public final void u1() {
        F1(e0(), 13);
    }

    @Override
    public final void q() {
        F1(e0(), 1);
    }

    @Override
    public final void w() {
        F1(e0(), 15);
    }

    @Override
    public final void g3(String first, String second) {
        Parcel parcel = e0();
        // The two strings are written in parameter order.
        parcel.writeString(first);
        parcel.writeString(second);
        F1(parcel, 9);
    }

    @Override
    public final void i0(int i) {
        throw null;
    }

    @Override
    public final void a3(np item) {
        throw null;
    }

    @Override
    public final void b0(g2.e2_2 payload) {
        // b0 and z0 write the same kind of payload and differ only in their codes, 24 and 23.
        Parcel parcel = e0();
        ca.c(parcel, payload);
        F1(parcel, 24);
    }

    @Override
    public final void z0(g2.e2_2 payload) {
        Parcel parcel = e0();
        ca.c(parcel, payload);
        F1(parcel, 23);
    }
}
