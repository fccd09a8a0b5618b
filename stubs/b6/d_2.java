// Stand-in for an obfuscated Firebase datatransport class (not served here): the CCT transport backend, with only the members
// the merged app.listeners.CallbackDispatcher (kind 19) reads.
package b6;

public class d_2 {
    /** The request body encoder. */
    public Encoder a;
    /** Read timeout in milliseconds. */
    public int g;

    public interface Encoder {
        void s(Object body, java.io.Writer writer) throws java.io.IOException;
    }
}
