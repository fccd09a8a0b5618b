// Stand-in for an obfuscated Firebase components class (Firebase is not served here): a Provider.
package na;

public interface c_2 {
    Object get();
}
