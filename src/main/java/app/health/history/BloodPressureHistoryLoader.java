/*
 * Coroutine body that fills BloodPressureHistoryFragment's chart lists with readings from the last
 * `days` days. invokeSuspend loads the readings and hands the list to the caller through
 * resultHolder. It then appends systolic, diastolic and pulse values plus one x-axis label per
 * reading, so all four lists grow in step. create and invoke build a fresh instance per run with
 * the same fragment, days and holder.
 */
package app.health.history;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.internal.Ref;

import app.data.BloodPressureDao;
import app.database.AppDatabaseProvider;
import com.example.myhealthhub.ui.blood_pressure.BloodPressureItem;
import com.example.myhealthhub.ui.notifications.BloodPressureHistoryFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class BloodPressureHistoryLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<Object>, Object> {
    public final int days;
    public final BloodPressureHistoryFragment fragment;
    public final Ref.ObjectRef resultHolder;

    public BloodPressureHistoryLoader(BloodPressureHistoryFragment bloodPressureHistoryFragment, int days, Ref.ObjectRef resultHolder, Continuation<Object> continuation) {
        super(2, continuation);
        this.fragment = bloodPressureHistoryFragment;
        this.days = days;
        this.resultHolder = resultHolder;
    }

    @Override
    public final Continuation<Unit> create(Object scope, Continuation<?> continuation) {
        return (Continuation) new BloodPressureHistoryLoader(this.fragment, this.days, this.resultHolder, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<Object> continuation) {
        return ((BloodPressureHistoryLoader) (Continuation) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        BloodPressureHistoryFragment fragment = this.fragment;
        BloodPressureDao dao = AppDatabaseProvider.getBloodPressureDao(fragment.requireContext());
        Calendar calendar = Calendar.getInstance();
        long endTime = calendar.getTime().getTime();
        // Field 6 is DAY_OF_YEAR, and no field is reset to the start of a day. Called at 15:00
        // with days = 7, the window starts at 15:00 seven days earlier.
        calendar.add(6, -this.days);
        long startTime = calendar.getTime().getTime();
        ArrayList items = dao.findBetween(new Long(startTime), new Long(endTime));
        // Set before the null check, so the caller sees the DAO result even when it is null.
        this.resultHolder.element = items;
        List list = TypeIntrinsics.asMutableList(items);
        Unit unit;
        // With a null list nothing is appended and null is returned in place of Unit.
        if (list != null) {
            for (BloodPressureItem item : (List<BloodPressureItem>) list) {
                fragment.systolicValues.add(Float.valueOf(item.getSystolic()));
                fragment.diastolicValues.add(Float.valueOf(item.getDiastolic()));
                fragment.pulseValues.add(Float.valueOf(item.getPulse()));
                String date = new SimpleDateFormat("dd.MM").format(item.getTime());
                ArrayList dateLabels = fragment.xAxisLabels;
                // A day that already has a label gets an empty one
                if (dateLabels.contains(date)) {
                    dateLabels.add("");
                    continue;
                }
                dateLabels.add(date);
            }
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        return unit;
    }
}
