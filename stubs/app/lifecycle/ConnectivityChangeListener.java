// Stand-in: Glide's ConnectivityMonitor.ConnectivityListener.
package app.lifecycle;
public interface ConnectivityChangeListener { void onConnectivityChanged(boolean isConnected); }
