// Stand-in: a measurement flags holder (the value that k7_2.n supplies).
package com.google.android.gms.internal.measurement;
public final class n7_2 {}
