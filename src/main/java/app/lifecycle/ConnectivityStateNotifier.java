/*
 * Fans a connectivity change out to every listener registered on the shared receiver, and only on
 * the main thread.
 */
package app.lifecycle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class ConnectivityStateNotifier implements ConnectivityChangeListener {
    public final SharedConnectivityReceiver owner;

    public ConnectivityStateNotifier(SharedConnectivityReceiver owner) {
        this.owner = owner;
    }

    @Override // app.lifecycle.ConnectivityChangeListener
    public final void onConnectivityChanged(boolean isConnected) {
        s4.Utils.assertMainThread();
        ArrayList arrayList;
        synchronized (this.owner) {
            // The set is copied under the owner's lock and the listeners are notified outside it.
            // A listener can therefore register or unregister during its callback without a
            // ConcurrentModificationException, and no callback runs while the lock is held.
            arrayList = new ArrayList((Set) this.owner.listeners);
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((ConnectivityChangeListener) it.next()).onConnectivityChanged(isConnected);
        }
    }
}
