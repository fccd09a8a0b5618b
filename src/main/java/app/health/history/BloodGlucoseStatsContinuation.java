/*
 * Continuation object for BloodGlucoseStatsFragment.updateChartData. When resumed, p stores the
 * incoming value in result, sets the top bit of label while keeping the lower bits, and calls
 * updateChartData again with null, 0 and itself.
 */
package app.health.history;

import com.example.myhealthhub.ui.notifications.BloodGlucoseStatsFragment;
import md.e_2;
import od.c_2;

public final class BloodGlucoseStatsContinuation extends c_2 {
    public int label;
    public Object result;
    public BloodGlucoseStatsFragment statsFragment;
    public final BloodGlucoseStatsFragment fragment;

    public BloodGlucoseStatsContinuation(BloodGlucoseStatsFragment bloodGlucoseStatsFragment, e_2 continuation) {
        super(continuation);
        this.fragment = bloodGlucoseStatsFragment;
    }

    @Override
    public final java.lang.Object p(final java.lang.Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.fragment.updateChartData(null, 0, this);
    }
}
