/*
 * A platform network callback that routes network changes to one of three targets chosen by kind.
 * Kind 0 posts a DeferredAction of kind 0 to the main handler, so the monitor is updated on the
 * main thread. Kind 1 sets a ConnectivityObserver's connected flag directly on the callback
 * thread. Kind 2 tells a NetworkWatcher's client that the network is available, including when a
 * blocked network becomes unblocked.
 */
package app.lifecycle;

import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public int kind;
    public final Object target;

    @Override
    public final void onAvailable(Network network) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // The DeferredAction gets this callback as its target and reaches the monitor
                // through it.
                s4.Utils.mainHandler().post(new DeferredAction(0, this, true));
                return;
            case 1:
                ((ka.ConnectivityObserver) target).setConnected(true);
                return;
            // Kind 2 and any unknown kind land here.
            default:
                ((yc.NetworkWatcher) target).client.onNetworkAvailable();
                return;
        }
    }

    @Override
    public final void onBlockedStatusChanged(Network network, boolean z) {
        switch (this.kind) {
            case 2:
                // An unblocked network counts as available again; becoming blocked is ignored.
                if (!z) {
                    ((yc.NetworkWatcher) this.target).client.onNetworkAvailable();
                    return;
                }
                return;
            default:
                super.onBlockedStatusChanged(network, z);
                return;
        }
    }

    @Override
    public final void onLost(Network network) {
        switch (this.kind) {
            case 0:
                s4.Utils.mainHandler().post(new DeferredAction(0, this, false));
                break;
            case 1:
                ((ka.ConnectivityObserver) this.target).setConnected(false);
                break;
            default:
                // Kind 2 does not react to loss and keeps the platform default.
                super.onLost(network);
                break;
        }
    }

    /**
     * The typed constructors fix kinds 1 and 2, so kind 0 is reachable only through this
     * constructor.
     */
    public NetworkStateCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public NetworkStateCallback(yc.NetworkWatcher networkWatcher) {
        this(2, networkWatcher);
    }

    public NetworkStateCallback(ka.ConnectivityObserver connectivityObserver) {
        this(1, connectivityObserver);
    }
}
