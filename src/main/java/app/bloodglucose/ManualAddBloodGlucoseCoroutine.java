package app.bloodglucose;

import com.example.myhealthhub.ui.blood_glucose.ManualAddBloodGlucoseActivity;

import kotlin.coroutines.Continuation;

/** The add screen's save job as ManualAddClickListener starts it. */
public final class ManualAddBloodGlucoseCoroutine extends SuspendWrapperJob {
    public ManualAddBloodGlucoseCoroutine(ManualAddBloodGlucoseActivity activity, Continuation completion) {
        super(activity, 2, completion);
    }
}
