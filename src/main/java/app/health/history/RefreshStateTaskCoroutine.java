package app.health.history;

public final class RefreshStateTaskCoroutine extends od.i_2 implements ud.p_2 {
    public final GlucoseTimelineFragment fragment;
    public RefreshStateTaskCoroutine(GlucoseTimelineFragment glucoseTimelineFragment, md.e_2 continuation) {
        super(2, continuation);
        this.fragment = glucoseTimelineFragment;
    }
    @Override
    public final md.e_2 a(Object obj, md.e_2 continuation) {
        return new RefreshStateTaskCoroutine(this.fragment, continuation);
    }
    @Override
    public final Object j(Object obj, Object obj2) {
        // Runs p straight away and returns the unit value regardless of p's result.
        RefreshStateTaskCoroutine refreshStateTaskCoroutine = (RefreshStateTaskCoroutine) a((ee.x_2) obj, (md.e_2) obj2);
        jd.h_2 nVar = jd.h_2.a;
        refreshStateTaskCoroutine.p(nVar);
        return nVar;
    }
    @Override
    public final Object p(Object obj) {
        re.a_2.U(obj);
        GlucoseTimelineFragment glucoseTimelineFragment = this.fragment;
        // selectedState is read at run time, so a reset made before launch is seen here. A null
        // value stops it with an exception.
        String str = glucoseTimelineFragment.selectedState;
        if (str == null) {
            i7.w0_2.Q("selectedState");
            throw null;
        }
        glucoseTimelineFragment.loadWeeklyBuckets(str);
        return jd.h_2.a;
    }
}
