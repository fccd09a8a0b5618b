// Stand-in for an obfuscated Firebase RemoteConfig class (Firebase is not served here): the rollouts state subscriptions handler
// (subscribers p, active rollouts fetch m, executor o).
package ib;

public class h_2 {
    public final java.util.Set<Object> p = new java.util.HashSet<>();
    public jb.e_2 m;
    public java.util.concurrent.Executor o;
}
