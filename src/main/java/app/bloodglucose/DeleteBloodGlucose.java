package app.bloodglucose;

import com.example.myhealthhub.ui.blood_glucose.EditBloodGlucoseActivity;

import kotlin.coroutines.Continuation;

/** The edit screen's delete job as DialogActionClickListener starts it. */
public final class DeleteBloodGlucose extends SuspendWrapperJob {
    public DeleteBloodGlucose(EditBloodGlucoseActivity activity, Continuation completion) {
        super(activity, 1, completion);
    }
}
