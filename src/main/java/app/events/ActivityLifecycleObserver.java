/*
 * Performs one of four activity housekeeping jobs as lifecycle events arrive, with the job fixed
 * by callbackId at construction and all state read from the HostActivity owner. Id 0 cancels
 * pending input on the decor view at ON_STOP. Id 1 releases activity state at ON_DESTROY. Id 2
 * sets up the ViewModelStore on the first event it sees and then unregisters itself. Any other id
 * attaches the platform back dispatcher at ON_CREATE on API 33 and above.
 */
package app.events;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.window.OnBackInvokedDispatcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;

import app.analytics.Guards;

public final class ActivityLifecycleObserver implements LifecycleEventObserver {

    public ActivityLifecycleObserver(final HostActivity owner, final int callbackId) {
        this.callbackId = callbackId;
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(final LifecycleOwner source, final Lifecycle.Event event) {
        final int callbackId = this.callbackId;
        final View view = null;
        switch (callbackId) {
            case 0 -> {
                if (event == Lifecycle.Event.ON_STOP) {
                    final Window window = owner.getWindow();
                    // peekDecorView does not create a decor view, so a window that never built one
                    // gets no cancel call, and a null window is handled the same way.
                    View peekDecorView;
                    if (window == null) {
                        peekDecorView = view;
                    }
                    else {
                        peekDecorView = window.peekDecorView();
                    }
                    if (peekDecorView != null) {
                        peekDecorView.cancelPendingInputEvents();
                    }
                }
                return;
            }
            case 1 -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    this.owner.contextHelper.context = null;
                    // The store is kept during a configuration change so that the recreated
                    // activity gets the same ViewModels.
                    if (!this.owner.isChangingConfigurations()) {
                        this.owner.getViewModelStore().clear();
                    }
                    // Removes the fully-drawn executor both as a posted callback and as a draw
                    // listener, so it is no longer reached through either path on this decor view.
                    final FullyDrawnExecutor executor = this.owner.fullyDrawnExecutor;
                    final Activity activity = executor.activity;
                    activity.getWindow().getDecorView().removeCallbacks(executor);
                    activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(executor);
                }
            }
            // Reacts to whichever event comes first, not to a particular one, and then removes
            // itself, so this runs once. A store kept across a configuration change in
            // NonConfigState wins over a new empty one.
            case 2 -> {
                final HostActivity activity = this.owner;
                if (activity.viewModelStore == null) {
                    final NonConfigState state = (NonConfigState) activity.getLastNonConfigurationInstance();
                    if (state != null) {
                        activity.viewModelStore = state.viewModelStore;
                    }
                    if (activity.viewModelStore == null) {
                        activity.viewModelStore = new ViewModelStore();
                    }
                }
                activity.lifecycleRegistry.removeObserver(this);
            }
            default -> {
                if (event == Lifecycle.Event.ON_CREATE) {
                    if (Build.VERSION.SDK_INT >= 33) {
                        final BackDispatcher backDispatcher = owner.backDispatcher;
                        // source is cast to HostActivity, so this id works only on a
                        // HostActivity's lifecycle. Replaying hasEnabledCallbacks makes the newly
                        // attached invoker match the dispatcher's current state.
                        final OnBackInvokedDispatcher invoker = BackInvokedHelper.getDispatcher((HostActivity) source);
                        Guards.checkParameter("invoker", invoker);
                        backDispatcher.invoker = invoker;
                        backDispatcher.updateCallbackState(backDispatcher.hasEnabledCallbacks);
                    }
                }
            }
        }
    }

    public final int callbackId;

    public final HostActivity owner;

}
