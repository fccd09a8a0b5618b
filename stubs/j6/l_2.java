// Stand-in for an obfuscated Firebase datatransport class (not served here): an event metadata pair (name, value).
package j6;

public final class l_2 {
    public final String a;
    public final String b;

    public l_2(String name, String value) {
        this.a = name;
        this.b = value;
    }
}
