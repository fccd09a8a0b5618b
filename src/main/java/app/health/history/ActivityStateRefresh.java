package app.health.history;

/**
 * Coroutine body that reloads the weekly heart-rate timeline for fragment.selectedState. It
 * behaves the same as ActivityStateReload.
 */
public final class ActivityStateRefresh extends od.i_2 implements ud.p_2 {
    public final HeartRateTimelineFragment fragment;

    public ActivityStateRefresh(HeartRateTimelineFragment fragment, md.e_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final md.e_2 a(Object obj, md.e_2 continuation) {
        return new ActivityStateRefresh(this.fragment, continuation);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        ActivityStateRefresh refresh = (ActivityStateRefresh) a((ee.x_2) obj, (md.e_2) obj2);
        jd.h_2 unit = jd.h_2.a;
        refresh.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object obj) {
        re.a_2.U(obj);
        HeartRateTimelineFragment heartRateTimelineFragment = this.fragment;
        String str = heartRateTimelineFragment.selectedState;
        // selectedState must be assigned before launch; if it is null, the method ends in throw
        // null.
        if (str != null) {
            heartRateTimelineFragment.loadWeeks(str);
            return jd.h_2.a;
        }
        i7.w0_2.Q("selectedState");
        throw null;
    }
}
