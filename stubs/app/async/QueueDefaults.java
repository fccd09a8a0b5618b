// Stand-in for the static holder of Cloud Firestore's AsyncQueue executor (Firestore is not served here), as the merged
// app.events.DispatchRunnable (type 25) names it.
package app.async;

import app.exec.ExecutorRef;

public final class QueueDefaults {
    public static final ExecutorRef executor = new ExecutorRef();

    private QueueDefaults() {
    }
}
