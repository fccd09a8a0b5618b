// Stand-in: androidx.activity's ComponentActivity as its copied observers in app.events read it: the context
// helper, view-model store, lifecycle registry, fully-drawn executor and back dispatcher it holds.
package app.events;

public abstract class HostActivity extends android.app.Activity
        implements androidx.lifecycle.LifecycleOwner, androidx.lifecycle.ViewModelStoreOwner {
    public final ContextHelper contextHelper = new ContextHelper();
    public final androidx.lifecycle.LifecycleRegistry lifecycleRegistry = new androidx.lifecycle.LifecycleRegistry(this);
    public final FullyDrawnExecutor fullyDrawnExecutor = new FullyDrawnExecutor();
    public final BackDispatcher backDispatcher = new BackDispatcher();
    public androidx.lifecycle.ViewModelStore viewModelStore;

    @Override public androidx.lifecycle.Lifecycle getLifecycle() { return lifecycleRegistry; }

    @Override public androidx.lifecycle.ViewModelStore getViewModelStore() {
        if (viewModelStore == null) viewModelStore = new androidx.lifecycle.ViewModelStore();
        return viewModelStore;
    }
}
