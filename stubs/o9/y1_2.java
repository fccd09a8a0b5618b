// Stand-in: obfuscated library class named by the merged library code in app/data/BloodGlucoseDao.java / BloodPressureDao.java; only the members that code uses. Remote Config rollout variant.
package o9;
public class y1_2 {}
