// Stand-in for an obfuscated settable future (library internal of the Health Connect client IPC).
package v8;

public class u_2 {
    public Object value;
    public boolean done;

    public boolean m(Object result) {
        if (done) {
            return false;
        }
        value = result;
        done = true;
        return true;
    }
}
