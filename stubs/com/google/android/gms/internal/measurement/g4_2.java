// Stand-in: obfuscated library class named by the merged library code in app/data/BloodGlucoseDao.java / BloodPressureDao.java; only the members that code uses. measurement statement proto.
package com.google.android.gms.internal.measurement;
public class g4_2 {}
