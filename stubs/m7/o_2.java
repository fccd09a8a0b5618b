// Stand-in (issue #3): obfuscated library class named by the merged library code in app/data/BloodGlucoseDao.java / BloodPressureDao.java; only the members that code uses. Play Tasks Task: d/e chain a continuation on an executor.
package m7;
public class o_2 {
    public o_2 d(java.util.concurrent.Executor executor, Object continuation) { return this; }
    public o_2 e(java.util.concurrent.Executor executor, Object continuation) { return this; }
}
