// Stand-in for Cloud Firestore's remote.AbstractStream (Firestore is not served here), as the merged
// app.events.DispatchRunnable (type 21) names it.
package app.stream;

import app.async.TimerKind;
import app.async.WorkQueue;
import app.delay.DelayedTask;

import java.util.concurrent.TimeUnit;

public class RemoteStream {
    /** Time an open stream takes to count as healthy. */
    public static final long checkDelayMs = TimeUnit.SECONDS.toMillis(10);

    /** Told when the stream opens. */
    public interface Listener {
        void onOpen();
    }

    public StreamState state = StreamState.Initial;
    public Listener listener;
    public WorkQueue queue;
    public TimerKind timerKind = TimerKind.HEALTH_CHECK_TIMEOUT;
    public DelayedTask checkTimer;
}
