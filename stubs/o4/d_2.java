package o4;

import com.google.android.gms.internal.ads.dm0;

/**
 * Stand-in for the consent SDK (User Messaging Platform): listener told that a consent form could not be loaded.
 */
public interface d_2 {

    void a(dm0 error);
}
