// Stand-in: a measurement flags supplier: n gives the flags holder n7_2 (Firebase measurement is not served).
package com.google.android.gms.internal.measurement;
public final class k7_2 { public static final com.google.common.base.Supplier<Object> n = com.google.common.base.Suppliers.ofInstance(new n7_2()); }
