/*
 * Continuation for StepRunner.runFirstStep: on resume it stores the result in value, sets the sign
 * bit of state, and calls runFirstStep with itself to continue the step.
 */
package app.health.connect;

import md.Continuation;
import od.ContinuationImpl;

public final class FirstStepContinuation extends ContinuationImpl {
    public final StepRunner callee;
    public Object value;
    public int state;
    public StepRunner helper;

    public FirstStepContinuation(StepRunner runner, Continuation continuation) {
        super(continuation);
        this.callee = runner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        return this.callee.runFirstStep(this);
    }
}
