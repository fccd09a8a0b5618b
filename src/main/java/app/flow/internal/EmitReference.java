/*
 * Function reference to Collector.emit. invoke passes the value and continuation to the given
 * collector and returns whatever emit returns, which lets emit be handed around as a plain
 * three-argument function.
 */
package app.flow.internal;

import coroutines.Continuation;

import flow.Collector;

import functions.TriFunction;

import lambdas.FunctionReference;

public final class EmitReference extends FunctionReference implements TriFunction {
    /**
     * Arity 3 covers the collector, the value and the continuation.
     */
    public static final EmitReference instance = new EmitReference(3, Collector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    public EmitReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Collector collector, Object obj, Object obj2) {
        return collector.emit(obj, (Continuation) obj2);
    }
}
