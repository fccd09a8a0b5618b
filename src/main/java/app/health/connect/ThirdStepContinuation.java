/*
 * Continuation for ChainRunner.runThirdStep: on resume it keeps the result in value, sets the sign
 * bit of state, then re-enters runThirdStep with a null first argument and itself.
 */
package app.health.connect;

import md.Continuation;
import od.ContinuationImpl;

public final class ThirdStepContinuation extends ContinuationImpl {
    public Object value;
    public int state;
    public final ChainRunner callee;

    public ThirdStepContinuation(ChainRunner runner, Continuation continuation) {
        super(continuation);
        this.callee = runner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        return this.callee.runThirdStep(null, this);
    }
}
