/*
 * Coroutine body that reloads the heart-rate timeline by calling loadWeeks with the fragment's
 * current selectedState. create makes a fresh instance bound to a new continuation. invoke builds
 * one through create, runs its body at once and returns Unit whatever the body returns.
 */
package app.health.history;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.analytics.Guards;

public final class ActivityStateRefresh extends SuspendLambda implements Function2<CoroutineScope, Continuation<Object>, Object> {
    public final HeartRateTimelineFragment fragment;

    public ActivityStateRefresh(HeartRateTimelineFragment fragment, Continuation<Object> continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new ActivityStateRefresh(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<Object> obj2) {
        ActivityStateRefresh refresh = (ActivityStateRefresh) (Continuation) create(obj, obj2);
        Unit unit = Unit.INSTANCE;
        refresh.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any fragment state is read.
        ResultKt.throwOnFailure(obj);
        HeartRateTimelineFragment heartRateTimelineFragment = this.fragment;
        String str = heartRateTimelineFragment.selectedState;
        if (str != null) {
            heartRateTimelineFragment.loadWeeks(str);
            return Unit.INSTANCE;
        }
        // Reached only when selectedState is null; the throw null after it runs only if this call
        // returns.
        Guards.throwUninitialized("selectedState");
        throw null;
    }
}
