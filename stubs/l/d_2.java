// Stand-in: obfuscated library class named by the merged library code in app/data/BloodGlucoseDao.java / BloodPressureDao.java; only the members that code uses. animator listener (kind, owner).
package l;
public class d_2 extends android.animation.AnimatorListenerAdapter { public d_2(int kind, Object owner) {} }
