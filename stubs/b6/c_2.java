// Stand-in for an obfuscated Firebase datatransport class (not served here): a CCT HTTP response (status, redirect URL, next request wait millis).
package b6;

public class c_2 {
    public final int a;
    public final java.net.URL b;
    public final long c;

    public c_2(int status, java.net.URL redirect, long nextRequestMillis) {
        this.a = status;
        this.b = redirect;
        this.c = nextRequestMillis;
    }
}
