// Stand-in: obfuscated library class named by the merged library code in app/data/BloodGlucoseDao.java / BloodPressureDao.java; only the members that code uses. measurement interpreter: t evaluates a statement in a scope.
package ef;
public class i_2 {
    public i_2(int kind, Object owner) {}
    public com.google.android.gms.internal.measurement.n_2 t(Object scope, com.google.android.gms.internal.measurement.n_2 statement) { return statement; }
}
