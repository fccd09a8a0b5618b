/*
 * Carries BloodPressureManualEntryActivity.saveMeasurement across a suspension: on resume it keeps
 * the value it received and calls saveMeasurement again with itself.
 */
package app.bloodglucose;

import com.example.myhealthhub.ui.blood_glucose.BloodPressureManualEntryActivity;
import md.e_2;
import od.c_2;

public final class SaveBloodPressureContinuation extends c_2 {
    public BloodPressureManualEntryActivity activity;
    public final BloodPressureManualEntryActivity activityRef;
    public Object result;
    public int state;

    public SaveBloodPressureContinuation(BloodPressureManualEntryActivity bloodPressureManualEntryActivity, e_2 completion) {
        super(completion);
        this.activityRef = bloodPressureManualEntryActivity;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and keeps the lower bits, so state 1
        // becomes 0x80000001.
        this.state |= Integer.MIN_VALUE;
        return BloodPressureManualEntryActivity.saveMeasurement(this.activityRef, this);
    }
}
