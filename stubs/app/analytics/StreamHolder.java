// Stand-in for Cloud Firestore's AbstractStream.StreamObserver (Firestore is not served here), as the merged
// app.events.DispatchRunnable (type 21) names it: the stream it reports to.
package app.analytics;

public class StreamHolder {
    /** The app.stream.RemoteStream. */
    public Object stream;
}
