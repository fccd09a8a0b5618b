// Stand-in: measurement flags: N is a long flag (default 0).
package com.google.android.gms.internal.measurement;
public final class m7_2 { public static final PhenotypeFlag N = new PhenotypeFlag(0L); }
