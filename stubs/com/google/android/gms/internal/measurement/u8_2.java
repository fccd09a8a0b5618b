// Stand-in: a measurement flags supplier: n gives the flags holder x8_2, a() reads it (Firebase measurement is not served).
package com.google.android.gms.internal.measurement;
public final class u8_2 { public static final com.google.common.base.Supplier<Object> n = com.google.common.base.Suppliers.ofInstance(new x8_2());
    public static Object a() { return n.get(); }
}
