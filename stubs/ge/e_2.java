// Stand-in: obfuscated library class named by the merged library code in app/data/BloodGlucoseDao.java / BloodPressureDao.java; only the members that code uses. channel Closed result with cause a.
package ge;
public class e_2 { public Throwable a; }
