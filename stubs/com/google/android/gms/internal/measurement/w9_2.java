// Stand-in: a measurement flags holder (the value that x9_2.n supplies).
package com.google.android.gms.internal.measurement;
public final class w9_2 {}
