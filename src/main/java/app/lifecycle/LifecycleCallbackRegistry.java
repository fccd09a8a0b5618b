/*
 * Lets lifecycle-aware objects add and remove LifecycleCallbacks listeners.
 */
package app.lifecycle;

public interface LifecycleCallbackRegistry {
    public abstract void addListener(LifecycleCallbacks listener);
    public abstract void removeListener(LifecycleCallbacks listener);
}
