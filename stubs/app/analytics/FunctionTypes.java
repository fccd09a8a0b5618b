// Stand-in: kotlin.jvm.internal.TypeIntrinsics' arity check: checkArity(n, f) throws ClassCastException when f is a function of another arity.
package app.analytics;
public final class FunctionTypes {
    public static void checkArity(int arity, Object function) {
        if (function instanceof kotlin.jvm.internal.FunctionBase && ((kotlin.jvm.internal.FunctionBase<?>) function).getArity() != arity)
            throw new ClassCastException(function.getClass().getName() + " cannot be cast to kotlin.jvm.functions.Function" + arity);
    }
}
