// Stand-in for Cloud Firestore's AsyncQueue (Firestore is not served here), as the merged app.events.DispatchRunnable
// names it: one worker thread that runs delayed tasks.
package app.async;

import app.delay.DelayedTask;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class WorkQueue {
    private volatile Thread thread;
    private final ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1, runnable -> {
        Thread worker = new Thread(runnable, "FirestoreWorker");
        worker.setDaemon(true);
        thread = worker;
        return worker;
    });

    /** Runs the task on the worker thread after the delay, unless it is cancelled first. */
    public DelayedTask schedule(TimerKind kind, long delayMs, Runnable task) {
        DelayedTask delayed = new DelayedTask(this, kind, task);
        delayed.scheduledFuture = executor.schedule(delayed::runIfPending, delayMs, TimeUnit.MILLISECONDS);
        return delayed;
    }

    /** Fails unless called on the worker thread. */
    public void checkCurrentThread() {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("We are running on the wrong thread. Expected to be on the AsyncQueue thread "
                    + thread + " but was " + Thread.currentThread());
        }
    }
}
