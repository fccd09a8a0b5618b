// Stand-in: obfuscated library class named by the merged library code in app/data/BloodGlucoseDao.java / BloodPressureDao.java; only the members that code uses. measurement value; a is the undefined value.
package com.google.android.gms.internal.measurement;
public class n_2 { public static final n_2 a = new n_2(); }
