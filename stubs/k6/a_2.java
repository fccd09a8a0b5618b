// Stand-in for an obfuscated Firebase datatransport class (not served here): SynchronizationGuard.CriticalSection.
package k6;

public interface a_2 {
    Object d();
}
