// Stand-in: kotlin.coroutines.jvm.internal.SuspendLambda under the obfuscated name the copied loaders extend; hands on
// to the real one. a is its create, p its invokeSuspend (j, its invoke, comes from ud.p_2).
package od;
public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements md.e_2 {
    public i_2(int arity, md.e_2 completion) { super(arity, completion); }
    public abstract md.e_2 a(Object value, md.e_2 completion);
    public abstract Object p(Object result);
    @Override protected final Object invokeSuspend(Object result) { return p(result); }
}
