/*
 * Drops the request manager cached for a lifecycle once that lifecycle is destroyed, so the
 * retriever's per-lifecycle map keeps no dead entries. Start and stop are ignored. The registry
 * must be the map-backed form of ConnectivityManagerSupplier, or the cast in onDestroy fails.
 */
package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import java.util.Map;

public final class RequestManagerRemover implements LifecycleCallbacks {
    public final Lifecycle lifecycle;
    public final ConnectivityManagerSupplier registry;

    @Override // app.lifecycle.LifecycleCallbacks
    public final void onDestroy() {
        ((Map) this.registry.context).remove(this.lifecycle);
    }

    @Override // app.lifecycle.LifecycleCallbacks
    public final void onStart() {
    }

    @Override // app.lifecycle.LifecycleCallbacks
    public final void onStop() {
    }

    public RequestManagerRemover(ConnectivityManagerSupplier requestManagerTreeNode, LifecycleRegistry lifecycleRef) {
        this.registry = requestManagerTreeNode;
        this.lifecycle = lifecycleRef;
    }
}
