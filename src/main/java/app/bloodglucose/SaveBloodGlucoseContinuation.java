/*
 * Holds the suspended state of EditBloodGlucoseActivity.updateItem; on resume invokeSuspend stores
 * the result, flags label and calls updateItem again with this same object.
 */
package app.bloodglucose;

import com.example.myhealthhub.ui.blood_glucose.EditBloodGlucoseActivity;

import coroutines.ContinuationBlock;
import suspension.ContinuationRef;

public final class SaveBloodGlucoseContinuation extends ContinuationBlock {
    /**
     * The activity handed back to updateItem on every resume.
     */
    public final EditBloodGlucoseActivity activityRef;

    public SaveBloodGlucoseContinuation(EditBloodGlucoseActivity activity, ContinuationRef continuation) {
        super(continuation);
        this.activityRef = activity;
    }

    public Object result;

    public int label;

    public EditBloodGlucoseActivity activity;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return EditBloodGlucoseActivity.updateItem(this.activityRef, this);
    }
}
