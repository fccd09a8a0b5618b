/*
 * Coroutine body that reloads a GlucoseTimelineFragment's weekly buckets for its current
 * selectedState. a builds a fresh copy for the same fragment, and j runs that copy's p at once
 * with jd.h_2.a and returns jd.h_2.a whatever p does.
 */
package app.health.history;

public final class RefreshStateCoroutine extends od.i_2 implements ud.p_2 {
    public final GlucoseTimelineFragment fragment;
    public RefreshStateCoroutine(GlucoseTimelineFragment glucoseTimelineFragment, md.e_2 continuation) {
        super(2, continuation);
        this.fragment = glucoseTimelineFragment;
    }
    @Override
    public final md.e_2 a(Object obj, md.e_2 continuation) {
        return new RefreshStateCoroutine(this.fragment, continuation);
    }
    @Override
    public final Object j(Object obj, Object obj2) {
        RefreshStateCoroutine refreshStateCoroutine = (RefreshStateCoroutine) a((ee.x_2) obj, (md.e_2) obj2);
        jd.h_2 nVar = jd.h_2.a;
        refreshStateCoroutine.p(nVar);
        return nVar;
    }
    @Override
    public final Object p(Object obj) {
        re.a_2.U(obj);
        GlucoseTimelineFragment glucoseTimelineFragment = this.fragment;
        String str = glucoseTimelineFragment.selectedState;
        // A null selectedState ends the run here; if i7.w0_2.Q returns, throw null raises a
        // NullPointerException.
        if (str == null) {
            i7.w0_2.Q("selectedState");
            throw null;
        }
        glucoseTimelineFragment.loadWeeklyBuckets(str);
        return jd.h_2.a;
    }
}
