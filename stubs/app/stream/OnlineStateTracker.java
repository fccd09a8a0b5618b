// Stand-in for Cloud Firestore's remote.OnlineStateTracker (Firestore is not served here), as the merged
// app.events.DispatchRunnable (type 22) names it. State 1: waiting for the backend; 3: offline.
package app.stream;

import android.util.Log;

import app.delay.DelayedTask;

public class OnlineStateTracker {
    public int state = 1;
    public DelayedTask timer;

    public void logStatus(String reason) {
        Log.d("OnlineStateTracker", String.format("Could not reach Cloud Firestore backend. %s", reason));
    }

    public void setState(int state) {
        this.state = state;
    }
}
