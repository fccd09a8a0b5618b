// Stand-in for an obfuscated merged library class (Health Connect client IPC helper and a datatransport store
// step, selected by kind), with the members the merged app.listeners.CallbackDispatcher calls.
package l0;

import android.os.IInterface;

public final class a_2 implements j6.k_2 {
    public final int a;

    public a_2(int kind) {
        this.a = kind;
    }

    /** The service's answer for this interface; no service is bound here. */
    public static Object f(IInterface service) {
        return null;
    }

    @Override
    public Object apply(Object input) {
        return new java.util.ArrayList<>();
    }
}
