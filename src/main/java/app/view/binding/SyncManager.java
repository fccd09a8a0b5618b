/*
 * Creates a SyncTask from its constructor arguments plus a new, empty listener set, and keeps the
 * arguments, the set and the task in public fields. Every field is declared Object, so users must
 * cast back to the types they passed in. The no-argument constructor leaves all ten fields null.
 */
package app.view.binding;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import x8.AppSettings;
import oa.DataStore;
import jb.KeyStore;
import jb.NetworkClient;
import jb.CallbackHandler;
import jb.SyncTask;

public final class SyncManager {
    public Object settings;
    public Object networkClient;
    public Object dataStore;
    public Object keyStore;
    public Object context;
    public Object accountId;
    public Object callbackHandler;
    public Object executor;

    public Object listeners;
    public Object syncTask;

    public SyncManager(AppSettings settings, DataStore dataStore, NetworkClient networkClient, KeyStore keyStore,
            Context context, String accountId, CallbackHandler callbackHandler, ScheduledExecutorService executor) {
        // Built before the task because SyncTask receives this same set instance; a LinkedHashSet
        // keeps insertion order and drops duplicates, and the raw Set cast is needed since the
        // field is typed Object.
        listeners = new LinkedHashSet<>();
        syncTask = new SyncTask(settings, dataStore, networkClient, keyStore, context, accountId, (Set) listeners,
                callbackHandler, executor);
        this.settings = settings;
        this.networkClient = networkClient;
        this.dataStore = dataStore;
        this.keyStore = keyStore;
        this.context = context;
        this.accountId = accountId;
        this.callbackHandler = callbackHandler;
        this.executor = executor;
    }

    public SyncManager() {}
}
