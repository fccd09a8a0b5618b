/*
 * Recomputes the blood pressure status whenever the systolic or diastolic number picker changes,
 * pairing the new value with the other picker's current value.
 */
package app.bloodglucose;

import com.example.myhealthhub.ui.blood_glucose.BloodPressureManualEntryActivity;

import app.analytics.Guards;
import com.shawnlin.numberpicker.NumberPicker;

public final class ValueSelectListener implements NumberPicker.OnValueChangeListener {
    /**
     * 0 treats the changed value as systolic; any other value treats it as diastolic.
     */
    public final int kind;
    public final BloodPressureManualEntryActivity activity;

    public ValueSelectListener(BloodPressureManualEntryActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldValue, int i) {

        int ignored = BloodPressureManualEntryActivity.NO_RESULT;
        BloodPressureManualEntryActivity bloodPressureManualEntryActivity = this.activity;
        switch (this.kind) {
            case 0:

                Guards.checkParameter("this$0", bloodPressureManualEntryActivity);
                // With the diastolic picker at 85, a systolic change to 130 calls
                // updateStatus(130, 85).
                bloodPressureManualEntryActivity.updateStatus(i, bloodPressureManualEntryActivity.getBinding().diastolicPicker.getValue());
                return;
            default:

                Guards.checkParameter("this$0", bloodPressureManualEntryActivity);
                // The argument order stays systolic first, diastolic second.
                bloodPressureManualEntryActivity.updateStatus(bloodPressureManualEntryActivity.getBinding().systolicPicker.getValue(), i);
                return;
        }
    }
}
