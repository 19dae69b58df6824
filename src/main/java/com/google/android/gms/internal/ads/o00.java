/*
 * Reacts to two events: F does nothing, while e first, if flag m3 is on, hands the context, its
 * fields and the details read from k to f2.l_2.A.k.i, and then calls l.b() unless flag I4 is on
 * and n is "app_open_ad".
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class o00 implements i30 {
    public final String n;
    public final Context h;
    public final ep0 i;
    public final es j;
    public final i2.h0_2 k;
    public final vb0 l;
    public final jr0 m;

    public o00(Context context, ep0 ep0, es es, i2.i0_2 i0, vb0 vb0, jr0 jr0, String str) {
        this.h = context;
        this.i = ep0;
        this.j = es;
        this.k = i0;
        this.l = vb0;
        this.m = jr0;
        this.n = str;
    }

    @Override
    public final void F(ap0 event) {
    }

    @Override
    public final void e(wo event) {
        if (((Boolean) g2.q_2.d.c.a(ne.m3)).booleanValue()) {
            qr details = ((i2.i0_2) this.k).w();
            f2.l_2.A.k.i(this.h, this.j, false, details, details == null ? null : details.d, this.i.f, null, this.m);
        }
        if (((Boolean) g2.q_2.d.c.a(ne.I4)).booleanValue()) {
            String str = this.n;
            // The reference check catches the same string object and equals catches an equal one;
            // a null n never matches, so b() still runs.
            if (str == "app_open_ad" || (str != null && str.equals("app_open_ad"))) {
                return;
            }
        }
        this.l.b();
    }
}
