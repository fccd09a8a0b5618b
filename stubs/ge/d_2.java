// Stand-in: obfuscated library class named by the merged library code in app/data/BloodGlucoseDao.java / BloodPressureDao.java; only the members that code uses. channel: a(message) sends and returns the result.
package ge;
public class d_2 { public Object a(Object message) { return null; } }
