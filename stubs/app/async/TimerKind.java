// Stand-in for Cloud Firestore's AsyncQueue.TimerId (Firestore is not served here), as the merged
// app.events.DispatchRunnable names it.
package app.async;

public enum TimerKind {
    INDEX_BACKFILL,
    GARBAGE_COLLECTION,
    HEALTH_CHECK_TIMEOUT
}
