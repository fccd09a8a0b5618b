// Cloud Firestore stand-in: the listener of a one-time document read. The first snapshot completes a, then the
// registration that b holds is removed.
package ca;

import java.util.function.Consumer;

public final class d_2 implements Consumer<Object> {
    private final m7.h_2 a;
    private final m7.h_2 b;
    private boolean done;

    public d_2(m7.h_2 result, m7.h_2 registration) {
        this.a = result;
        this.b = registration;
    }

    @Override
    public void accept(Object snapshot) {
        if (done) {
            return;
        }
        done = true;
        ((ea.t_2) b.a.k()).remove();
        a.b(snapshot);
    }
}
