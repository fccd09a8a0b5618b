// Stand-in: Glide's ConnectivityMonitor (a LifecycleListener: start, stop, destroy).
package app.lifecycle;
public interface NetworkMonitor { void onStart(); void onStop(); void onDestroy(); }
