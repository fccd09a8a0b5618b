// Stand-in for a Cloud Firestore transaction step (Firestore is not served here), as the merged
// app.events.DispatchRunnable (type 19) names it: kind 6 collects garbage for the store.
package app.gcwork;

import app.local.CollectionResults;
import app.local.GarbageCollector;
import app.local.ReferenceStore;

import java.util.function.Supplier;

public class CollectSupplier implements Supplier<CollectionResults> {
    public final GarbageCollector collector;
    public final int kind;
    public final ReferenceStore store;

    public CollectSupplier(GarbageCollector collector, int kind, ReferenceStore store) {
        this.collector = collector;
        this.kind = kind;
        this.store = store;
    }

    @Override
    public CollectionResults get() {
        return collector.collect(store);
    }
}
