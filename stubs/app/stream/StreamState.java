// Stand-in for Cloud Firestore's Stream.State (Firestore is not served here), as the merged app.events.DispatchRunnable
// names it.
package app.stream;

public enum StreamState {
    Initial,
    Starting,
    Open,
    Healthy,
    Error,
    Backoff
}
