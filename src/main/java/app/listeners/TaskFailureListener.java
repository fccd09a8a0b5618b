package app.listeners;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/** A cloud task's failure listener: kind 3 the read of the user's copy, 4 its upload; the failure is logged. */
public final class TaskFailureListener implements OnFailureListener {
    public final int kind;

    public TaskFailureListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        Log.w("SettingsFragment", kind == 3 ? "Reading the user's data failed" : "Uploading the health data failed", e);
    }
}
