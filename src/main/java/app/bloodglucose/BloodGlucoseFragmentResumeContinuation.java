/*
 * Holds the suspended state of BloodGlucoseFragment.updateTodayData. On resume, p stores the
 * delivered value, sets the sign bit of label and calls updateTodayData again with null as the
 * first argument and this object as continuation.
 */
package app.bloodglucose;

import com.example.myhealthhub.ui.blood_glucose.BloodGlucoseFragment;

public final class BloodGlucoseFragmentResumeContinuation extends od.c_2 {

    public final BloodGlucoseFragment fragment;

    public BloodGlucoseFragment pendingFragment;

    public vd.p_2 pendingInput;

    public Object result;

    public int label;

    public BloodGlucoseFragmentResumeContinuation(BloodGlucoseFragment fragment, md.e_2 completion) {
        super(completion);
        this.fragment = fragment;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        // Marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.fragment.updateTodayData(null, this);
    }
}
