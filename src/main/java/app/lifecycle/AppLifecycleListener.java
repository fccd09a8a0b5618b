/*
 * Ties one connectivity listener to the process-wide SharedConnectivityReceiver for a start/stop
 * cycle. onStart adds the listener to the receiver's shared set and lets the receiver register if
 * needed. onStop removes the listener and lets the receiver unregister if needed. Both steps run
 * under the receiver's lock, so the set and its registration change together.
 */
package app.lifecycle;

import android.content.Context;

import java.util.Set;

public final class AppLifecycleListener implements NetworkMonitor {
    public final Context context;
    public final ConnectivityChangeListener listener;

    public AppLifecycleListener(Context context, com.bumptech.glide.m_2 connectivityMonitorFactory) {
        // Keeps the application context rather than the caller's context, so this object never
        // pins a shorter-lived one.
        this.context = context.getApplicationContext();
        this.listener = connectivityMonitorFactory;
    }

    @Override // app.lifecycle.NetworkMonitor
    public final void onDestroy() {
    }

    @Override // app.lifecycle.NetworkMonitor
    public final void onStart() {
        SharedConnectivityReceiver receiver = SharedConnectivityReceiver.get(this.context);
        ConnectivityChangeListener changeListener = this.listener;
        // Adding and registering under one lock keeps another thread from seeing the listener in
        // the set while the receiver is still unregistered.
        synchronized (receiver) {
            ((Set) receiver.listeners).add(changeListener);
            receiver.registerIfNeeded();
        }
    }

    @Override // app.lifecycle.NetworkMonitor
    public final void onStop() {
        SharedConnectivityReceiver receiver = SharedConnectivityReceiver.get(this.context);
        ConnectivityChangeListener changeListener = this.listener;
        // Removing before unregisterIfNeeded lets the receiver see the set without this listener
        // when it decides whether to unregister.
        synchronized (receiver) {
            ((Set) receiver.listeners).remove(changeListener);
            receiver.unregisterIfNeeded();
        }
    }
}
