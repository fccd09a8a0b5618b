/*
 * Builds a two-period heart-rate comparison on the given fragment. The current period ends today,
 * and the previous period has the same length and ends the day before it. Both periods get day
 * labels, the labels are paired for display, both date-range TextViews are set, and the readings
 * of each period are fetched and matched to their days. Results go into the fragment's
 * allHeartRates, allDates, filteredHeartRates, dateLabels, valueLabels, currentValues and
 * previousValues. The whole load, database calls included, runs in one invokeSuspend pass with no
 * suspension points.
 */
package app.health.history;

import android.widget.TextView;

import app.data.HeartRateRecords;
import app.analytics.Guards;
import com.example.myhealthhub.ui.db.HeartRateItem;
import com.example.myhealthhub.ui.notifications.HeartRateComparisionFragment;
import format.DateFormats;
import app.database.AppDatabaseProvider;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class LoadHeartRateComparisonContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<Object>, Object> {
    public final HeartRateComparisionFragment fragment;
    /**
     * Length of each period in days. The current period is today plus dayRange - 1 earlier days.
     */
    public final int dayRange;

    public LoadHeartRateComparisonContinuation(int i, HeartRateComparisionFragment heartRateComparisionFragment, Continuation<Object> continuation) {
        super(2, continuation);
        this.fragment = heartRateComparisionFragment;
        this.dayRange = i;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        HeartRateComparisionFragment heartRateComparisionFragment = this.fragment;
        return (Continuation) new LoadHeartRateComparisonContinuation(this.dayRange, heartRateComparisionFragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<Object> obj2) {
        // Runs the body at once. The result is Unit, or null when valueLabels yields no list.
        return ((LoadHeartRateComparisonContinuation) (Continuation) create(obj, obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the coroutine was resumed with a failure, before any fragment list is
        // touched.
        ResultKt.throwOnFailure(obj);
        int i = HeartRateComparisionFragment.DEFAULT_INDEX;
        HeartRateComparisionFragment heartRateComparisionFragment = this.fragment;
        heartRateComparisionFragment.getClass();
        // Current labels in "dd.MM" form, newest first: today, then each earlier day. With
        // dayRange 7 they are T, T-1 … T-6.
        Calendar calendar = Calendar.getInstance();
        heartRateComparisionFragment.allHeartRates.add(new SimpleDateFormat("dd.MM").format(calendar.getTime()));
        int i2 = this.dayRange;
        int i3 = i2 - 1;
        // With dayRange 1 or less this loop is skipped and only today's label is added.
        if (1 <= i3) {
            int i4 = 1;
            while (true) {
                // Field 6 is Calendar.DAY_OF_YEAR. add rolls over month and year ends, so each
                // step is exactly one calendar day back.
                calendar.add(6, -1);
                heartRateComparisionFragment.allHeartRates.add(new SimpleDateFormat("dd.MM").format(calendar.getTime()));
                if (i4 == i3) {
                    break;
                }
                i4++;
            }
        }
        // Reversing puts the labels in chronological order, T-6 … T for dayRange 7.
        CollectionsKt.reverse(heartRateComparisionFragment.allHeartRates);
        System.out.println("arraylist_current " + heartRateComparisionFragment.allHeartRates);
        ArrayList arrayList = heartRateComparisionFragment.allHeartRates;
        Guards.checkParameterIsNotNull("<set-?>", arrayList);
        heartRateComparisionFragment.allHeartRates = arrayList;
        // Previous labels start dayRange days back and step one day further each time. For 7 they
        // run T-7 … T-13, and the reverse turns them into T-13 … T-7.
        Calendar calendar2 = Calendar.getInstance();
        calendar2.add(6, -i2);
        heartRateComparisionFragment.allDates.add(new SimpleDateFormat("dd.MM").format(calendar2.getTime()));
        if (1 <= i3) {
            int i5 = 1;
            while (true) {
                calendar2.add(6, -1);
                heartRateComparisionFragment.allDates.add(new SimpleDateFormat("dd.MM").format(calendar2.getTime()));
                if (i5 == i3) {
                    break;
                }
                i5++;
            }
        }
        CollectionsKt.reverse(heartRateComparisionFragment.allDates);
        System.out.println("arraylist_previous " + heartRateComparisionFragment.allDates);
        ArrayList arrayList2 = heartRateComparisionFragment.allDates;
        Guards.checkParameterIsNotNull("<set-?>", arrayList2);
        heartRateComparisionFragment.allDates = arrayList2;
        // Pairs the labels by index, previous before current, e.g. "T-13 - T-6" first for dayRange
        // 7. Both lists gain the same count above, so the shared index stays in bounds when they
        // start the same length.
        int size = heartRateComparisionFragment.allHeartRates.size() - 1;
        if (size >= 0) {
            int i6 = 0;
            while (true) {
                ArrayList arrayList3 = heartRateComparisionFragment.filteredHeartRates;
                StringBuilder sb = new StringBuilder();
                sb.append((String) heartRateComparisionFragment.allDates.get(i6));
                sb.append(" - ");
                sb.append((String) heartRateComparisionFragment.allHeartRates.get(i6));
                arrayList3.add(sb.toString());
                if (i6 == size) {
                    break;
                }
                i6++;
            }
        }
        ArrayList arrayList4 = heartRateComparisionFragment.filteredHeartRates;
        Guards.checkParameterIsNotNull("<set-?>", arrayList4);
        heartRateComparisionFragment.filteredHeartRates = arrayList4;
        HeartRateRecords heartRateRecordsDatabase = AppDatabaseProvider.heartRateRecords(heartRateComparisionFragment.requireContext());
        Calendar calendar3 = Calendar.getInstance();
        // The window end is "now", read before calendar3 is moved.
        long time = calendar3.getTime().getTime();
        String toCurrent = new SimpleDateFormat("dd MMM").format(calendar3.getTime());
        // The same negative offset is used again below to size the previous window.
        int dayOffset = -i3;
        calendar3.add(6, dayOffset);
        // Field 11 is HOUR_OF_DAY. With minute and second also zeroed, time2 is the start of the
        // first current day (T-6 for dayRange 7).
        calendar3.set(11, 0);
        // sets minute and second and returns the resulting time in millis
        long time2 = DateFormats.setFieldsAndGetTime(calendar3, 12, 0, 13, 0);
        String fromCurrent = new SimpleDateFormat("dd MMM").format(calendar3.getTime());
        System.out.println("from_current " + fromCurrent + " , to_curret " + toCurrent);
        ((TextView) heartRateComparisionFragment.getBinding().dateRangeCurrent).setText(fromCurrent + " - " + toCurrent);
        // selectedDays 0 picks the unfiltered range query; any other value filters the range by
        // selectedFilter.
        if (heartRateComparisionFragment.selectedDays == 0) {
            heartRateComparisionFragment.dateLabels = heartRateRecordsDatabase.findBetween(new Long(time2), new Long(time));
        } else {
            String str = heartRateComparisionFragment.selectedFilter;
            // An unset selectedFilter ends the load with an exception here, after the range label
            // is set but before any query runs.
            if (str == null) {
                Guards.throwUninitializedPropertyAccessException("selectedState");
                throw null;
            }
            heartRateComparisionFragment.dateLabels = heartRateRecordsDatabase.findByStateBetween(str, new Long(time2), new Long(time));
        }
        // Matching walks the current labels in order, so currentValues ends up grouped by day,
        // oldest first. A day can add several readings or none, and a null result adds nothing.
        List list = TypeIntrinsics.asMutableList(heartRateComparisionFragment.dateLabels);
        if (list != null) {
            for (String currentDate : (ArrayList<String>) heartRateComparisionFragment.allHeartRates) {
                for (HeartRateItem heartRateItem : (List<HeartRateItem>) list) {
                    // Only day and month are compared, so a record's year plays no part in this
                    // match.
                    if (currentDate.equals(new SimpleDateFormat("dd.MM").format(heartRateItem.getTime()))) {
                        heartRateComparisionFragment.currentValues.add(Integer.valueOf(heartRateItem.getHeartRate()));
                    }
                }
            }
        }
        // Previous window end is the day before the current start at 23:59:59 (T-7 for dayRange
        // 7).
        calendar3.add(6, -1);
        calendar3.set(11, 23);
        long time3 = DateFormats.setFieldsAndGetTime(calendar3, 12, 59, 13, 59);
        String toPrevious = new SimpleDateFormat("dd MMM").format(calendar3.getTime());
        // Another dayRange - 1 days back at midnight gives the start (T-13 for dayRange 7), so
        // both windows span dayRange days.
        calendar3.add(6, dayOffset);
        calendar3.set(11, 0);
        calendar3.set(12, 0);
        calendar3.set(13, 0);
        String fromPrevious = new SimpleDateFormat("dd MMM").format(calendar3.getTime());
        System.out.println("from_previoud " + fromPrevious + " , to_previous " + toPrevious);
        ((TextView) heartRateComparisionFragment.getBinding().dateRangePrevious).setText(fromPrevious + " - " + toPrevious);
        long time4 = calendar3.getTime().getTime();
        String str2 = heartRateComparisionFragment.selectedFilter;
        if (str2 == null) {
            Guards.throwUninitializedPropertyAccessException("selectedState");
            throw null;
        }
        // Here the unfiltered query is chosen by selectedFilter being exactly "All", not by
        // selectedDays as it was for the current window.
        if (str2.equals("All")) {
            heartRateComparisionFragment.valueLabels = heartRateRecordsDatabase.findBetween(new Long(time4), new Long(time3));
        } else {
            String str3 = heartRateComparisionFragment.selectedFilter;
            if (str3 == null) {
                Guards.throwUninitializedPropertyAccessException("selectedState");
                throw null;
            }
            heartRateComparisionFragment.valueLabels = heartRateRecordsDatabase.findByStateBetween(str3, new Long(time4), new Long(time3));
        }
        // previousValues is filled the same way as currentValues, but against the previous labels.
        List list2 = TypeIntrinsics.asMutableList(heartRateComparisionFragment.valueLabels);
        Unit result;
        if (list2 != null) {
            for (String previousDate : (ArrayList<String>) heartRateComparisionFragment.allDates) {
                for (HeartRateItem heartRateItem2 : (List<HeartRateItem>) list2) {
                    if (previousDate.equals(new SimpleDateFormat("dd.MM").format(heartRateItem2.getTime()))) {
                        heartRateComparisionFragment.previousValues.add(Integer.valueOf(heartRateItem2.getHeartRate()));
                    }
                }
            }
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        return result;
    }
}
