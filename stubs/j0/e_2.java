// Stand-in: obfuscated library class named by the merged library code in app/data/BloodGlucoseDao.java / BloodPressureDao.java; only the members that code uses. cancellation/anim end listener.
package j0;
public interface e_2 { void g(); }
