// Stand-in: measurement flags: b is a boolean flag (default false).
package com.google.android.gms.internal.measurement;
public final class z9_2 { public static final PhenotypeFlag b = new PhenotypeFlag(false); }
