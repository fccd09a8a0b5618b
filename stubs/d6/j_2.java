// Stand-in for an obfuscated Firebase datatransport class (not served here): a transport context.
package d6;

public class j_2 {
}
