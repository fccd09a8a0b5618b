// Stand-in for an obfuscated Firebase components class (Firebase is not served here): Deferred.DeferredHandler.
package na;

public interface a_2 {
    void e(c_2 provider);
}
