// Stand-in: obfuscated library class named by the merged library code in app/data/BloodGlucoseDao.java / BloodPressureDao.java; only the members that code uses. Firestore index segment: field path m and kind n.
package ha;
public class d_2 { public l_2 m; public int n; }
