// Stand-in: obfuscated library class named by the merged library code in app/data/BloodGlucoseDao.java / BloodPressureDao.java; only the members that code uses. Firestore Target: collection group e, path d, order b, filters c.
package ea;
public class c0_2 { public String e; public ha.l_2 d; public Object b; public java.util.List c; }
