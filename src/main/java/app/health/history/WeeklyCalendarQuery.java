package app.health.history;

import java.util.Calendar;

import app.data.BloodPressureDao;
import database.AppDatabaseProvider;

/**
 * Coroutine body that loads blood-pressure readings for the seven days ending at fragment.today
 * into fragment.loadedItems.
 */
public final class WeeklyCalendarQuery extends od.i_2 implements ud.p_2 {
    public final BloodPressureTimelineFragment fragment;

    public WeeklyCalendarQuery(BloodPressureTimelineFragment fragment, md.e_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final md.e_2 a(Object obj, md.e_2 continuation) {
        return new WeeklyCalendarQuery(this.fragment, continuation);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        WeeklyCalendarQuery query = (WeeklyCalendarQuery) a((ee.x_2) obj, (md.e_2) obj2);
        jd.h_2 unit = jd.h_2.a;
        query.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object obj) {
        re.a_2.U(obj);
        BloodPressureDao bloodPressureDao = AppDatabaseProvider.getBloodPressureDao(this.fragment.P());
        Calendar calendar = this.fragment.today;
        if (calendar != null) {
            // The range end is read before the calendar moves. Each run shifts the shared today
            // another week back, so repeated runs page backwards a week at a time.
            long time = calendar.getTime().getTime();
            Calendar calendar2 = this.fragment.today;
            if (calendar2 != null) {
                // Move the shared calendar back one week; the query covers that week
                calendar2.add(6, -7);
                Calendar calendar3 = this.fragment.today;
                if (calendar3 != null) {
                    long time2 = calendar3.getTime().getTime();
                    // The start of the range is passed first, then the end.
                    this.fragment.loadedItems = bloodPressureDao.findBetween(new Long(time2), new Long(time));
                    return jd.h_2.a;
                }
                i7.w0_2.Q("calendar");
                throw null;
            }
            i7.w0_2.Q("calendar");
            throw null;
        }
        i7.w0_2.Q("calendar");
        throw null;
    }
}
