// Stand-in: a measurement flags holder (the value that u8_2.n supplies).
package com.google.android.gms.internal.measurement;
public final class x8_2 {}
