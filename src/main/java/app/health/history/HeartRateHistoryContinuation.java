package app.health.history;

import com.example.myhealthhub.ui.notifications.HeartRateHistoryFragment;

/**
 * Continuation object for HeartRateHistoryFragment.loadHistory: p saves the resume value, sets
 * label's sign bit and calls loadHistory again with null, 0 and this record.
 */
public final class HeartRateHistoryContinuation extends od.c_2 {
    public Object result;
    public int label;
    public HeartRateHistoryFragment owner;
    public final HeartRateHistoryFragment fragment;
    public HeartRateHistoryContinuation(HeartRateHistoryFragment heartRateHistoryFragment, md.e_2 continuation) {
        super(continuation);
        this.fragment = heartRateHistoryFragment;
    }
    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.fragment.loadHistory(null, 0, this);
    }
}
