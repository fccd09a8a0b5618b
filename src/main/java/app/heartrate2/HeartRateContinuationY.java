/*
 * Holds the resume state of a suspended call to HeartRateFragment.showDayData and calls that
 * method again when it is resumed.
 */
package app.heartrate2;

import com.example.myhealthhub.ui.dashboard.HeartRateFragment;

import resume.ResumeHandle;

import suspend.SuspendStep;

public final class HeartRateContinuationY extends SuspendStep {
    public HeartRateFragment savedFragment;
    public Object result;
    /**
     * The low bits record the step reached; invokeSuspend sets the top bit and leaves them as they
     * are.
     */
    public int label;
    public final HeartRateFragment fragment;

    public HeartRateContinuationY(HeartRateFragment heartRateFragment, ResumeHandle resumeHandle) {
        super(resumeHandle);
        this.fragment = heartRateFragment;
    }

    /**
     * Stores the resumed value in result, then calls showDayData again with a null first argument
     * and this object, so the method continues from the state saved here.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.fragment.showDayData(null, this);
    }
}
