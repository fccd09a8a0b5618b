/*
 * Coroutine body that builds per-day heart rate chart data for HeartRateStatsFragment.
 * invokeSuspend makes one label for each of the last `days` days in oldest-first order. It loads
 * the readings in the window, across all states or for the fragment's selected filter. For each
 * label it groups that day's readings into itemsByDate and appends their integer average to the
 * chart lists. The loaded list is also handed to the caller through resultHolder.
 */
package app.health.history;

import format.DateFormats;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.internal.Ref;

import app.data.HeartRateRecords;
import app.database.AppDatabaseProvider;
import com.example.myhealthhub.ui.db.HeartRateItem;
import com.example.myhealthhub.ui.notifications.HeartRateStatsFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;

public final class HeartRateHistoryLoader2 extends SuspendLambda implements Function2<CoroutineScope, Continuation<Object>, Object> {
    public final int days;
    public final HeartRateStatsFragment fragment;
    public final Ref.ObjectRef resultHolder;

    public HeartRateHistoryLoader2(HeartRateStatsFragment heartRateStatsFragment, int days, Ref.ObjectRef resultHolder, Continuation<Object> continuation) {
        super(2, continuation);
        this.fragment = heartRateStatsFragment;
        this.days = days;
        this.resultHolder = resultHolder;
    }

    @Override
    public final Continuation<Unit> create(Object scope, Continuation<?> continuation) {
        return (Continuation) new HeartRateHistoryLoader2(this.fragment, this.days, this.resultHolder, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<Object> continuation) {
        return ((HeartRateHistoryLoader2) (Continuation) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        HeartRateStatsFragment fragment = this.fragment;
        HeartRateRecords dao = AppDatabaseProvider.getHeartRateDao(fragment.requireContext());
        Calendar calendar = Calendar.getInstance();
        // Fields 11, 12 and 13 are hour, minute and second. endTime is therefore today at 23:59:59
        // with the current milliseconds kept, so all of today's readings fall inside.
        calendar.set(11, 23);
        calendar.set(12, 59);
        calendar.set(13, 59);
        long endTime = calendar.getTime().getTime();
        int days = this.days;
        calendar.add(6, -days);
        int i = 0;
        // startTime is taken after moving back `days` days (field 6) and setting hour 0, with the
        // helper given minute and second arguments of 0.
        calendar.set(11, 0);
        long startTime = DateFormats.atFields(calendar, 12, 0, 13, 0);
        int lastIndex = days - 1;
        Calendar dayCalendar = Calendar.getInstance();
        // Starting one day ahead and subtracting before each format puts today first. With days =
        // 3 the list is today, yesterday, two days ago, and reverse then makes it oldest first. A
        // days value of 0 or less adds nothing.
        dayCalendar.add(6, 1);
        // One label per day, from today backwards
        if (lastIndex >= 0) {
            while (true) {
                dayCalendar.add(6, -1);
                fragment.dateLabels.add(new SimpleDateFormat("dd.MM").format(dayCalendar.getTime()));
                if (i == lastIndex) {
                    break;
                }
                i++;
            }
        }
        CollectionsKt.reverse(fragment.dateLabels);
        ArrayList dateLabels = fragment.dateLabels;
        fragment.dateLabels = dateLabels;
        // selectedState is an index: 0 loads every state, and any other value filters on the
        // selectedFilter string.
        int stateIndex = fragment.selectedState;
        Unit unit = null;
        Ref.ObjectRef resultHolder = this.resultHolder;
        if (stateIndex == 0) {
            resultHolder.element = dao.findBetween(new Long(startTime), new Long(endTime));
        } else {
            resultHolder.element = dao.findByStateBetween(fragment.selectedFilter, new Long(startTime), new Long(endTime));
        }
        // A null list from the DAO skips the rebuild, and the method returns null.
        List list = TypeIntrinsics.asMutableList(resultHolder.element);
        if (list != null) {
            ArrayList chartLabels = fragment.chartLabels;
            chartLabels.clear();
            LinkedHashMap itemsByDate = fragment.itemsByDate;
            itemsByDate.clear();
            for (String date : (ArrayList<String>) fragment.dateLabels) {
                ArrayList dayItems = new ArrayList<>();
                ArrayList heartRates = new ArrayList<>();
                for (HeartRateItem heartRateItem : (List<HeartRateItem>) list) {
                    // Only day and month are compared, so the year plays no part.
                    if (date.equals(new SimpleDateFormat("dd.MM").format(heartRateItem.getTime()))) {
                        dayItems.add(heartRateItem);
                        heartRates.add(Integer.valueOf(heartRateItem.getHeartRate()));
                    }
                }
                // Kotlin's average gives NaN for an empty list, and (int) NaN is 0, so days
                // without readings are dropped. Readings of 70 and 75 average 72.5, and 72 is
                // stored in both records and heartRateValues. Those two lists are not cleared
                // first, unlike chartLabels and itemsByDate.
                if ((int) CollectionsKt.averageOfInt(heartRates) != 0) {
                    chartLabels.add(date);
                    itemsByDate.put(date, dayItems);
                    fragment.records.add(Integer.valueOf((int) CollectionsKt.averageOfInt(heartRates)));
                    fragment.heartRateValues.add(Integer.valueOf((int) CollectionsKt.averageOfInt(heartRates)));
                }
            }
            unit = Unit.INSTANCE;
        }
        return unit;
    }
}
