// Stand-in: obfuscated library class named by the merged library code in app/data/BloodGlucoseDao.java / BloodPressureDao.java; only the members that code uses. Play Tasks Task (completed tail).
package m7;
public class g_2 extends o_2 {}
