package app.bloodglucose;

import com.example.myhealthhub.ui.blood_glucose.EditBloodGlucoseActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The edit screen's save job as BloodGlucoseClickListener starts it (Guards.launch): runs
 * EditBloodGlucoseFirstCoroutine, the save; DeleteBloodGlucose runs the delete the same way.
 */
public class EditBloodGlucose extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditBloodGlucoseActivity activity;
    public int label;

    public EditBloodGlucose(EditBloodGlucoseActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new EditBloodGlucose(this.activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((EditBloodGlucose) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    /** The suspending wrapper this job runs. */
    protected Object run(Continuation<? super Unit> continuation) {
        return EditBloodGlucoseFirstCoroutineKt.EditBloodGlucoseFirstCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Label 1 is a resume after the wrapper suspended: it has finished by then.
        if (this.label == 0) {
            this.label = 1;
            Object done = run(this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return done;
            }
        }
        return Unit.INSTANCE;
    }
}
