// Stand-in: obfuscated library class named by the merged library code in app/data/BloodGlucoseDao.java / BloodPressureDao.java; only the members that code uses. Kotlin string concat helper.
package ea;
public final class u_2 { public static String m(String a, String b) { return a + b; } }
