// Stand-in for Cloud Firestore's IndexBackfiller.Scheduler (Firestore is not served here), as the merged
// app.events.DispatchRunnable (type 18) names it: the backfiller, its queue and the pending run.
package app.scheduling;

import app.delay.DelayedTask;

public class BackfillScheduler {
    /** The app.local.Backfiller. */
    public Object backfiller;
    /** The app.async.WorkQueue. */
    public Object queue;
    public DelayedTask task;
}
