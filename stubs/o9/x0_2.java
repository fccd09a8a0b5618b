// Stand-in: obfuscated library class named by the merged library code in app/data/BloodGlucoseDao.java / BloodPressureDao.java; only the members that code uses. Remote Config RolloutAssignment.
package o9;
public class x0_2 { public x0_2(y1_2 variant, String parameterKey, String parameterValue, Long templateVersion) {} }
