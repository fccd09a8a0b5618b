/*
 * Continuation object for the suspending HeartRateTimelineFragment.loadTimelineData; it records
 * where that load paused and, when resumed, sends control back into it.
 */
package app.health.history;

public final class ActivityLoadContinuation extends od.c_2 {
    public HeartRateTimelineFragment savedFragment;
    public int label;
    public Object result;
    public final HeartRateTimelineFragment fragment;

    public ActivityLoadContinuation(HeartRateTimelineFragment heartRateTimelineFragment, md.e_2 continuation) {
        super(continuation);
        this.fragment = heartRateTimelineFragment;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        // Flag the resumed call before re-entering the suspending load
        this.label |= Integer.MIN_VALUE;
        return HeartRateTimelineFragment.loadTimelineData(this.fragment, null, this);
    }
}
