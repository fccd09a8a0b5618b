// Stand-in for an obfuscated Firebase datatransport class (not served here): the client-health metrics store.
package j6;

public interface c_2 {
}
