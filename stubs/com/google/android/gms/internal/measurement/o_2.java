// Stand-in: obfuscated library class named by the merged library code in app/data/BloodGlucoseDao.java / BloodPressureDao.java; only the members that code uses. measurement value.
package com.google.android.gms.internal.measurement;
public class o_2 extends n_2 {}
