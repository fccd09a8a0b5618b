/*
 * Suspension frame for the blood-pressure fragment's loadData. Its fields carry the call's state
 * across a suspension. runStep records the resume value, sets the resumed flag and re-enters
 * loadData with this same frame.
 */
package app.health.history;

import com.example.myhealthhub.ui.notifications.BloodPressureAverageFragment;
import continuation.Resumable;
import frames.ResumableFrame;
import refs.ValueRef;

public final class BloodPressureFetchContinuation extends ResumableFrame {
    public BloodPressureAverageFragment fragment;
    public ValueRef pending;
    public Object result;
    public int label;
    public final BloodPressureAverageFragment owner;

    public BloodPressureFetchContinuation(BloodPressureAverageFragment bloodPressureAverageFragment, Resumable completion) {
        super(completion);
        this.owner = bloodPressureAverageFragment;
    }

    @Override
    public final Object runStep(Object obj) {
        // Kept so that loadData can read the awaited result when it re-enters.
        this.result = obj;
        // High bit marks the frame as resumed so loadData continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadData(0, this);
    }
}
