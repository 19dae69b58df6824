package androidx.appcompat.widget;

/**
 * Stand-in for the consent SDK (User Messaging Platform): a consent form builder: i is the consent flow (i3.c_2) and j the form to build.
 */
public final class b0_2 {

    public final Object i;
    public i3.l_2 j;

    public b0_2(i3.c_2 i) {
        this.i = i;
    }
}
