// Stand-in: obfuscated library class named by the merged library code in app/data/BloodGlucoseDao.java / BloodPressureDao.java; only the members that code uses. Crashlytics ProcessDetails.
package o9;
public class u0_2 { public u0_2(String processName, Integer pid, Integer importance, Boolean defaultProcess) {} }
