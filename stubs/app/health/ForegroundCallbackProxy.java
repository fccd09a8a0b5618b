// Stand-in for Health Connect's IGetIsInForegroundCallback.Stub.Proxy (package-private in the served library), as the
// merged app.events.DispatchRunnable (type 5) names it: the callback in another process, reached through its binder.
package app.health;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class ForegroundCallbackProxy implements ForegroundCallback {
    public final IBinder remote;

    public ForegroundCallbackProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void onSuccess(boolean isInForeground) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeInt(isInForeground ? 1 : 0);
            remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
