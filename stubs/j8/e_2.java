// Stand-in: obfuscated library class named by the merged library code in app/data/BloodGlucoseDao.java / BloodPressureDao.java; only the members that code uses. (state set, animator) tuple.
package j8;
public class e_2 { public e_2(int[] states, android.animation.ValueAnimator animator) {} }
