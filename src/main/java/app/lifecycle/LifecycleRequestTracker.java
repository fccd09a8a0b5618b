/*
 * Bridges an AndroidX lifecycle to a set of LifecycleCallbacks listeners. The constructor hands
 * the tracker to the registry, and the annotated methods relay start, stop and destroy events to
 * each listener. On destroy, the tracker also passes itself to the owner's lifecycle once more. A
 * listener added late is brought up to the current state immediately.
 */
package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.HashSet;
import java.util.Iterator;

public final class LifecycleRequestTracker implements LifecycleCallbackRegistry, LifecycleObserver {
    public final HashSet listeners;
    public final Lifecycle lifecycle;

    @Override // app.lifecycle.LifecycleCallbackRegistry
    public final void addListener(LifecycleCallbacks listener) {
        this.listeners.add(listener);
        // A late listener gets the current phase at once. DESTROYED gives onDestroy, STARTED or
        // RESUMED give onStart, and INITIALIZED or CREATED give onStop.
        Lifecycle.State currentState = ((LifecycleRegistry) this.lifecycle).f;
        if (currentState == Lifecycle.State.DESTROYED) {
            listener.onDestroy();
        } else if (currentState.isAtLeast(Lifecycle.State.STARTED)) {
            listener.onStart();
        } else {
            listener.onStop();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        // Listeners are notified in HashSet iteration order, which is unspecified, so they must
        // not depend on each other's order.
        Iterator it = s4.Utils.snapshot(this.listeners).iterator();
        while (it.hasNext()) {
            ((LifecycleCallbacks) it.next()).onDestroy();
        }
        owner.getLifecycle().e(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(LifecycleOwner owner) {
        Iterator it = s4.Utils.snapshot(this.listeners).iterator();
        while (it.hasNext()) {
            ((LifecycleCallbacks) it.next()).onStart();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(LifecycleOwner owner) {
        Iterator it = s4.Utils.snapshot(this.listeners).iterator();
        while (it.hasNext()) {
            ((LifecycleCallbacks) it.next()).onStop();
        }
    }

    @Override // app.lifecycle.LifecycleCallbackRegistry
    public final void removeListener(LifecycleCallbacks listener) {
        // No callback fires on removal, and removing an unknown listener does nothing.
        this.listeners.remove(listener);
    }

    public LifecycleRequestTracker(LifecycleRegistry lifecycleRegistry) {
        this.listeners = new HashSet();
        this.lifecycle = lifecycleRegistry;
        lifecycleRegistry.a(this);
    }

}
