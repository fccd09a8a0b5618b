// Stand-in for an obfuscated Firebase datatransport class (not served here): an encoding descriptor (name).
package a6;

public final class b_2 {
    public final String a;

    public b_2(String name) {
        this.a = name;
    }
}
