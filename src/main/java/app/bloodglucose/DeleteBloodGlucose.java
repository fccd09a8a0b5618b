package app.bloodglucose;

import com.example.myhealthhub.ui.blood_glucose.EditBloodGlucoseActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** The delete dialog's job as DialogActionClickListener starts it: runs EditBloodGlucoseSecondCoroutine. */
public final class DeleteBloodGlucose extends EditBloodGlucose {
    public DeleteBloodGlucose(EditBloodGlucoseActivity activity, Continuation completion) {
        super(activity, completion);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new DeleteBloodGlucose(this.activity, completion);
    }

    @Override
    protected Object run(Continuation<? super Unit> continuation) {
        return EditBloodGlucoseSecondCoroutineKt.EditBloodGlucoseSecondCoroutine(this.activity, continuation);
    }
}
