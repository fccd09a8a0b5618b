/*
 * A NetworkMonitor that ignores start, stop and destroy, for use wherever a monitor is required
 * but no reaction is wanted.
 */
package app.lifecycle;

public final class NoOpLifecycleListener implements NetworkMonitor {
    @Override // app.lifecycle.NetworkMonitor
    public final void onDestroy() {
    }

    @Override // app.lifecycle.NetworkMonitor
    public final void onStart() {
    }

    @Override // app.lifecycle.NetworkMonitor
    public final void onStop() {
    }
}
