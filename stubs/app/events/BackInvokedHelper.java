// Stand-in: androidx.activity's Api33Impl: the activity's platform back dispatcher.
package app.events;
public final class BackInvokedHelper {
    public static android.window.OnBackInvokedDispatcher getDispatcher(android.app.Activity activity) { return activity.getOnBackInvokedDispatcher(); }
}
