// Stand-in: obfuscated library class named by the merged library code in app/data/BloodGlucoseDao.java / BloodPressureDao.java; only the members that code uses. Tasks continuation that runs a Callable.
package app.analytics;
public class CallableContinuation { public CallableContinuation(Object owner, int kind, java.util.concurrent.Callable callable) {} }
