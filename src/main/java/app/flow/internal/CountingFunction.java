/*
 * Fold step that ignores the context element and returns the running count plus one. Folding a
 * context with it from 0 therefore yields the number of elements, e.g. 3 for three elements.
 */
package app.flow.internal;

import coroutines.ContextElement;

import functions.Sender;

import lambdas.Lambda;

public final class CountingFunction extends Lambda implements Sender {
    public static final CountingFunction instance = new CountingFunction(2);

    public CountingFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        ContextElement element = (ContextElement) obj2;
        return intValue + 1;
    }
}
