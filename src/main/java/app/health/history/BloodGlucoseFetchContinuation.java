/*
 * Suspension frame for the fragment's loadData call. Its fields keep the call's state between
 * suspensions. When resumed, runStep stores the result, flags the label and calls loadData again
 * with this frame, so the call continues where it stopped.
 */
package app.health.history;

import com.example.myhealthhub.ui.notifications.BloodGlucoseHistoryFragment;
import continuation.Resumable;
import frames.ResumableFrame;

public final class BloodGlucoseFetchContinuation extends ResumableFrame {
    public BloodGlucoseHistoryFragment fragment;
    public Object result;
    public int label;
    public final BloodGlucoseHistoryFragment owner;

    public BloodGlucoseFetchContinuation(BloodGlucoseHistoryFragment bloodGlucoseHistoryFragment, Resumable completion) {
        super(completion);
        this.owner = bloodGlucoseHistoryFragment;
    }

    @Override
    public final Object runStep(Object obj) {
        // Saved so that loadData can read the awaited value when it re-enters.
        this.result = obj;
        // High bit marks the frame as resumed so loadData continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadData(null, 0, this);
    }
}
