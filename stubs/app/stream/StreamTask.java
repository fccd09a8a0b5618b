// Stand-in for a Cloud Firestore stream task (Firestore is not served here), as the merged app.events.DispatchRunnable
// (type 21) names it: kind 1 is the health check, which marks a stream still open as healthy.
package app.stream;

public class StreamTask implements Runnable {
    public final RemoteStream stream;
    public final int kind;

    public StreamTask(RemoteStream stream, int kind) {
        this.stream = stream;
        this.kind = kind;
    }

    @Override
    public void run() {
        stream.checkTimer = null;
        if (stream.state == StreamState.Open) {
            stream.state = StreamState.Healthy;
        }
    }
}
