package app.health.history;

import com.example.myhealthhub.ui.notifications.BloodGlucoseComparisionFragment;

/**
 * Continuation object for BloodGlucoseComparisionFragment.loadChartData; it holds the paused
 * load's state and, on resumption, sends control back into it.
 */
public final class BloodGlucoseLoadContinuation extends od.c_2 {
    public BloodGlucoseComparisionFragment savedFragment;
    public int label;
    public Object result;
    public final BloodGlucoseComparisionFragment fragment;

    public BloodGlucoseLoadContinuation(BloodGlucoseComparisionFragment fragment, md.e_2 continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        // Flag the resumed call before re-entering the suspending load
        this.label |= Integer.MIN_VALUE;
        return this.fragment.loadChartData(null, 0, this);
    }
}
