/*
 * Fills the fragment's today lists and labels from the readings of the past seven days, then
 * separately loads the selected day's readings into rangeHolder. Both queries go through the same
 * DAO method. Every reading whose unit differs from the bg_unit preference is converted in memory
 * by the 18.0182 factor before use. invoke runs the task but always returns Unit, dropping
 * invokeSuspend's result.
 */
package app.bloodglucose;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.TypeIntrinsics;
import app.data.BloodGlucoseDao;
import app.analytics.Guards;
import com.example.myhealthhub.ui.blood_glucose.BloodGlucoseFragment;
import com.example.myhealthhub.ui.db.BloodGlucoseItem;
import app.database.AppDatabaseProvider;
import app.format.DateFormatter;
import app.insights.InsightsFactory;
import format.DateFormats;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class LoadGlucoseHistoryTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BloodGlucoseFragment fragment;

    public final Date date;

    public final Ref.ObjectRef rangeHolder;

    /** The form BloodGlucoseFragment launches: a fresh task with no completion yet. */
    public LoadGlucoseHistoryTask(BloodGlucoseFragment fragment, Date date, Ref.ObjectRef rangeHolder) {
        this(fragment, date, rangeHolder, null);
    }

    public LoadGlucoseHistoryTask(BloodGlucoseFragment fragment, Date date, Ref.ObjectRef rangeHolder, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.date = date;
        this.rangeHolder = rangeHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new LoadGlucoseHistoryTask(this.fragment, this.date, this.rangeHolder, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadGlucoseHistoryTask task = (LoadGlucoseHistoryTask) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        InsightsFactory.checkFailure(result);
        BloodGlucoseDao bloodGlucoseDao = AppDatabaseProvider.getDatabase(this.fragment.requireContext());
        Calendar calendar = Calendar.getInstance();
        // The window ends now and starts at the same clock time seven days back (field 6 is
        // DAY_OF_YEAR), not at midnight: at 14:30, a reading from 09:00 seven days ago falls
        // outside.
        long endTime = calendar.getTime().getTime();
        // Entries of the last seven days
        calendar.add(6, -7);
        long startTime = calendar.getTime().getTime();
        ArrayList<BloodGlucoseItem> weekHistory = bloodGlucoseDao.getItemsBetween(new Long(startTime), new Long(endTime));
        List list = TypeIntrinsics.asMutableList(weekHistory);
        // When the DAO returns null, the lists and labels are left as they were, but the
        // selected-day query below still runs.
        if (list != null) {
            // todayChartLabels and weekAxisLabels are cleared here. todayItems and todayValues
            // are left to the caller, which renews them before each load.
            this.fragment.todayChartLabels.clear();
            this.fragment.weekAxisLabels.clear();
            String bgUnit = InsightsFactory.getString("bg_unit", "mg/dl");
            Iterator it = list.iterator();
            while (it.hasNext()) {
                BloodGlucoseItem item = (BloodGlucoseItem) it.next();
                // Both branches append to todayItems, todayValues and weekAxisLabels alike, so
                // index i lines up across them; only the else branch converts first, for example
                // 5.5 mmol/l to about 99.1 mg/dl.
                if (bgUnit.equals(item.getUnit())) {
                    Guards.checkNotNull(this.fragment.todayItems);
                    this.fragment.todayItems.add(item);
                    this.fragment.todayValues.add(Float.valueOf(item.getValue()));
                    // weekAxisLabels gets a time string for every reading, unlike todayChartLabels
                    // below, which blanks repeats.
                    this.fragment.weekAxisLabels.add(DateFormatter.formatTime(item.getTime(), this.fragment.requireContext()));
                } else {
                    // Convert between mmol/l and mg/dl to match the preferred unit
                    if (bgUnit.equals("mg/dl")) {
                        item.setValue((float) (item.getValue() * 18.0182));
                    } else {
                        item.setValue((float) (item.getValue() / 18.0182));
                    }
                    Guards.checkNotNull(this.fragment.todayItems);
                    this.fragment.todayItems.add(item);
                    this.fragment.todayValues.add(Float.valueOf(item.getValue()));
                    this.fragment.weekAxisLabels.add(DateFormatter.formatTime(item.getTime(), this.fragment.requireContext()));
                }
                List List = this.fragment.todayChartLabels;
                // The repeat check scans the whole label list, not just the last entry, so a date
                // gets its label only at its first reading in query order, and later readings of
                // that date get "".
                String HMdate = new SimpleDateFormat("dd.MM").format(item.getTime());
                if (List.contains(HMdate)) {
                    this.fragment.todayChartLabels.add("");
                } else {
                    this.fragment.todayChartLabels.add(HMdate);
                }
            }
        }
        // The selected day spans hour 0 through 23:59:59 on a fresh Calendar; the start call
        // passes minute and second again as 0 rather than relying on the 59s passed for the end.
        Calendar todayCalendar = Calendar.getInstance();
        todayCalendar.setTime(this.date);
        todayCalendar.set(11, 23);
        long todayEnd = DateFormats.toMillis(todayCalendar, 12, 59, 13, 59);
        todayCalendar.set(11, 0);
        long todayStart = DateFormats.toMillis(todayCalendar, 12, 0, 13, 0);
        ArrayList<BloodGlucoseItem> items = bloodGlucoseDao.getItemsBetween(new Long(todayStart), new Long(todayEnd));
        // Overwrites rangeHolder.m with the list for the selected day.
        // The day's readings give the dashboard's last record: in the unit in use too, converted
        // as the chart's values are.
        String unitInUse = InsightsFactory.getString("bg_unit", "mg/dl");
        for (BloodGlucoseItem item : items) {
            if (!unitInUse.equals(item.getUnit())) {
                // Same conversion as the chart values: with mmol/l preferred, 180 mg/dl becomes
                // 180 / 18.0182 ≈ 9.99.
                item.setValue((float) (unitInUse.equals("mg/dl") ? item.getValue() * 18.0182 : item.getValue() / 18.0182));
            }
        }
        this.rangeHolder.element = items;
        return Unit.INSTANCE;
    }
}
