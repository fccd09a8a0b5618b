package app.health.history;

import app.data.HeartRateRecords;
import app.database.AppDatabaseProvider;
import com.example.myhealthhub.ui.db.HeartRateItem;
import com.example.myhealthhub.ui.notifications.HeartRateStatsFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Builds per-day heart rate chart data for the last `days` days, optionally filtered by the
 * selected state.
 */
public final class HeartRateHistoryLoader2 extends od.i_2 implements ud.p_2 {
    public final int days;
    public final HeartRateStatsFragment fragment;
    public final vd.p_2 resultHolder;

    public HeartRateHistoryLoader2(HeartRateStatsFragment heartRateStatsFragment, int days, vd.p_2 resultHolder, md.e_2 continuation) {
        super(2, continuation);
        this.fragment = heartRateStatsFragment;
        this.days = days;
        this.resultHolder = resultHolder;
    }

    @Override
    public final md.e_2 a(Object scope, md.e_2 continuation) {
        return new HeartRateHistoryLoader2(this.fragment, this.days, this.resultHolder, continuation);
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        return ((HeartRateHistoryLoader2) a((ee.x_2) scope, (md.e_2) continuation)).p(jd.h_2.a);
    }

    @Override
    public final Object p(Object result) {
        HeartRateStatsFragment fragment = this.fragment;
        HeartRateRecords dao = AppDatabaseProvider.getHeartRateDao(fragment.P());
        Calendar calendar = Calendar.getInstance();
        // Fields 11, 12 and 13 are HOUR_OF_DAY, MINUTE and SECOND, so the window ends at 23:59:59
        // today.
        calendar.set(11, 23);
        calendar.set(12, 59);
        calendar.set(13, 59);
        long endTime = calendar.getTime().getTime();
        int days = this.days;
        calendar.add(6, -days);
        int i = 0;
        calendar.set(11, 0);
        long startTime = o3.e_2.e(calendar, 12, 0, 13, 0);
        int lastIndex = days - 1;
        Calendar dayCalendar = Calendar.getInstance();
        // Starts one day ahead because the loop subtracts a day before formatting, making the
        // first label today. Example with days = 3: today, yesterday, the day before.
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
        kd.m_2.t0(fragment.dateLabels);
        ArrayList dateLabels = fragment.dateLabels;
        fragment.dateLabels = dateLabels;
        int stateIndex = fragment.selectedStateIndex;
        jd.h_2 unit = null;
        vd.p_2 resultHolder = this.resultHolder;
        // Index 0 means no state filter.
        if (stateIndex == 0) {
            resultHolder.m = dao.getItemsBetween(new Long(startTime), new Long(endTime));
        } else {
            resultHolder.m = dao.getItemsByStateBetween(fragment.selectedState, new Long(startTime), new Long(endTime));
        }
        // When b yields null, the chart lists are left as they were and p returns null.
        List list = i7.b1_2.b(resultHolder.m);
        if (list != null) {
            ArrayList chartLabels = fragment.chartLabels;
            chartLabels.clear();
            LinkedHashMap itemsByDate = fragment.itemsByDate;
            itemsByDate.clear();
            // Readings are matched to a label by their dd.MM text, so each label scans the whole
            // list.
            for (String date : (ArrayList<String>) fragment.dateLabels) {
                ArrayList dayItems = new ArrayList<>();
                ArrayList heartRates = new ArrayList<>();
                for (HeartRateItem heartRateItem : (List<HeartRateItem>) list) {
                    if (date.equals(new SimpleDateFormat("dd.MM").format(heartRateItem.getTime()))) {
                        dayItems.add(heartRateItem);
                        heartRates.add(Integer.valueOf(heartRateItem.getHeartRate()));
                    }
                }
                // A day is charted only when h0 of its rates, cast to int, is non-zero; the four
                // collections below grow together and stay index-aligned.
                if ((int) kd.m_2.h0(heartRates) != 0) {
                    chartLabels.add(date);
                    itemsByDate.put(date, dayItems);
                    fragment.pendingValues.add(Integer.valueOf((int) kd.m_2.h0(heartRates)));
                    fragment.heartRateValues.add(Integer.valueOf((int) kd.m_2.h0(heartRates)));
                }
            }
            unit = jd.h_2.a;
        }
        return unit;
    }
}
