// Stand-in for an obfuscated Firebase datatransport class (not served here): a client-metrics builder.
package a5;

public final class d_2 {
    public final int a;

    public d_2(int kind) {
        this.a = kind;
    }
}
