// Stand-in: measurement flags: a is a boolean flag (default false).
package com.google.android.gms.internal.measurement;
public final class r7_2 { public static final PhenotypeFlag a = new PhenotypeFlag(false); }
