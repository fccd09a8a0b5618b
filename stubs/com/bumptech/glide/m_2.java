// Stand-in: Glide's RequestManager connectivity listener (restarts requests when the network comes back; no requests here).
package com.bumptech.glide;
public class m_2 implements app.lifecycle.ConnectivityChangeListener { @Override public void onConnectivityChanged(boolean isConnected) {} }
