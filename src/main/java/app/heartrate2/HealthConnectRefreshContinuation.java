/*
 * Holds the suspended state of the fragment's loadDayRecords, with two fragment slots, L$0 and
 * L$1. p stores the resumed value, sets the top bit of label and calls loadDayRecords with null
 * and this object.
 */
package app.heartrate2;

import com.example.myhealthhub.ui.dashboard.HealthConnectHeartRateFragment;

public final class HealthConnectRefreshContinuation extends od.c_2 {
    public HealthConnectHeartRateFragment L$0;
    public HealthConnectHeartRateFragment L$1;
    public int label;
    public Object result;
    public final HealthConnectHeartRateFragment this$0;

    public HealthConnectRefreshContinuation(HealthConnectHeartRateFragment healthConnectHeartRateFragment, md.e_2 completion) {
        super(completion);
        this.this$0 = healthConnectHeartRateFragment;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        // The low bits are kept; for example, label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadDayRecords(null, this);
    }
}
