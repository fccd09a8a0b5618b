// Stand-in (issue #15): Glide's ConnectivityMonitor.ConnectivityListener.
package app.lifecycle;
public interface ConnectivityChangeListener { void onConnectivityChanged(boolean isConnected); }
