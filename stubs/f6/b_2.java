// Stand-in: obfuscated library class named by the merged library code in app/data/BloodGlucoseDao.java / BloodPressureDao.java; only the members that code uses. Dagger-style provider (datatransport factory).
package f6;
public interface b_2 { Object get(); }
