// Stand-in for an obfuscated Firebase datatransport class (not served here): a one-argument function (retries.Function).
package s0;

public interface k_2 {
    Object apply(Object input);
}
