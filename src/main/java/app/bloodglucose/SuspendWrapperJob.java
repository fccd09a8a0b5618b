package app.bloodglucose;

import com.example.myhealthhub.ui.blood_glucose.EditBloodGlucoseActivity;
import com.example.myhealthhub.ui.blood_glucose.ManualAddBloodGlucoseActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * A job as the decompiled glucose listeners build it for Guards.launch (new X(screen, null)): it
 * runs one of the screens' suspending wrappers once. kind 0 is the edit screen's save
 * (EditBloodGlucose), 1 its delete (DeleteBloodGlucose), 2 the add screen's save
 * (ManualAddBloodGlucoseCoroutine).
 */
public class SuspendWrapperJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object screen;
    public final int kind;
    public int label;

    public SuspendWrapperJob(Object screen, int kind, Continuation completion) {
        super(2, completion);
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SuspendWrapperJob(this.screen, this.kind, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SuspendWrapperJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Label 1 is a resume after the wrapper suspended: it has finished by then.
        if (this.label == 0) {
            this.label = 1;
            Object done;
            switch (this.kind) {
                case 0:
                    done = EditBloodGlucoseFirstCoroutineKt.EditBloodGlucoseFirstCoroutine((EditBloodGlucoseActivity) this.screen, this);
                    break;
                case 1:
                    done = EditBloodGlucoseSecondCoroutineKt.EditBloodGlucoseSecondCoroutine((EditBloodGlucoseActivity) this.screen, this);
                    break;
                default:
                    done = ManualAddBloodGlucoseCoroutineKt.manualAddBloodGlucoseCoroutine((ManualAddBloodGlucoseActivity) this.screen, this);
                    break;
            }
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return done;
            }
        }
        return Unit.INSTANCE;
    }
}
