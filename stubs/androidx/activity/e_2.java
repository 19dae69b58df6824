package androidx.activity;

/**
 * Stand-in for the consent SDK (User Messaging Platform): a task of the consent flow; mode 19 is the time-out of a form load (target is the form).
 */
public final class e_2 implements Runnable {

    public final int mode;
    public final Object target;

    public e_2(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void run() {
        if (mode == 19) {
            ((i3.i_2) target).timedOut();
        }
    }
}
