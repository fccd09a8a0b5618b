/*
 * Coroutine block that fetches every blood pressure row through findAll and writes the list into a
 * shared ValueHolder. create clones the block onto a new Completion; invoke runs the clone
 * immediately by passing Done to invokeSuspend. With no suspension point, the read and the store
 * happen in one synchronous pass.
 */
package app.handlers;

import app.common.Done;
import app.coroutine.Completion;
import app.data.BloodPressureDao;
import app.frames.SuspendBlock;
import app.functions.Sender;
import app.insights.InsightsFactory;
import app.internal.ValueHolder;
import app.runtime.CoroutineScopeOwner;

public final class CollectSourceListCoroutine extends SuspendBlock implements Sender {
    public final ValueHolder collector;

    public final BloodPressureDao source;

    public CollectSourceListCoroutine(ValueHolder collector, BloodPressureDao source, Completion completion) {
        super(2, completion);
        this.collector = collector;
        this.source = source;
    }

    @Override
    public final Completion create(Object o, Completion completion) {
        return new CollectSourceListCoroutine(collector, source, completion);
    }

    @Override
    public final Object invoke(Object o, Object object) {
        CollectSourceListCoroutine $this$create = (CollectSourceListCoroutine) create((CoroutineScopeOwner) o, (Completion) object);
        Done unit = Done.INSTANCE;
        $this$create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        Object $result = outcome;
        // The incoming outcome goes through InsightsFactory.checkResult before the read starts.
        InsightsFactory.checkResult($result);

        var targetCollection = source.findAll();
        collector.value = targetCollection;
        return Done.INSTANCE;
    }
}
