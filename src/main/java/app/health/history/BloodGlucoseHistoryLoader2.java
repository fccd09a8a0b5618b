/*
 * Builds per-day blood glucose chart data for BloodGlucoseStatsFragment as a coroutine body. p
 * adds the fragment's day labels and loads readings for the time window, either across all states
 * or for one state. It then converts each reading to the preferred unit and, for each day label,
 * groups that day's readings into itemsByDate and appends one figure per day to the chart lists. a
 * and j make a fresh instance per run that carries the same fragment, days and state.
 */
package app.health.history;

import app.data.BloodGlucoseDao;
import app.database.AppDatabaseProvider;
import com.example.myhealthhub.ui.db.BloodGlucoseItem;
import com.example.myhealthhub.ui.notifications.BloodGlucoseStatsFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;

public final class BloodGlucoseHistoryLoader2 extends od.i_2 implements ud.p_2 {
    public final int days;
    public final BloodGlucoseStatsFragment fragment;
    public final String state;

    public BloodGlucoseHistoryLoader2(final BloodGlucoseStatsFragment bloodGlucoseStatsFragment, final int days, final String state, final md.e_2 continuation) {
        super(2, continuation);
        this.fragment = bloodGlucoseStatsFragment;
        this.days = days;
        this.state = state;
    }

    @Override
    public final md.e_2 a(final Object scope, final md.e_2 continuation) {
        // Copies the three captured values into the new instance; the scope argument is not used.
        return new BloodGlucoseHistoryLoader2(this.fragment, this.days, this.state, continuation);
    }

    @Override
    public final Object j(final Object scope, final Object continuation) {
        return ((BloodGlucoseHistoryLoader2) a((ee.x_2) scope, (md.e_2) continuation)).p(jd.h_2.a);
    }

    @Override
    public final Object p(final Object result) {
        BloodGlucoseStatsFragment fragment = this.fragment;
        BloodGlucoseDao dao = AppDatabaseProvider.getBloodGlucoseDao(fragment.P());
        Calendar calendar = Calendar.getInstance();
        long endTime = calendar.getTime().getTime();
        int days = this.days;
        // Field 6 is Calendar.DAY_OF_YEAR and 11 is HOUR_OF_DAY. The window starts on the day
        // `days` back with the hour set to 0, and the helper is given minute and second arguments
        // of 0. endTime is the current instant.
        calendar.add(6, -days);
        int i = 0;
        calendar.set(11, 0);
        long startTime = o3.e_2.e(calendar, 12, 0, 13, 0);
        int lastIndex = days - 1;
        Calendar dayCalendar = Calendar.getInstance();
        // dayCalendar starts one day ahead because each pass subtracts a day before formatting.
        // With days = 3 the labels are today, yesterday and two days ago. A days value of 0 or
        // less adds no labels.
        dayCalendar.add(6, 1);
        // One label per day, from today backwards
        if (lastIndex >= 0) {
            while (true) {
                dayCalendar.add(6, -1);
                fragment.dayLabels.add(new SimpleDateFormat("dd.MM").format(dayCalendar.getTime()));
                if (i == lastIndex) {
                    break;
                }
                i++;
            }
        }
        kd.m_2.t0(fragment.dayLabels);
        ArrayList dayLabels = fragment.dayLabels;
        fragment.dayLabels = dayLabels;
        // selectedDays of 0 picks the query over every state; any other value filters on
        // this.state.
        if (fragment.selectedDays == 0) {
            fragment.glucoseRecords = dao.getItemsBetween(new Long(startTime), new Long(endTime));
        } else {
            Long start = new Long(startTime);
            Long end = new Long(endTime);
            fragment.glucoseRecords = dao.getItemsByStateBetween(this.state, start, end);
        }
        final List list = i7.b1_2.b(fragment.glucoseRecords);
        jd.h_2 unit;
        // When the helper yields null for the loaded records, nothing is rebuilt and p returns
        // null.
        if (list != null) {
            ArrayList xAxisLabels = fragment.xAxisLabels;
            xAxisLabels.clear();
            LinkedHashMap itemsByDate = fragment.itemsByDate;
            itemsByDate.clear();
            final String string = re.a_2.v("bg_unit", "mg/dl");
            for (String s : (ArrayList<String>) fragment.dayLabels) {
                final ArrayList arrayList = new ArrayList<>();
                final ArrayList arrayList2 = new ArrayList<>();
                for (BloodGlucoseItem glucoseItem : (List<BloodGlucoseItem>) list) {
                    // Only day and month are compared, so the year of a reading plays no part in
                    // the match.
                    if (s.equals(new SimpleDateFormat("dd.MM").format(glucoseItem.getTime()))) {
                        // Values are converted into the preferred unit (1 mmol/l = 18.0182 mg/dl)
                        if (string.equals(glucoseItem.getUnit())) {
                            arrayList2.add(Float.valueOf(glucoseItem.getValue()));
                        } else if (string.equals("mg/dl")) {
                            arrayList2.add(Float.valueOf((float) (glucoseItem.getValue() * 18.0182)));
                        } else {
                            arrayList2.add(Float.valueOf((float) (glucoseItem.getValue() / 18.0182)));
                        }
                        arrayList.add(glucoseItem);
                    }
                }
                // A day is kept only when the integer part of kd.m_2.g0 over its converted values
                // is nonzero. The label, that day's raw items and that result then share one
                // position. timelineEntries and glucoseValues are not cleared here, unlike
                // xAxisLabels and itemsByDate.
                if ((int) kd.m_2.g0(arrayList2) != 0) {
                    xAxisLabels.add(s);
                    itemsByDate.put(s, arrayList);
                    fragment.timelineEntries.add(Float.valueOf((float) kd.m_2.g0(arrayList2)));
                    fragment.glucoseValues.add(Float.valueOf((float) kd.m_2.g0(arrayList2)));
                }
            }
            unit = jd.h_2.a;
        } else {
            unit = null;
        }
        return unit;
    }
}
