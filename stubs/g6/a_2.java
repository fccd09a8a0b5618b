// Stand-in for an obfuscated Firebase datatransport class (not served here): the client metrics value.
package g6;

public final class a_2 {
    public static final int e = 0;
}
