// Stand-in: obfuscated library class named by the merged library code in app/data/BloodGlucoseDao.java / BloodPressureDao.java; only the members that code uses. javax.inject-style provider.
package id;
public interface a_2 { Object get(); }
