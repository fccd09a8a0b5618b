/*
 * Resumption object for ManualAddActivity.saveEntry. When resumed it stores the result and
 * re-enters saveEntry with itself, and its fields carry savedActivity, result and labelState
 * across suspensions.
 */
package manualadd;

import com.example.myhealthhub.ui.manual_add.ManualAddActivity;

import coroutines.Continuation;
import suspension.BaseContinuation;

public final class ManualAddContinuation extends BaseContinuation {
    public final ManualAddActivity activity;

    public ManualAddActivity savedActivity;

    public Object result;

    public int labelState;

    public ManualAddContinuation(final ManualAddActivity activity, final Continuation continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the top bit and keeps the lower label bits, so one int carries both.
        this.labelState |= Integer.MIN_VALUE;
        return ManualAddActivity.saveEntry(this.activity, this);
    }
}
