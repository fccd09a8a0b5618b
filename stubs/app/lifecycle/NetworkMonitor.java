// Stand-in (issue #15): Glide's ConnectivityMonitor (a LifecycleListener: start, stop, destroy).
package app.lifecycle;
public interface NetworkMonitor { void onStart(); void onStop(); void onDestroy(); }
