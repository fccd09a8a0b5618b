/*
 * Coroutine body that loads one week of blood-pressure records for BloodPressureTimelineFragment.
 * It reads the end time from the fragment's shared today calendar, moves that calendar back seven
 * days and reads the start time. It then stores findBetween(start, end) in the fragment's
 * loadedItems. Because the calendar object itself is moved, each run steps the fragment one more
 * week back.
 */
package app.health.history;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.analytics.Guards;

import java.util.Calendar;

import app.data.BloodPressureDao;
import app.database.AppDatabaseProvider;

public final class WeeklyCalendarQuery extends SuspendLambda implements Function2<CoroutineScope, Continuation<Object>, Object> {
    public final BloodPressureTimelineFragment fragment;

    public WeeklyCalendarQuery(BloodPressureTimelineFragment fragment, Continuation<Object> continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new WeeklyCalendarQuery(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<Object> obj2) {
        WeeklyCalendarQuery query = (WeeklyCalendarQuery) (Continuation) create(obj, obj2);
        Unit unit = Unit.INSTANCE;
        query.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        BloodPressureDao bloodPressureDao = AppDatabaseProvider.getBloodPressureDao(this.fragment.requireContext());
        Calendar calendar = this.fragment.today;
        if (calendar != null) {
            // The end is read before the calendar moves; reading it afterwards would make start
            // and end equal. For example, 10:00 on day 15 gives the range day 8 10:00 to day 15
            // 10:00, and today then points at day 8.
            long time = calendar.getTime().getTime();
            Calendar calendar2 = this.fragment.today;
            if (calendar2 != null) {
                // Move the shared calendar back one week; the query covers that week
                calendar2.add(6, -7);
                Calendar calendar3 = this.fragment.today;
                if (calendar3 != null) {
                    long time2 = calendar3.getTime().getTime();
                    this.fragment.loadedItems = bloodPressureDao.findBetween(new Long(time2), new Long(time));
                    return Unit.INSTANCE;
                }
                // Each null check of today ends in Guards.throwUninitialized with "calendar".
                Guards.throwUninitialized("calendar");
                throw null;
            }
            Guards.throwUninitialized("calendar");
            throw null;
        }
        Guards.throwUninitialized("calendar");
        throw null;
    }
}
