// Stand-in: androidx.activity's OnBackPressedDispatcher as the copied observer uses it: the platform back
// dispatcher (invoker) and whether any callback is enabled.
package app.events;
public final class BackDispatcher {
    public android.window.OnBackInvokedDispatcher invoker;
    public boolean hasEnabledCallbacks;
    public boolean registered;
    public void updateCallbackState(boolean shouldBeRegistered) { registered = invoker != null && shouldBeRegistered; }
}
