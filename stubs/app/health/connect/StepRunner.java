// Stand-in: connect-client's HealthConnectClientUpsideDownImpl as First/SecondStepContinuation resume it:
// two of its suspend functions in compiled form (argument, continuation), which return the result or COROUTINE_SUSPENDED.
package app.health.connect;

import kotlin.coroutines.Continuation;

public interface StepRunner {
    Object runFirstStep(Continuation<Object> continuation);
    Object runSecondStep(Object argument, Continuation<Object> continuation);
}
