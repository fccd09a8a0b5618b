// Stand-in for an obfuscated Firebase datatransport class (not served here): a CCT HTTP request (URL, body, API key).
package b6;

public class b_2 {
    public java.net.URL a;
    public Object b;
    public String c;
}
