/*
 * Holds the suspended state of ManualAddBloodGlucoseActivity.save. When resumed, p keeps the
 * delivered value in result, sets the sign bit of label and re-enters save with this same object
 * as its continuation.
 */
package app.bloodglucose;

import com.example.myhealthhub.ui.blood_glucose.ManualAddBloodGlucoseActivity;

public final class ActivityLoadContinuation extends od.c_2 {

    public final ManualAddBloodGlucoseActivity activity;

    public ManualAddBloodGlucoseActivity pendingActivity;

    public Object result;

    public int label;

    public ActivityLoadContinuation(ManualAddBloodGlucoseActivity activity, md.e_2 completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        // Marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return ManualAddBloodGlucoseActivity.save(this.activity, this);
    }
}
