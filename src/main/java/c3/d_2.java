package c3;

import android.os.IBinder;

import com.google.android.gms.internal.ads.aa;

// Binder proxy for the IObjectWrapper interface.
public final class d_2 extends aa implements a_2 {

    public d_2(IBinder iBinder) {
        // The descriptor must match the interface token the remote side expects, or calls are
        // rejected.
        super(iBinder, "com.google.android.gms.dynamic.IObjectWrapper", 2);
    }
}
