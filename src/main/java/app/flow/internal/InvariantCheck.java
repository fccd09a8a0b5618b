/*
 * Fold step that checks an emitting coroutine's context against the collector's context, one
 * element at a time. For each element whose instance matches the collector's, it returns the
 * running count plus one. A job mismatch throws, and any other mismatch returns Integer.MIN_VALUE.
 */
package app.flow.internal;

import coroutines.ContextElement;
import coroutines.ContextKey;

import functions.Sender;

import jobs.DeferredResult;
import jobs.Job;
import jobs.JobKey;
import jobs.ParentHandle;

import lambdas.Lambda;

import scopes.ScopedCoroutine;

public final class InvariantCheck extends Lambda implements Sender {
    public final CheckedCollector collector;

    public InvariantCheck(CheckedCollector checkedCollector) {
        super(2);
        this.collector = checkedCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object parent;
        int intValue = ((Number) obj).intValue();
        ContextElement element = (ContextElement) obj2;
        ContextKey key = element.getKey();
        ContextElement collectElement = this.collector.collectContext.get(key);
        // For the job element, matching means the emitting job is the collecting job or sits under
        // it through scoped coroutines only.
        if (key == JobKey.instance) {
            Job collectJob = (Job) collectElement;
            Job emitJob = (Job) element;
            parent = emitJob;
            // Climb from the emitting job past scoped coroutines until the collecting job is reached
            while (true) {
                if (parent == null) {
                    parent = null;
                    break;
                }
                if (parent != collectJob && (parent instanceof ScopedCoroutine)) {
                    // The parent handle is read through the atomic field updater. A missing handle
                    // ends the climb with a null parent.
                    ParentHandle handle = (ParentHandle) DeferredResult.parentHandle.get((DeferredResult) parent);
                    parent = handle != null ? handle.getParent() : null;
                } else {
                    break;
                }
            }
            // Reached when the climb stops at a non-scoped job that is not the collector's job,
            // for example an emission from a separately launched child coroutine.
            if (parent != collectJob) {
                throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + parent + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
            }
            // The job counts only when the collector's context has one. If both contexts lack a
            // job, the climb ends at null, equal to the null collectJob, and the count is
            // unchanged.
            intValue = collectJob != null ? intValue + 1 : intValue;
        } else {
            // A different instance gives Integer.MIN_VALUE, which a few later +1 steps cannot
            // bring back up to a real element count.
            return element != collectElement ? Integer.MIN_VALUE : intValue + 1;
        }
        return Integer.valueOf(intValue);
    }
}
