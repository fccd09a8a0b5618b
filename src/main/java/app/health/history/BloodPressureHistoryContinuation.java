/*
 * Continuation object for BloodPressureHistoryFragment.loadHistory: p stores the resume value,
 * sets label's sign bit and re-enters loadHistory with 0 and this record, whose block and owner
 * fields are public slots for that call.
 */
package app.health.history;

import com.example.myhealthhub.ui.notifications.BloodPressureHistoryFragment;

public final class BloodPressureHistoryContinuation extends od.c_2 {
    public Object result;
    public int label;
    public vd.p_2 block;
    public BloodPressureHistoryFragment owner;
    public final BloodPressureHistoryFragment fragment;
    public BloodPressureHistoryContinuation(BloodPressureHistoryFragment bloodPressureHistoryFragment, md.e_2 continuation) {
        super(continuation);
        this.fragment = bloodPressureHistoryFragment;
    }
    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.fragment.loadHistory(0, this);
    }
}
