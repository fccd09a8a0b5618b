/*
 * Start, stop and destroy notifications for objects that follow a lifecycle.
 */
package app.lifecycle;

public interface LifecycleCallbacks {
    public abstract void onDestroy();
    public abstract void onStart();
    public abstract void onStop();
}
