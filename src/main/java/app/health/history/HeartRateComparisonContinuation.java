/*
 * Holds the saved state of the fragment's loadChartData call between suspensions. invokeSuspend
 * stores the value the call was resumed with, flags label, and calls loadChartData again with this
 * object so it can read result and label back.
 */
package app.health.history;

import async.Resumable;
import com.example.myhealthhub.ui.notifications.HeartRateComparisionFragment;
import coroutine.ContinuationStep;

public final class HeartRateComparisonContinuation extends ContinuationStep {
    public HeartRateComparisionFragment savedFragment;
    public Object result;
    public int label;
    public final HeartRateComparisionFragment fragment;

    public HeartRateComparisonContinuation(HeartRateComparisionFragment fragment, Resumable continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // The first two arguments are placeholders; the call reads what it needs from this object.
        return this.fragment.loadChartData(null, 0, this);
    }
}
