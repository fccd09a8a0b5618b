// Stand-in: obfuscated library class named by the merged library code in app/data/BloodGlucoseDao.java / BloodPressureDao.java; only the members that code uses. measurement statement helpers.
package com.google.android.gms.internal.measurement;
public final class p4_2 {
    public static n_2 o(g4_2 statement) { return n_2.a; }
    public static void u(Object scope) {}
}
