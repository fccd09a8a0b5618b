package app.health.history;

/**
 * Continuation object for the static GlucoseTimelineFragment.loadData: p saves the resume value,
 * sets label's sign bit and calls loadData with the fragment and this record.
 */
public final class StateContinuation extends od.c_2 {
    public final GlucoseTimelineFragment fragment;
    public Object result;
    public int label;
    public GlucoseTimelineFragment owner;
    public StateContinuation(GlucoseTimelineFragment glucoseTimelineFragment, md.e_2 continuation) {
        super(continuation);
        this.fragment = glucoseTimelineFragment;
    }
    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return GlucoseTimelineFragment.loadData(this.fragment, this);
    }
}
