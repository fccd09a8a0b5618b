/*
 * Holds two untyped slots whose meaning depends on the constructor. With a context and a callback,
 * get() looks up the platform ConnectivityManager from the context slot. With a MultiTypeDelegate,
 * the context slot becomes a map that RequestManagerRetriever uses to cache request managers per
 * lifecycle and RequestManagerRemover clears.
 */
package app.lifecycle;

import android.content.Context;
import android.net.ConnectivityManager;

import app.analytics.MultiTypeDelegate;

import java.util.HashMap;

public final class ConnectivityManagerSupplier implements RequestTreeNode, s4.LazySupplier {
    public final Object context;
    public final Object source;

    public ConnectivityManagerSupplier(Object callback, Object callbackHandler) {
        this.source = callback;
        this.context = callbackHandler;
    }

    @Override
    public final Object get() {
        // This works only when the context slot holds a Context; the map-backed form throws
        // ClassCastException here.
        return (ConnectivityManager) ((Context) this.context).getSystemService("connectivity");
    }

    public ConnectivityManagerSupplier(MultiTypeDelegate multiTypeDelegate) {
        this.context = new HashMap();
        this.source = multiTypeDelegate;
    }
}
