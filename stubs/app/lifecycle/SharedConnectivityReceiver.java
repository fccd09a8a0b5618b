// Stand-in: Glide's SingletonConnectivityReceiver: one default-network callback for the app while it has
// listeners; a change is handed, on the main thread, to ConnectivityStateNotifier, which tells every listener.
package app.lifecycle;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

public final class SharedConnectivityReceiver {
    private static SharedConnectivityReceiver instance;
    /**
     * Glide adds listeners through synchronized register methods; here callers edit this set
     * directly.
     */
    public final java.util.Set<ConnectivityChangeListener> listeners = new java.util.HashSet<>();
    private final ConnectivityManager connectivityManager;
    private ConnectivityManager.NetworkCallback callback;

    private SharedConnectivityReceiver(Context context) {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public static synchronized SharedConnectivityReceiver get(Context context) {
        if (instance == null) instance = new SharedConnectivityReceiver(context.getApplicationContext());
        return instance;
    }

    public void registerIfNeeded() {
        if (callback != null || listeners.isEmpty()) return;
        ConnectivityStateNotifier notifier = new ConnectivityStateNotifier(this);
        callback = new ConnectivityManager.NetworkCallback() {
            @Override public void onAvailable(Network network) { s4.Utils.mainHandler().post(() -> notifier.onConnectivityChanged(true)); }
            @Override public void onLost(Network network) { s4.Utils.mainHandler().post(() -> notifier.onConnectivityChanged(false)); }
        };
        // Glide catches a RuntimeException from this registration; here it propagates, leaving the
        // callback field set.
        connectivityManager.registerDefaultNetworkCallback(callback);
    }

    public void unregisterIfNeeded() {
        if (callback == null || !listeners.isEmpty()) return;
        connectivityManager.unregisterNetworkCallback(callback);
        callback = null;
    }
}
