/*
 * Continuation for ChainRunner.runFourthStep: on resume it keeps the result in value, sets the
 * sign bit of state, then re-enters runFourthStep with a null first argument and itself.
 */
package app.health.connect;

import md.Continuation;
import od.ContinuationImpl;

public final class FourthStepContinuation extends ContinuationImpl {
    public Object value;
    public int state;
    public final ChainRunner callee;

    public FourthStepContinuation(ChainRunner runner, Continuation continuation) {
        super(continuation);
        this.callee = runner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        return this.callee.runFourthStep(null, this);
    }
}
