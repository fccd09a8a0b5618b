// Stand-in: a measurement flags supplier: n gives the flags holder w9_2 (Firebase measurement is not served).
package com.google.android.gms.internal.measurement;
public final class x9_2 { public static final com.google.common.base.Supplier<Object> n = com.google.common.base.Suppliers.ofInstance(new w9_2()); }
