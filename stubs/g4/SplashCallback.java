// Stand-in: obfuscated library class named by the merged library code in app/data/BloodGlucoseDao.java / BloodPressureDao.java; only the members that code uses. Tasks continuation (kind, owner).
package g4;
public class SplashCallback { public SplashCallback(int kind, Object owner) {} }
