// Stand-in: kotlin.Unit under the obfuscated name the copied loaders return (a is its one instance).
package jd;
public final class h_2 {
    public static final h_2 a = new h_2();
    private h_2() {}
}
