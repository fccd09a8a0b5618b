package app.bloodglucose;

import com.example.myhealthhub.ui.blood_glucose.BloodPressureManualEntryActivity;

import app.analytics.w0_2;
import picker.OnValueSelectedListener;

/**
 * Listener for the systolic and diastolic pickers. Each change re-evaluates the status from the
 * new value plus the other picker's current value.
 */
public final class ValueSelectListener implements OnValueSelectedListener {
    public final int kind;
    public final BloodPressureManualEntryActivity activity;

    public ValueSelectListener(BloodPressureManualEntryActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onValueSelected(int i) {

        int ignored = BloodPressureManualEntryActivity.NO_RESULT;
        BloodPressureManualEntryActivity bloodPressureManualEntryActivity = this.activity;
        switch (this.kind) {
            // Kind 0 means i is the systolic value, and any other kind means i is diastolic.
            // updateStatus always receives systolic first and diastolic second.
            case 0:

                w0_2.m("this$0", bloodPressureManualEntryActivity);
                bloodPressureManualEntryActivity.updateStatus(i, bloodPressureManualEntryActivity.getLayoutBinding().diastolicPicker.getValue());
                return;
            default:

                w0_2.m("this$0", bloodPressureManualEntryActivity);
                bloodPressureManualEntryActivity.updateStatus(bloodPressureManualEntryActivity.getLayoutBinding().systolicPicker.getValue(), i);
                return;
        }
    }
}
