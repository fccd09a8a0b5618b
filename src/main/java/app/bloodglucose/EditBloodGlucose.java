package app.bloodglucose;

import com.example.myhealthhub.ui.blood_glucose.EditBloodGlucoseActivity;

import kotlin.coroutines.Continuation;

/** The edit screen's save job as BloodGlucoseClickListener starts it. */
public final class EditBloodGlucose extends SuspendWrapperJob {
    public EditBloodGlucose(EditBloodGlucoseActivity activity, Continuation completion) {
        super(activity, 0, completion);
    }
}
