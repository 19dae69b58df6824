package c3;

import android.os.IInterface;

/**
 * Stand-in for an internal part of the Google Mobile Ads SDK: the IObjectWrapper interface.
 */
public interface a_2 extends IInterface {
}
