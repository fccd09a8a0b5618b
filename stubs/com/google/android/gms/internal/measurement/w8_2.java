// Stand-in: measurement flags: a and b are boolean flags (default false).
package com.google.android.gms.internal.measurement;
public final class w8_2 { public static final PhenotypeFlag a = new PhenotypeFlag(false); public static final PhenotypeFlag b = new PhenotypeFlag(false); }
