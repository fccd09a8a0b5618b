// Stand-in for an obfuscated Firebase datatransport class (not served here): the uploader, holding its event store in i.
package i6;

public class j_2 {
    public Object i;
}
