// Stand-in for Cloud Firestore's local.LruGarbageCollector (Firestore is not served here), as the merged
// app.events.DispatchRunnable (type 19) names it.
package app.local;

public class GarbageCollector {
    public SqlPersistence persistence;

    /** Collects unused targets and documents; the stand-in keeps no target cache, so the collection does not run. */
    public CollectionResults collect(ReferenceStore store) {
        return new CollectionResults(false, 0, 0);
    }
}
