// Stand-in: kotlin.Pair under its obfuscated name (first, second).
package jd;
public final class c_2 {
    public final Object first;
    public final Object second;
    public c_2(Object first, Object second) { this.first = first; this.second = second; }
}
