/*
 * Runs the comparison loader as a one-step coroutine. create makes a fresh instance with the same
 * index and fragment for each launch, and invoke starts it by calling invokeSuspend with Unit.
 * invokeSuspend uses label to call the loader at most once, then completes with Unit.
 */
package app.health.history;

import com.example.myhealthhub.ui.notifications.BloodPressureComparisionFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine a range chip of the blood-pressure comparison launches
 * (BloodPressureComparisonClickHandler kind 0): bloodPressureComparisonLoader3 for the tapped index.
 */
public final class TargetRangeItem extends SuspendLambda implements Function2<CoroutineScope, Continuation<Unit>, Object> {
    public final int index;
    public final BloodPressureComparisionFragment fragment;
    /**
     * 0 means the loader has not been called yet; 1 means it was called, so a resumption skips
     * straight to completion.
     */
    private int label;

    public TargetRangeItem(int index, BloodPressureComparisionFragment fragment, Continuation<?> continuation) {
        super(2, (Continuation<Object>) continuation);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object scope, Continuation<?> continuation) {
        // A fresh copy per launch gives each run its own label starting at 0, so one launch cannot
        // skip another's load.
        return (Continuation) new TargetRangeItem(index, fragment, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<Unit> continuation) {
        return ((TargetRangeItem) (Continuation) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the loader resumed this coroutine with a failure, it is rethrown here instead of
        // being treated as success.
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object loaded = BloodPressureComparisonLoader3Kt.bloodPressureComparisonLoader3(index, fragment, this);
            // When the loader suspends, the marker is returned so the caller waits. On resumption
            // invokeSuspend runs again with label 1 and returns Unit without reloading.
            if (loaded == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return loaded;
        }
        return Unit.INSTANCE;
    }
}
