// Stand-in: obfuscated library class named by the merged library code in app/data/BloodGlucoseDao.java / BloodPressureDao.java; only the members that code uses. collection (pool) with (capacity, flags) constructor.
package t;
public class e_2 { public e_2(int capacity, int flags) {} }
