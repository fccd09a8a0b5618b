/*
 * Coroutine context that wraps another context and keeps a throwable next to it. get, plus, fold
 * and minusKey all delegate to the wrapped context, so the stored exception never appears through
 * them.
 */
package app.flow.internal;

import coroutines.Context;
import coroutines.ContextElement;
import coroutines.ContextKey;

import functions.Sender;

public final class FailedContext implements Context {
    /**
     * Read directly through this field, since none of this class's methods use it.
     */
    public final Throwable exception;

    public FailedContext(Context context, Throwable throwable) {
        this.exception = throwable;
        this.context = context;
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return this.context.get(key);
    }

    @Override
    public final Context plus(Context other) {
        return this.context.plus(other);
    }

    @Override
    public final Object fold(Object initial, Sender sender) {
        return this.context.fold(initial, sender);
    }

    @Override
    public final Context minusKey(ContextKey key) {
        return this.context.minusKey(key);
    }

    public final Context context;
}
