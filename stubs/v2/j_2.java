package v2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the consent SDK (User Messaging Platform): debug settings builder. d is the debug geography (0 none, 1 EEA, 2 outside the EEA) and e
 * the hashed ids of the test devices.
 */
public final class j_2 {

    public int d;
    public final List<String> e = new ArrayList<>();

    public j_2(Context context) {
    }

    public final c0.f_2 a() {
        return new c0.f_2(d, e);
    }
}
