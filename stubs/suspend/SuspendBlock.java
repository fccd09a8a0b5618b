// Stand-in: kotlin.coroutines.jvm.internal.SuspendLambda under the readable name the copied heart-rate loader extends;
// hands on to the real one. create(value, ResumeHandle) is the loader's create; invokeSuspend and invoke are the real ones.
package suspend;
public abstract class SuspendBlock extends kotlin.coroutines.jvm.internal.SuspendLambda implements resume.ResumeHandle {
    public SuspendBlock(int arity, resume.ResumeHandle completion) { super(arity, completion); }
    public abstract resume.ResumeHandle create(Object value, resume.ResumeHandle completion);
}
