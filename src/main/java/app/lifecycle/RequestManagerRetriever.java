/*
 * Chooses which Glide RequestManager serves a given Context. On the main thread, a
 * HomeFragmentHost gets a manager tied to its own lifecycle. That manager is cached in a map keyed
 * by the lifecycle and removed on destroy, and wrapper contexts are unwrapped until a host is
 * found. Everything else, including background-thread calls and Application contexts, shares one
 * lazily created application-wide manager.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.lifecycle.LifecycleRegistry;

import h1.FragmentManager2;
import h1.HomeFragmentHost;

import app.analytics.MultiTypeDelegate;

import java.io.File;
import java.util.Map;

public final class RequestManagerRetriever implements Handler.Callback {
    /**
     * Shared fallback used when the constructor receives a null factory.
     */
    public static final MultiTypeDelegate DEFAULT_FACTORY = new MultiTypeDelegate(19);
    public final MultiTypeDelegate factory;
    public final ConnectivityManagerSupplier managerRegistry;
    /**
     * Volatile so the double-checked creation in getRequestManager publishes a fully built manager
     * to other threads.
     */
    public volatile com.bumptech.glide.RequestManager requestManager;
    public final w2.RetrieverCache retrieverCache;

    @Override
    public final boolean handleMessage(Message message) {
        return false;
    }

    public RequestManagerRetriever(MultiTypeDelegate factory) {
        new q.CompactMap(0);
        factory = factory == null ? DEFAULT_FACTORY : factory;
        this.factory = factory;
        this.managerRegistry = new ConnectivityManagerSupplier(factory);
        File fdList = app.resource.wrap.HardwareBitmapState.fdList;
        this.retrieverCache = new w2.RetrieverCache(18);
    }

    public final com.bumptech.glide.RequestManager getRequestManager(Context context) {
        // A null context is rejected rather than falling through to the shared manager.
        if (context == null) {
            throw new IllegalArgumentException("You cannot start a load on a null Context");
        }
        char[] chars = s4.Utils.charTable;
        // Only main-thread calls with a non-Application context can get a lifecycle-bound manager.
        if (Looper.myLooper() == Looper.getMainLooper() && !(context instanceof Application)) {
            if (context instanceof HomeFragmentHost) {
                return getRequestManagerForActivity((HomeFragmentHost) context);
            }
            // Recurses on the base context, so a wrapper around a HomeFragmentHost resolves to
            // that host's manager. A wrapper whose base has no application context, or a chain
            // ending on anything else, falls through to the shared manager.
            if ((context instanceof ContextWrapper) && ((ContextWrapper) context).getBaseContext().getApplicationContext() != null) {
                return getRequestManager(((ContextWrapper) context).getBaseContext());
            }
        }
        // Double-checked locking: the unlocked check skips the monitor once the manager exists.
        // The second check under the lock stops two racing threads from each building a manager.
        if (this.requestManager == null) {
            synchronized (this) {
                if (this.requestManager == null) {
                    // Built from the application context so it is not tied to any single activity.
                    com.bumptech.glide.Glide glide = com.bumptech.glide.Glide.get(context.getApplicationContext());
                    MultiTypeDelegate multiTypeDelegate = this.factory;
                    androidx.health.platform.client.proto.i_2 appLifecycle = new androidx.health.platform.client.proto.i_2(18);
                    androidx.health.platform.client.proto.i_2 emptyTreeNode = new androidx.health.platform.client.proto.i_2(19);
                    Context applicationContext = context.getApplicationContext();
                    multiTypeDelegate.getClass();
                    this.requestManager = new com.bumptech.glide.RequestManager(glide, appLifecycle, emptyTreeNode, applicationContext);
                }
            }
        }
        return this.requestManager;
    }

    public final com.bumptech.glide.RequestManager getRequestManagerForActivity(HomeFragmentHost homeFragmentHost) {
        char[] chars = s4.Utils.charTable;
        Looper myLooper = Looper.myLooper();
        Looper mainLooper = Looper.getMainLooper();
        boolean isVisible = true;
        // Off the main thread the call falls back to the application context, which reaches the
        // shared manager.
        if (!(myLooper == mainLooper)) {
            return getRequestManager(homeFragmentHost.getApplicationContext());
        }
        // A destroyed host throws before anything is cached.
        if (homeFragmentHost.isDestroyed()) {
            throw new IllegalArgumentException("You cannot start a load for a destroyed activity");
        }
        w2.RetrieverCache cache = this.retrieverCache;
        cache.getClass();
        Activity activity = findActivity(homeFragmentHost);
        // A finishing activity still gets a manager, but its i() call is skipped. With no Activity
        // in the wrapper chain, the host counts as visible.
        if (activity != null && activity.isFinishing()) {
            isVisible = false;
        }
        com.bumptech.glide.Glide glide = com.bumptech.glide.Glide.get(homeFragmentHost.getApplicationContext());
        FragmentManager2 fragmentManager = homeFragmentHost.fragments.getSupportFragmentManager();
        ConnectivityManagerSupplier connectivityManagerSupplier = this.managerRegistry;
        connectivityManagerSupplier.getClass();
        s4.Utils.assertMainThread();
        s4.Utils.assertMainThread();
        LifecycleRegistry lifecycle = homeFragmentHost.lifecycleRegistry;
        // The cache is the map form of ConnectivityManagerSupplier's context slot, keyed by the
        // host's LifecycleRegistry.
        Map map = (Map) connectivityManagerSupplier.context;
        com.bumptech.glide.RequestManager manager = (com.bumptech.glide.RequestManager) map.get(lifecycle);
        // On a miss, a new tracker bound to the lifecycle feeds the new manager. The manager is
        // cached before the remover is attached.
        if (manager == null) {
            LifecycleRequestTracker lifecycleRequestTracker = new LifecycleRequestTracker(lifecycle);
            ((MultiTypeDelegate) connectivityManagerSupplier.source).getClass();
            manager = new com.bumptech.glide.RequestManager(glide, lifecycleRequestTracker, new ConnectivityManagerSupplier(connectivityManagerSupplier, fragmentManager), homeFragmentHost);
            map.put(lifecycle, manager);
            // addListener replays the current state immediately. If the lifecycle is already
            // destroyed, the remover's onDestroy removes the entry just put.
            lifecycleRequestTracker.addListener(new RequestManagerRemover(connectivityManagerSupplier, lifecycle));
            if (isVisible) {
                manager.i();
            }
        }
        return manager;
    }

    /**
     * Walks the ContextWrapper base chain until it finds an Activity, and returns null when the
     * chain ends on a non-wrapper. For example, a wrapper around a wrapper around an Activity
     * takes two recursive steps.
     */
    public static Activity findActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }
}
