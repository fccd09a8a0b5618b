/*
 * Fills a BloodPressureComparisionFragment with two equal windows of blood-pressure readings: the
 * last days days up to today, and the same number of days just before them. It first builds each
 * window's "dd.MM" day labels, oldest first, into bpRecords and chartEntries. It then queries the
 * database for each window, shows each range as "dd MMM - dd MMM", and appends each matching
 * reading's systolic, diastolic and pulse values to the current or previous lists in label order.
 * Nothing is cleared first, so the fragment's lists must start empty to hold only this load.
 */
package app.health.history;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.analytics.Guards;
import kotlin.jvm.internal.TypeIntrinsics;

import android.widget.TextView;

import com.example.myhealthhub.ui.blood_pressure.BloodPressureItem;
import com.example.myhealthhub.ui.notifications.BloodPressureComparisionFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import app.data.BloodPressureDao;
import app.database.AppDatabaseProvider;
import format.DateFormats;

public final class BloodPressureComparisonLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<Object>, Object> {
    /**
     * Window length in days; each window gets max(days, 1) labels, because one label is added
     * before each loop runs.
     */
    public final int days;
    public final BloodPressureComparisionFragment fragment;

    public BloodPressureComparisonLoader(int i, BloodPressureComparisionFragment bloodPressureComparisionFragment, Continuation<Object> continuation) {
        super(2, continuation);
        this.fragment = bloodPressureComparisionFragment;
        this.days = i;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets a fresh copy carrying the same days and fragment.
        return (Continuation) new BloodPressureComparisonLoader(this.days, this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<Object> obj2) {
        // invokeSuspend has no suspension point, so the whole load runs inside this call and its
        // value, Unit or null, is returned directly.
        return ((BloodPressureComparisonLoader) (Continuation) create(obj, obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value is a failed Result; otherwise that value is ignored.
        ResultKt.throwOnFailure(obj);
        int i = this.days;
        BloodPressureComparisionFragment bloodPressureComparisionFragment = this.fragment;
        int i2 = BloodPressureComparisionFragment.DEFAULT_INDEX;
        bloodPressureComparisionFragment.getClass();
        Calendar calendar = Calendar.getInstance();
        bloodPressureComparisionFragment.bpRecords.add(new SimpleDateFormat("dd.MM").format(calendar.getTime()));
        // Steps back one DAY_OF_YEAR (field 6) at a time: with days 3 on 10 May the list gets
        // 10.05, 09.05, 08.05, which is reversed below to 08.05, 09.05, 10.05.
        for (int i3 = 1; i3 < i; i3++) {
            calendar.add(6, -1);
            bloodPressureComparisionFragment.bpRecords.add(new SimpleDateFormat("dd.MM").format(calendar.getTime()));
        }
        CollectionsKt.reverse(bloodPressureComparisionFragment.bpRecords);
        System.out.println("arraylist_current " + bloodPressureComparisionFragment.bpRecords);
        ArrayList arrayList = bloodPressureComparisionFragment.bpRecords;
        Guards.checkParameter("<set-?>", arrayList);
        bloodPressureComparisionFragment.bpRecords = arrayList;
        Calendar calendar2 = Calendar.getInstance();
        // The previous window starts days before today: with days 3 on 10 May its labels are
        // 07.05, 06.05, 05.05, reversed to 05.05, 06.05, 07.05, so it ends the day before the
        // current window begins.
        calendar2.add(6, -i);
        bloodPressureComparisionFragment.chartEntries.add(new SimpleDateFormat("dd.MM").format(calendar2.getTime()));
        for (int i4 = 1; i4 < i; i4++) {
            calendar2.add(6, -1);
            bloodPressureComparisionFragment.chartEntries.add(new SimpleDateFormat("dd.MM").format(calendar2.getTime()));
        }
        CollectionsKt.reverse(bloodPressureComparisionFragment.chartEntries);
        System.out.println("arraylist_previous " + bloodPressureComparisionFragment.chartEntries);
        ArrayList arrayList2 = bloodPressureComparisionFragment.chartEntries;
        Guards.checkParameter("<set-?>", arrayList2);
        bloodPressureComparisionFragment.chartEntries = arrayList2;
        BloodPressureDao bloodPressureRecords = AppDatabaseProvider.bloodPressureRecords(bloodPressureComparisionFragment.requireContext());
        Calendar instance = Calendar.getInstance();
        // Fields 11, 12 and 13 are HOUR_OF_DAY, MINUTE and SECOND, so the current window ends at
        // 23:59:59 today.
        instance.set(11, 23);
        instance.set(12, 59);
        instance.set(13, 59);
        long time2 = instance.getTime().getTime();
        String format = new SimpleDateFormat("dd MMM").format(instance.getTime());
        // Going back days minus one puts the start on the first labelled day: with days 7 on 10
        // May the range is 04 May 00:00 to 10 May 23:59:59.
        instance.add(6, 1 - i);
        instance.set(11, 0);
        long atFields = DateFormats.atFields(instance, 12, 0, 13, 0);
        String format2 = new SimpleDateFormat("dd MMM").format(instance.getTime());
        ((TextView) bloodPressureComparisionFragment.getBinding().dateRangeCurrent).setText(format2 + " - " + format);
        System.out.println("from_current " + format2 + " to_current " + format);
        ArrayList records = bloodPressureRecords.findBetween(new Long(atFields), new Long(time2));
        bloodPressureComparisionFragment.getClass();
        List list = TypeIntrinsics.asMutableList(records);
        // A null current result skips the matching, but the previous window is still loaded below.
        if (list != null) {
            // For each label in order, every record is scanned and kept when its "dd.MM" matches,
            // so values land grouped by day, oldest first; the year is ignored, but the query
            // already bounds the dates.
            for (String str : (ArrayList<String>) bloodPressureComparisionFragment.bpRecords) {
                ArrayList arrayList3 = new ArrayList();
                ArrayList arrayList4 = new ArrayList();
                ArrayList arrayList5 = new ArrayList();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    BloodPressureItem bloodPressureItem = (BloodPressureItem) it.next();
                    String format3 = new SimpleDateFormat("dd.MM").format(bloodPressureItem.getTime());
                    if (str.equals(format3)) {
                        bloodPressureComparisionFragment.systolicValues.add(Integer.valueOf(bloodPressureItem.getSystolic()));
                        bloodPressureComparisionFragment.diastolicValues.add(Integer.valueOf(bloodPressureItem.getDiastolic()));
                        bloodPressureComparisionFragment.pulseValues.add(Integer.valueOf(bloodPressureItem.getPulse()));
                    }
                }
            }
        }
        // instance was last moved to the current window's first day, so one day back is the
        // previous window's last day: 03 May 23:59:59 in the example above, and days minus one
        // more days back gives 27 April 00:00:00.
        instance.add(6, -1);
        instance.set(11, 23);
        long atFields2 = DateFormats.atFields(instance, 12, 59, 13, 59);
        String format4 = new SimpleDateFormat("dd MMM").format(instance.getTime());
        instance.add(6, 1 - i);
        instance.set(11, 0);
        instance.set(12, 0);
        instance.set(13, 0);
        String format5 = new SimpleDateFormat("dd MMM").format(instance.getTime());
        ((TextView) bloodPressureComparisionFragment.getBinding().dateRangePrevious).setText(format5 + " - " + format4);
        long time4 = instance.getTime().getTime();
        ArrayList previousRecords = bloodPressureRecords.findBetween(new Long(time4), new Long(atFields2));
        bloodPressureComparisionFragment.getClass();
        List list2 = TypeIntrinsics.asMutableList(previousRecords);
        Unit nVar = null;
        // A null result from the previous query adds nothing and makes the method return null
        // instead of Unit.
        if (list2 != null) {
            List list3 = list2;
            for (String str2 : (ArrayList<String>) bloodPressureComparisionFragment.chartEntries) {
                ArrayList arrayList6 = new ArrayList();
                ArrayList arrayList7 = new ArrayList();
                ArrayList arrayList8 = new ArrayList();
                Iterator it2 = list3.iterator();
                while (it2.hasNext()) {
                    BloodPressureItem bloodPressureItem2 = (BloodPressureItem) it2.next();
                    String format6 = new SimpleDateFormat("dd.MM").format(bloodPressureItem2.getTime());
                    if (str2.equals(format6)) {
                        bloodPressureComparisionFragment.previousSystolicValues.add(Integer.valueOf(bloodPressureItem2.getSystolic()));
                        bloodPressureComparisionFragment.previousDiastolicValues.add(Integer.valueOf(bloodPressureItem2.getDiastolic()));
                        bloodPressureComparisionFragment.previousPulseValues.add(Integer.valueOf(bloodPressureItem2.getPulse()));
                    }
                }
            }
            nVar = Unit.INSTANCE;
        }
        return nVar;
    }
}
