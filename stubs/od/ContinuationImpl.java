// Stand-in: kotlin.coroutines.jvm.internal.ContinuationImpl under the name the copied Health Connect continuations use; hands on to the real one.
package od;
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    @SuppressWarnings("unchecked")
    public ContinuationImpl(md.Continuation completion) { super(completion); }
}
