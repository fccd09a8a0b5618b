// Stand-in for Cloud Firestore's LruGarbageCollector.GCScheduler (Firestore is not served here), as the merged
// app.events.DispatchRunnable (type 19) names it.
package app.gc;

import app.async.TimerKind;
import app.async.WorkQueue;
import app.delay.DelayedTask;

import java.util.concurrent.TimeUnit;

public class GcScheduler {
    private static final long INITIAL_DELAY_MS = TimeUnit.MINUTES.toMillis(1);
    private static final long REGULAR_DELAY_MS = TimeUnit.MINUTES.toMillis(5);
    /** The app.local.GarbageCollector. */
    public Object collector;
    /** The app.local.ReferenceStore. */
    public Object store;
    public WorkQueue queue;
    /** The collection run (DispatchRunnable type 19 on this scheduler). */
    public Runnable collection;
    public DelayedTask task;
    public boolean hasRun;

    /** Schedules the next collection: one minute after start, then every five minutes. */
    public void scheduleNext() {
        if (queue == null || collection == null) {
            return;
        }
        task = queue.schedule(TimerKind.GARBAGE_COLLECTION, hasRun ? REGULAR_DELAY_MS : INITIAL_DELAY_MS, collection);
    }
}
