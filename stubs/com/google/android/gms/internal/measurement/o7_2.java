// Stand-in: a measurement flags holder (the value that p7_2.n supplies).
package com.google.android.gms.internal.measurement;
public final class o7_2 {}
