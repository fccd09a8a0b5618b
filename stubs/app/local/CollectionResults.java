// Stand-in for Cloud Firestore's LruGarbageCollector.Results (Firestore is not served here), as the merged
// app.events.DispatchRunnable names it.
package app.local;

public class CollectionResults {
    public final boolean hasRun;
    public final int targetsRemoved;
    public final int documentsRemoved;

    public CollectionResults(boolean hasRun, int targetsRemoved, int documentsRemoved) {
        this.hasRun = hasRun;
        this.targetsRemoved = targetsRemoved;
        this.documentsRemoved = documentsRemoved;
    }
}
