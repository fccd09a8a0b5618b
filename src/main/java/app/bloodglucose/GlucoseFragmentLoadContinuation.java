/*
 * Same resume pattern for BloodGlucoseFragment.updateWeekData: p records the delivered value in
 * result, sets label's sign bit while leaving its lower bits intact, and calls updateWeekData with
 * null and this object.
 */
package app.bloodglucose;

import com.example.myhealthhub.ui.blood_glucose.BloodGlucoseFragment;

public final class GlucoseFragmentLoadContinuation extends od.c_2 {

    public final BloodGlucoseFragment fragment;

    public BloodGlucoseFragment pendingFragment;

    public Object result;

    public int label;

    public GlucoseFragmentLoadContinuation(BloodGlucoseFragment fragment, md.e_2 completion) {
        super(completion);
        this.fragment = fragment;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        // Marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.fragment.updateWeekData(null, this);
    }
}
