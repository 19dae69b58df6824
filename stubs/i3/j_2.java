package i3;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the consent SDK (User Messaging Platform): the form loader: a makes a form builder, b holds the form that the last consent
 * information update made available, or null.
 */
public final class j_2 {

    public final b0_2 a;
    public final AtomicReference<l_2> b = new AtomicReference<>();

    public j_2(final c_2 component) {
        this.a = new b0_2() {
            @Override
            public Object b() {
                return new androidx.appcompat.widget.b0_2(component);
            }
        };
    }
}
