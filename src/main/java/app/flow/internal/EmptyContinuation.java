/*
 * Continuation with an empty context that discards any result passed to resumeWith. One shared
 * instance serves every caller.
 */
package app.flow.internal;

import coroutines.Context;
import coroutines.Continuation;
import coroutines.EmptyContext;

public final class EmptyContinuation implements Continuation {
    public static final EmptyContinuation instance = new EmptyContinuation();

    @Override
    public final Context getContext() {
        return EmptyContext.instance;
    }

    @Override
    public final void resumeWith(Object obj) {
    }
}
