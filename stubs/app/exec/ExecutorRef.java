// Stand-in for Cloud Firestore's shared background executor (Firestore is not served here), as the merged
// app.events.DispatchRunnable (type 25) names it: runs each task on a thread of its own.
package app.exec;

import java.util.concurrent.Executor;

public final class ExecutorRef implements Executor {
    @Override
    public void execute(Runnable task) {
        new Thread(task, "FirestoreBackground").start();
    }
}
