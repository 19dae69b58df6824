package c0;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the consent SDK (User Messaging Platform): debug settings: the debug geography (0 none, 1 EEA, 2 outside the EEA) and the hashed ids
 * of the test devices.
 */
public final class f_2 {

    public final int geography;
    public final List<String> testDeviceIds;

    public f_2(int geography, List<String> testDeviceIds) {
        this.geography = geography;
        this.testDeviceIds = new ArrayList<>(testDeviceIds);
    }
}
