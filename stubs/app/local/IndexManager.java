// Stand-in for Cloud Firestore's local.IndexManager (Firestore is not served here), as the merged
// app.events.DispatchRunnable names it. No field index is configured here.
package app.local;

public class IndexManager {
}
