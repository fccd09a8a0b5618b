// Stand-in: obfuscated library class named by the merged library code in app/data/BloodGlucoseDao.java / BloodPressureDao.java; only the members that code uses. measurement "require" function over a registry.
package com.google.android.gms.internal.measurement;
public class ja_2 extends n_2 { public ja_2(Object registry) {} }
