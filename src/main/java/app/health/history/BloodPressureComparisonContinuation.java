/*
 * Continuation object for BloodPressureComparisionFragment.loadReadings: p keeps the resume value
 * in result, sets label's sign bit and calls loadReadings again with 0 and this same record,
 * returning whatever that call returns.
 */
package app.health.history;

import com.example.myhealthhub.ui.notifications.BloodPressureComparisionFragment;

public final class BloodPressureComparisonContinuation extends od.c_2 {
    public Object result;
    public int label;
    public BloodPressureComparisionFragment owner;
    public final BloodPressureComparisionFragment fragment;
    public BloodPressureComparisonContinuation(BloodPressureComparisionFragment bloodPressureComparisionFragment, md.e_2 continuation) {
        super(continuation);
        this.fragment = bloodPressureComparisionFragment;
    }
    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.fragment.loadReadings(0, this);
    }
}
