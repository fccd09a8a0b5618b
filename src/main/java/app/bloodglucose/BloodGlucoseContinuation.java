/*
 * Holds the resume state for EditBloodGlucoseActivity.deleteItem: p stores the delivered result,
 * sets the top bit of state, and calls deleteItem again with this object.
 */
package app.bloodglucose;

import com.example.myhealthhub.ui.blood_glucose.EditBloodGlucoseActivity;

public final class BloodGlucoseContinuation extends od.c_2 {
    public int state;
    public Object result;
    public EditBloodGlucoseActivity savedActivity;
    public final EditBloodGlucoseActivity activity;

    public BloodGlucoseContinuation(EditBloodGlucoseActivity editBloodGlucoseActivity, md.e_2 completion) {
        super(completion);
        this.activity = editBloodGlucoseActivity;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return EditBloodGlucoseActivity.deleteItem(this.activity, this);
    }
}
