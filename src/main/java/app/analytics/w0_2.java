package app.analytics;

/**
 * Guards' null checks under the names the decompiled listeners and adapters (DateSetListener,
 * TimeSetListener, ItemClickListener, ItemSelectListener, RangeAdapter, StageAdapter,
 * ActionClickListener) call them by: m checks a parameter, l the value of an expression, j any
 * value (the name first and the value second, as in Guards); F launches a decompiled suspend block.
 */
public class w0_2 {
    protected w0_2() {
    }

    /** Q: a lateinit property read before it was set (SettingsFragment.getBinding). */
    public static void Q(String propertyName) {
        Guards.throwUninitialized(propertyName);
    }

    public static void m(String name, Object value) {
        Guards.checkParameter(name, value);
    }

    public static void l(String expression, Object value) {
        Guards.checkNotNullExpressionValue(expression, value);
    }

    public static void j(Object value) {
        Guards.checkNotNull(value);
    }

    /** Play Tasks' Tasks.await: the task's result, once it completes. */
    public static Object g(com.google.android.gms.tasks.Task<?> task) throws java.util.concurrent.ExecutionException, InterruptedException {
        return com.google.android.gms.tasks.Tasks.await(task);
    }

    /** Guards.F: launches a decompiled suspend block in the owner's scope. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static kotlinx.coroutines.Job F(Object owner, kotlin.jvm.functions.Function2 block) {
        return Guards.F(owner, block);
    }
}
