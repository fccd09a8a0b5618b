/*
 * Continuation object for HeartRateStatsFragment.loadHeartRateData. When resumed, p saves the
 * incoming value in result, sets the top bit of label without touching the lower bits, and calls
 * loadHeartRateData again with null, 0 and itself.
 */
package app.health.history;

import com.example.myhealthhub.ui.notifications.HeartRateStatsFragment;
import md.e_2;
import od.c_2;

public final class HeartRateStatsContinuation extends c_2 {
    public int label;
    public Object result;
    public HeartRateStatsFragment statsFragment;
    public final HeartRateStatsFragment fragment;

    public HeartRateStatsContinuation(HeartRateStatsFragment heartRateStatsFragment, e_2 continuation) {
        super(continuation);
        this.fragment = heartRateStatsFragment;
    }

    @Override
    public final java.lang.Object p(final java.lang.Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.fragment.loadHeartRateData(null, 0, this);
    }
}
