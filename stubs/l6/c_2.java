// Stand-in for an obfuscated Firebase datatransport class (not served here): a clock.
package l6;

public interface c_2 {
    long a();
}
