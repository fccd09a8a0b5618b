// Stand-in: obfuscated library class named by the merged library code in app/data/BloodGlucoseDao.java / BloodPressureDao.java; only the members that code uses. registry with map a (name -> value).
package com.bumptech.glide;
public class g_2 { public final java.util.Map<String, Object> a = new java.util.HashMap<>(); public g_2(int kind) {} }
