// Stand-in: a measurement flags supplier: n gives the flags holder o7_2 (Firebase measurement is not served).
package com.google.android.gms.internal.measurement;
public final class p7_2 { public static final com.google.common.base.Supplier<Object> n = com.google.common.base.Suppliers.ofInstance(new o7_2()); }
