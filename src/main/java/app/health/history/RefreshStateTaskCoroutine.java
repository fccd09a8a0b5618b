/*
 * Coroutine that reloads a GlucoseTimelineFragment's weekly buckets for its selectedState,
 * launched by FilterClickListener after it resets the filter to "All". invoke builds a fresh copy
 * through create, runs invokeSuspend on it at once and returns Unit.
 */
package app.health.history;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.analytics.Guards;

public final class RefreshStateTaskCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<Object>, Object> {
    public final GlucoseTimelineFragment fragment;
    public RefreshStateTaskCoroutine(GlucoseTimelineFragment glucoseTimelineFragment, Continuation<Object> continuation) {
        super(2, continuation);
        this.fragment = glucoseTimelineFragment;
    }
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new RefreshStateTaskCoroutine(this.fragment, (Continuation) continuation);
    }
    @Override
    public final Object invoke(CoroutineScope obj, Continuation<Object> obj2) {
        RefreshStateTaskCoroutine refreshStateTaskCoroutine = (RefreshStateTaskCoroutine) (Continuation) create(obj, obj2);
        Unit nVar = Unit.INSTANCE;
        refreshStateTaskCoroutine.invokeSuspend(nVar);
        return nVar;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed Result passed in; otherwise the resume value is ignored.
        ResultKt.throwOnFailure(obj);
        GlucoseTimelineFragment glucoseTimelineFragment = this.fragment;
        String str = glucoseTimelineFragment.selectedState;
        // selectedState must be set before launch; if it is null, the run ends with an exception
        // instead of loading.
        if (str == null) {
            Guards.throwUninitialized("selectedState");
            throw null;
        }
        // Runs on whatever thread invoke was called from, since nothing in this body switches
        // dispatcher.
        glucoseTimelineFragment.loadWeeklyBuckets(str);
        return Unit.INSTANCE;
    }
}
