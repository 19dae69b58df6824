package c0;

import java.util.List;

/**
 * Stand-in for the consent SDK (User Messaging Platform): debug settings; the debug geography is
 * 0 none, 1 EEA, 2 outside the EEA.
 */
public final class f_2 {

    public final int geography;

    public f_2(int geography, List<String> testDeviceIds) {
        // The test device ids are dropped, so the geography applies on any device; the real SDK
        // applies it only on test devices.
        this.geography = geography;
    }
}
