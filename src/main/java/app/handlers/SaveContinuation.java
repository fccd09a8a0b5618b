/*
 * Resume frame for HealthDataExportFragment.saveData. On resume it keeps the incoming result and
 * calls saveData again, passing itself as the frame to continue from.
 */
package app.handlers;

import app.coroutine.Completion;
import app.frames.ResumeFrame;
import app.internal.ValueHolder;

public final class SaveContinuation extends ResumeFrame {
    public final HealthDataExportFragment host;
    public Object result;
    public ValueHolder collector;
    public HealthDataExportFragment activity;
    public int labelBits;

    public SaveContinuation(HealthDataExportFragment host, Completion completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // The result is kept on the frame so that the re-entered saveData can read it from the
        // frame it receives.
        this.result = $result;
        // Flags the frame as resumed before re-entering the suspending call
        this.labelBits |= Integer.MIN_VALUE;
        return HealthDataExportFragment.saveData(host, this);
    }
}
