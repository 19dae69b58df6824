package com.google.android.gms.internal.ads;

/**
 * Stand-in for an internal part of the Google Mobile Ads SDK: the mediation adapter listener interface.
 */
public interface nl {
    void H();
    void m();
    void z(int i);
    void V1(String msg, int i);
    void A();
    void p();
    void Y0(gh remote, String str);
    void a0(String str);
    void t();
    void o();
    void i();
    void u();
    void f1(pp remote);
    void u1();
    void q();
    void w();
    void g3(String first, String second);
    void i0(int i);
    void a3(np item);
    void b0(g2.e2_2 payload);
    void z0(g2.e2_2 payload);
}
