// Stand-in: kotlinx.coroutines.JobSupport with the field updater of its parent handle.
package jobs;
public abstract class DeferredResult {
    public volatile Object parentHandleValue;
    public static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater<DeferredResult, Object> parentHandle =
        java.util.concurrent.atomic.AtomicReferenceFieldUpdater.newUpdater(DeferredResult.class, Object.class, "parentHandleValue");
}
