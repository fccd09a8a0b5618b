// Stand-in: obfuscated library class named by the merged library code in app/data/BloodGlucoseDao.java / BloodPressureDao.java; only the members that code uses. measurement statement block: A() iterates indices, t(i) is a statement.
package com.google.android.gms.internal.measurement;
public class e_2 {
    public java.util.Iterator<Integer> A() { return java.util.Collections.emptyIterator(); }
    public n_2 t(int index) { return n_2.a; }
}
