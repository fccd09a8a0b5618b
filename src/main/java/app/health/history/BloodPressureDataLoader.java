/*
 * Coroutine body that builds the blood-pressure chart data in the owner fragment. First it appends
 * one dd.MM label per day of the window. Then it loads readings from midnight `days` days ago
 * until now. For each labelled day that has readings, it appends three truncated per-day averages
 * and stores that day's readings under its label. The raw query list goes into the shared sink,
 * and invoke runs the body once on a fresh copy made by create.
 */
package app.health.history;

import app.data.BloodPressureDao;
import com.example.myhealthhub.ui.blood_pressure.BloodPressureItem;
import com.example.myhealthhub.ui.notifications.BloodPressureAverageFragment;
import app.database.AppDatabaseProvider;
import app.insights.InsightsFactory;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class BloodPressureDataLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<Object>, Object> {
    public final int days;
    public final Ref.ObjectRef sink;
    public final BloodPressureAverageFragment owner;

    public BloodPressureDataLoader(BloodPressureAverageFragment bloodPressureAverageFragment, int days, Ref.ObjectRef sink, Continuation<Object> completion) {
        super(2, completion);
        this.owner = bloodPressureAverageFragment;
        this.days = days;
        this.sink = sink;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation) new BloodPressureDataLoader(owner, days, sink, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<Object> obj2) {
        BloodPressureDataLoader bloodPressureDataLoader = (BloodPressureDataLoader) (Continuation) create(obj, obj2);
        Unit done = Unit.INSTANCE;
        return bloodPressureDataLoader.invokeSuspend(done);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        int defaultFlag = BloodPressureAverageFragment.DEFAULT_FLAG;
        BloodPressureAverageFragment bloodPressureAverageFragment = owner;
        Calendar instance = Calendar.getInstance();
        // The clock moves one day ahead first because the loop subtracts a day before each label.
        // That makes the first label today.
        instance.add(6, 1);
        int days = this.days;
        // Appends days+1 labels, newest first. For example, days 6 on 10.03 gives 10.03, 09.03 …
        // 04.03. A negative days adds no labels.
        if (days >= 0) {
            int index = 0;
            while (true) {
                instance.add(6, -1);
                bloodPressureAverageFragment.dayLabels.add(new SimpleDateFormat("dd.MM").format(instance.getTime()));
                if (index == days) {
                    break;
                }
                index++;
            }
        }
        // Reversed to oldest-first so the labels read left to right in time. Labels are appended
        // to whatever dayLabels already held, so the reverse covers those entries too.
        CollectionsKt.reverse(bloodPressureAverageFragment.dayLabels);
        ArrayList arrayList = bloodPressureAverageFragment.dayLabels;
        bloodPressureAverageFragment.dayLabels = arrayList;
        BloodPressureDao dao = AppDatabaseProvider.pressureDao(bloodPressureAverageFragment.requireActivity());
        Calendar instance2 = Calendar.getInstance();
        long time = instance2.getTime().getTime();
        // The window starts at midnight of the oldest labelled day, so readings from earlier that
        // day are included.
        instance2.add(6, -days);
        instance2.set(Calendar.HOUR_OF_DAY, 0);
        instance2.set(Calendar.MINUTE, 0);
        instance2.set(Calendar.SECOND, 0);
        instance2.set(Calendar.MILLISECOND, 0);
        ArrayList list = dao.findBetween(new Long(instance2.getTime().getTime()), new Long(time));
        this.sink.element = list;
        List items = TypeIntrinsics.asMutableList(list);
        // A null result skips the chart building, and the method returns null instead of Unit.
        if (items != null) {
            ArrayList arrayList2 = bloodPressureAverageFragment.xAxisLabels;
            // xAxisLabels and itemsByDate are cleared on each run. The three value lists are only
            // appended to.
            arrayList2.clear();
            LinkedHashMap linkedHashMap = bloodPressureAverageFragment.itemsByDate;
            linkedHashMap.clear();
            // For each label the whole result list is scanned. Readings are matched by their
            // formatted day and month, so the cost is labels × readings comparisons.
            for (String str : (ArrayList<String>) bloodPressureAverageFragment.dayLabels) {
                ArrayList arrayList3 = new ArrayList();
                ArrayList arrayList4 = new ArrayList();
                ArrayList arrayList5 = new ArrayList();
                ArrayList arrayList6 = new ArrayList();
                Iterator it = items.iterator();
                while (it.hasNext()) {
                    BloodPressureItem bloodPressureItem = (BloodPressureItem) it.next();
                    if (str.equals(new SimpleDateFormat("dd.MM").format(bloodPressureItem.getTime()))) {
                        arrayList6.add(bloodPressureItem);
                        arrayList3.add(Integer.valueOf(bloodPressureItem.getSystolic()));
                        arrayList4.add(Integer.valueOf(bloodPressureItem.getDiastolic()));
                        arrayList5.add(Integer.valueOf(bloodPressureItem.getPulse()));
                    }
                }
                // A day is charted only if the average of its first collected measure is above 0.
                // Averaging an empty list gives NaN, and NaN > 0 is false, so days with no
                // readings are skipped. The int cast truncates, so 121 and 124 average 122.5 and
                // store 122.
                if (CollectionsKt.averageOfInt(arrayList3) > 0.0d) {
                    arrayList2.add(str);
                    // itemsByDate keeps insertion order, so its keys follow the same oldest-first
                    // order as xAxisLabels.
                    linkedHashMap.put(str, arrayList6);
                    bloodPressureAverageFragment.diastolicValues.add(Integer.valueOf((int) CollectionsKt.averageOfInt(arrayList3)));
                    bloodPressureAverageFragment.pulseValues.add(Integer.valueOf((int) CollectionsKt.averageOfInt(arrayList4)));
                    bloodPressureAverageFragment.averageValues.add(Integer.valueOf((int) CollectionsKt.averageOfInt(arrayList5)));
                }
            }
            return Unit.INSTANCE;
        }
        return null;
    }
}
