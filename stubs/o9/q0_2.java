// Cloud Firestore stand-in: UserData. Being parsed: source m, field mask n (a set), transforms o (a list). Parsed:
// value m, mask n (null for a plain set), transforms o.
package o9;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class q0_2 {
    public final Object m;
    public final Object n;
    public final Object o;

    public q0_2(ea.d0_2 source) {
        this.m = source;
        this.n = new HashSet<String>();
        this.o = new ArrayList<Object>();
    }

    public q0_2(ha.n_2 value, ia.f_2 mask, List<?> transforms) {
        this.m = value;
        this.n = mask;
        this.o = transforms;
    }
}
