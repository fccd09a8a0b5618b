/*
 * Exposes Collector.emit as a three-argument function and checks its arity once, when the class
 * loads.
 */
package app.flow.internal;

import app.analytics.FunctionTypes;

import functions.TriFunction;

public abstract class FlowEmitHolder {
    public static final TriFunction emitFunction;

    static {
        FunctionTypes.checkArity(3, EmitReference.instance);
        emitFunction = EmitReference.instance;
    }
}
