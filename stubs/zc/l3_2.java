// Stand-in: obfuscated library class named by the merged library code in app/data/BloodGlucoseDao.java / BloodPressureDao.java; only the members that code uses. gRPC transport whose D notifies a listener.
package zc;
public class l3_2 {
    public final Listeners D = new Listeners();
    public static class Listeners { public void d(xc.x1_2 listener) {} }
}
