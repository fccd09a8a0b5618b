// Stand-in: a measurement Phenotype flag (a() gives its value; Firebase measurement is not served, so the
// value is the flag's default).
package com.google.android.gms.internal.measurement;
public final class PhenotypeFlag {
    private final Object defaultValue;
    public PhenotypeFlag(Object defaultValue) { this.defaultValue = defaultValue; }
    public Object a() { return defaultValue; }
}
