// Stand-in for an obfuscated Health Connect client IPC interface (library internal, not in the served AAR's
// public API): a remote operation run against the bound service.
package p0;

import android.os.IInterface;
import android.os.RemoteException;

public interface d_2 {
    void c(IInterface service, v8.u_2 completion) throws RemoteException;
}
