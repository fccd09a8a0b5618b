/*
 * Continuation object for BloodPressureTimelineFragment.loadData; it holds the paused load's state
 * and, on resumption, sends control back into it.
 */
package app.health.history;

public final class WeeklyLoadContinuation extends od.c_2 {
    public BloodPressureTimelineFragment savedFragment;
    public int label;
    public Object result;
    public final BloodPressureTimelineFragment fragment;

    public WeeklyLoadContinuation(BloodPressureTimelineFragment fragment, md.e_2 continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        // Flag the resumed call before re-entering the suspending load
        this.label |= Integer.MIN_VALUE;
        return BloodPressureTimelineFragment.loadData(this.fragment, this);
    }
}
