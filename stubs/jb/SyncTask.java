// Stand-in: Firebase Remote Config's realtime HTTP client (Firebase is not served, a server's stream): it
// keeps what it is built with and opens no connection.
package jb;
public class SyncTask {
    public final java.util.Set listeners;
    public SyncTask(x8.AppSettings settings, oa.DataStore dataStore, NetworkClient networkClient, KeyStore keyStore,
            android.content.Context context, String accountId, java.util.Set listeners, CallbackHandler callbackHandler,
            java.util.concurrent.ScheduledExecutorService executor) { this.listeners = listeners; }
}
