// Stand-in: obfuscated library class named by the merged library code in app/data/BloodGlucoseDao.java / BloodPressureDao.java; only the members that code uses. fragment animation-end callback.
package h1;
public class f_2 { public void b() {} }
