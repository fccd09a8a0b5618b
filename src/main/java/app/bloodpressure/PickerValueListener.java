/*
 * Passes the new picker value, together with the other picker's current value, to
 * activity.classifyPressure, always with systolic first and diastolic second.
 */
package app.bloodpressure;

import com.example.myhealthhub.ui.blood_pressure.EditDeleteBloodPressureActivity;

/** Reclassifies the reading when the systolic (0) or diastolic picker changes. */
public final class PickerValueListener implements com.shawnlin.numberpicker.NumberPicker.OnValueChangeListener {
    public final int picker;
    public final EditDeleteBloodPressureActivity activity;

    public PickerValueListener(final EditDeleteBloodPressureActivity activity, final int picker) {
        this.picker = picker;
        this.activity = activity;
    }

    @Override
    public final void onValueChange(final com.shawnlin.numberpicker.NumberPicker numberPicker, final int oldValue, final int n) {
        switch (this.picker) {
            case 0:
                // The value reported by the event is used instead of reading systolicPicker, so
                // moving systolic to 140 while diastolic shows 90 calls classifyPressure(140, 90).
                activity.classifyPressure(n, activity.getBinding().diastolicPicker.getValue());
                return;

            // Any picker index other than 0 is treated as the diastolic picker.
            default:
                activity.classifyPressure(activity.getBinding().systolicPicker.getValue(), n);
                return;
        }
    }
}
