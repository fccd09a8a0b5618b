// Stand-in: obfuscated library class named by the merged library code in app/data/BloodGlucoseDao.java / BloodPressureDao.java; only the members that code uses. enum-ordinal compare helper: b(a, b) is a == b.
package t;
public final class h_2 { public static boolean b(int a, int b) { return a == b; } }
