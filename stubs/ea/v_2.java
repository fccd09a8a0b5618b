// Stand-in: obfuscated library class named by the merged library code in app/data/BloodGlucoseDao.java / BloodPressureDao.java; only the members that code uses. Firestore OrderBy: direction a, field b.
package ea;
public class v_2 { public int a; public ha.l_2 b; }
