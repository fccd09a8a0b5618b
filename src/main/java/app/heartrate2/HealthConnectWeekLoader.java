/*
 * Fills a HealthConnectHeartRateFragment with two sets of data. Records from the past seven days
 * replace heartRateItems and go through populateItems. Then the records of the chosen date's
 * calendar day are appended to selectedDayHeartRates and lineChartLabels. a copies the fragment
 * and date into a new loader, and j builds one and runs p at once. The first query is anchored on
 * the current time and the second on $date.
 */
package app.heartrate2;

import com.example.myhealthhub.ui.dashboard.HealthConnectHeartRateFragment;
import com.example.myhealthhub.ui.db.HeartRateItem;

import app.data.HeartRateRecords;
import app.database.AppDatabaseProvider;
import app.format.DateFormatter;
import app.time.DateFormats;
import app.analytics.b1_2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class HealthConnectWeekLoader extends od.i_2 implements ud.p_2 {
    public final Date $date;
    public final HealthConnectHeartRateFragment this$0;

    public HealthConnectWeekLoader(HealthConnectHeartRateFragment healthConnectHeartRateFragment, Date date, md.e_2 completion) {
        super(2, completion);
        this.this$0 = healthConnectHeartRateFragment;
        this.$date = date;
    }

    @Override
    public final md.e_2 a(Object value, md.e_2 completion) {
        return new HealthConnectWeekLoader(this.this$0, this.$date, completion);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        HealthConnectWeekLoader instance = (HealthConnectWeekLoader) a((ee.x_2) obj, (md.e_2) obj2);
        return instance.p(jd.h_2.a);
    }

    // Loads the last seven days of records, then the selected day's values and labels for the line chart.
    @Override
    public final Object p(Object obj) {
        re.a_2.U(obj);
        HealthConnectHeartRateFragment healthConnectHeartRateFragment = this.this$0;
        HeartRateRecords dao = AppDatabaseProvider.getHeartRateRecords(healthConnectHeartRateFragment.P());
        Calendar calendar = Calendar.getInstance();
        long now = calendar.getTime().getTime();
        // Field 6 is Calendar.DAY_OF_YEAR, and the end bound now was captured before this shift.
        // Stepping back seven days crosses month and year edges, so 3 January at 10:00 becomes 27
        // December at 10:00 of the year before.
        calendar.add(6, -7);
        // The range runs from exactly seven days ago up to now, not from midnight, and replaces
        // heartRateItems.
        healthConnectHeartRateFragment.heartRateItems = dao.findBetween(new Long(calendar.getTime().getTime()), new Long(now));
        List heartRateItems = b1_2.b(healthConnectHeartRateFragment.heartRateItems);
        // A null result from b1_2.b skips only populateItems; the day query below still runs.
        if (heartRateItems != null) {
            healthConnectHeartRateFragment.populateItems(heartRateItems);
        }
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(this.$date);
        // As in the day loaders, fields 11, 12 and 13 are hour, minute and second. The end bound
        // must be taken while the hour is 23, before the hour is reset to 0 for the start bound.
        calendar2.set(11, 23);
        long timeInMillis = DateFormats.millisWith(calendar2, 12, 59, 13, 59);
        calendar2.set(11, 0);
        // This day list goes only into the chart lists; heartRateItems keeps the seven day result.
        ArrayList heartRateItems2 = dao.findBetween(new Long(DateFormats.millisWith(calendar2, 12, 0, 13, 0)), new Long(timeInMillis));
        HealthConnectHeartRateFragment healthConnectHeartRateFragment2 = this.this$0;
        healthConnectHeartRateFragment2.getClass();
        jd.h_2 unit = null;
        List heartRateItems3 = b1_2.b(heartRateItems2);
        if (heartRateItems3 != null) {
            // This loop never clears the two lists, so each run adds to what they already hold.
            // They grow in step, one value and one label per item, keeping index i of both
            // aligned.
            for (HeartRateItem heartRateItem : (List<HeartRateItem>) heartRateItems3) {
                healthConnectHeartRateFragment2.selectedDayHeartRates.add(Integer.valueOf(heartRateItem.getHeartRate()));
                // Each label is the item's time passed through DateFormatter.formatTime.
                healthConnectHeartRateFragment2.lineChartLabels.add(DateFormatter.formatTime(heartRateItem.getTime(), healthConnectHeartRateFragment2.P()));
            }
            unit = jd.h_2.a;
        }
        // Returns null when b1_2.b gives null for the day list, even if the week data was already
        // applied.
        return unit;
    }
}
