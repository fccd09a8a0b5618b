// Stand-in for Cloud Firestore's AsyncQueue.DelayedTask (Firestore is not served here), as the merged
// app.events.DispatchRunnable (type 24) names it.
package app.delay;

import app.async.TimerKind;
import app.async.WorkQueue;

import java.util.concurrent.ScheduledFuture;

public class DelayedTask {
    public final WorkQueue queue;
    public final TimerKind kind;
    public final Runnable task;
    /** Set while the task waits; null once it ran or was cancelled. */
    public ScheduledFuture<?> scheduledFuture;

    public DelayedTask(WorkQueue queue, TimerKind kind, Runnable task) {
        this.queue = queue;
        this.kind = kind;
        this.task = task;
    }

    public void markDone() {
        scheduledFuture = null;
    }

    /** Runs the task when the delay is over, unless it was cancelled. */
    public void runIfPending() {
        queue.checkCurrentThread();
        if (scheduledFuture != null) {
            markDone();
            task.run();
        }
    }

    public void cancel() {
        if (scheduledFuture != null) {
            scheduledFuture.cancel(false);
            markDone();
        }
    }
}
