// Stand-in for an obfuscated Firebase datatransport class (not served here): SQLiteEventStore.Function (one step over a database or cursor).
package j6;

public interface k_2 {
    Object apply(Object input);
}
