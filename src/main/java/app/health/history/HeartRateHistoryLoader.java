/*
 * Loads heart-rate readings for a HeartRateHistoryFragment from now back days days and builds
 * chart data from them. latestBpm chooses the query: 0 fetches every record in the span, and any
 * other value fetches only those for selectedFilter. The result is stored as the fragment's
 * historyItems. Each reading then appends its heart rate to options3 and one day label to
 * dayLabels.
 */
package app.health.history;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.analytics.Guards;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.internal.Ref;

import com.example.myhealthhub.ui.db.HeartRateItem;
import com.example.myhealthhub.ui.notifications.HeartRateHistoryFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import app.data.HeartRateRecords;
import app.database.AppDatabaseProvider;

public final class HeartRateHistoryLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<Object>, Object> {
    public final HeartRateHistoryFragment fragment;
    public final int days;
    public final Ref.ObjectRef resultRef;
    public HeartRateHistoryLoader(HeartRateHistoryFragment heartRateHistoryFragment, int i, Ref.ObjectRef objectRef, Continuation<Object> continuation) {
        super(2, continuation);
        this.fragment = heartRateHistoryFragment;
        this.days = i;
        this.resultRef = objectRef;
    }
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new HeartRateHistoryLoader(this.fragment, this.days, this.resultRef, (Continuation) continuation);
    }
    @Override
    public final Object invoke(CoroutineScope obj, Continuation<Object> obj2) {
        // invokeSuspend never suspends, so the load runs within this call and returns Unit, or
        // null when historyItems is null.
        return ((HeartRateHistoryLoader) (Continuation) create(obj, obj2)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        HeartRateHistoryFragment heartRateHistoryFragment = this.fragment;
        HeartRateRecords heartRateRecordDao = AppDatabaseProvider.heartRateRecords(heartRateHistoryFragment.requireContext());
        Calendar calendar = Calendar.getInstance();
        long time2 = calendar.getTime().getTime();
        // The span is measured from the current instant, not from midnight: days 7 at 10 May 14:30
        // gives 3 May 14:30 to 10 May 14:30.
        calendar.add(6, -this.days);
        long time4 = calendar.getTime().getTime();
        if (heartRateHistoryFragment.latestBpm == 0) {
            heartRateHistoryFragment.historyItems = heartRateRecordDao.findBetween(new Long(time4), new Long(time2));
        } else {
            String str = heartRateHistoryFragment.selectedFilter;
            // With a non-zero latestBpm, selectedFilter must already be set, or the load stops
            // here with an exception.
            if (str == null) {
                Guards.throwUninitialized("selectedFilter");
                throw null;
            }
            heartRateHistoryFragment.historyItems = heartRateRecordDao.findByStateBetween(str, new Long(time4), new Long(time2));
        }
        List list = TypeIntrinsics.asMutableList(heartRateHistoryFragment.historyItems);
        Unit nVar = null;
        if (list != null) {
            Object obj2 = this.resultRef.element;
            Guards.checkNotNull(obj2);
            ArrayList arrayList = (ArrayList) obj2;
            Iterator it = list.iterator();
            while (it.hasNext()) {
                HeartRateItem heartRateItem = (HeartRateItem) it.next();
                // options3 and dayLabels grow in step, one entry each per reading, so index n in
                // both refers to the same reading; neither list is cleared first.
                heartRateHistoryFragment.options3.add(Integer.valueOf(heartRateItem.getHeartRate()));
                String format = new SimpleDateFormat("dd.MM").format(heartRateItem.getTime());
                // Example: readings on 09.05, 09.05 and 10.05 give the labels "09.05", "",
                // "10.05"; the check scans the whole list, so a day labelled anywhere earlier
                // stays blank.
                ArrayList arrayList2 = heartRateHistoryFragment.dayLabels;
                // A day already labelled gets an empty label
                if (arrayList2.contains(format)) {
                    arrayList2.add("");
                } else {
                    arrayList2.add(format);
                }
            }
            nVar = Unit.INSTANCE;
        }
        return nVar;
    }
}
