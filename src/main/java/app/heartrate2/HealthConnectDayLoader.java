/*
 * Queries the heart rate records that fall in the calendar day of a given date and hands them to a
 * HealthConnectHeartRateFragment. a builds a new loader with the same fragment and date, and j
 * builds one and runs p at once. p overwrites the fragment's heartRateItems field with the query
 * result before populating the fragment.
 */
package app.heartrate2;

import com.example.myhealthhub.ui.dashboard.HealthConnectHeartRateFragment;

import app.data.HeartRateRecords;
import app.database.AppDatabaseProvider;
import app.time.DateFormats;
import app.analytics.b1_2;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class HealthConnectDayLoader extends od.i_2 implements ud.p_2 {
    public final Date $date;
    public final HealthConnectHeartRateFragment this$0;

    public HealthConnectDayLoader(HealthConnectHeartRateFragment healthConnectHeartRateFragment, Date date, md.e_2 completion) {
        super(2, completion);
        this.this$0 = healthConnectHeartRateFragment;
        this.$date = date;
    }

    @Override
    public final md.e_2 a(Object value, md.e_2 completion) {
        return new HealthConnectDayLoader(this.this$0, this.$date, completion);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        HealthConnectDayLoader instance = (HealthConnectDayLoader) a((ee.x_2) obj, (md.e_2) obj2);
        return instance.p(jd.h_2.a);
    }

    // Loads the records of the given day (00:00 to 23:59:59) into the fragment.
    @Override
    public final Object p(Object obj) {
        re.a_2.U(obj);
        HealthConnectHeartRateFragment healthConnectHeartRateFragment = this.this$0;
        HeartRateRecords dao = AppDatabaseProvider.getHeartRateRecords(healthConnectHeartRateFragment.P());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(this.$date);
        // Fields 11, 12 and 13 are Calendar.HOUR_OF_DAY, MINUTE and SECOND. The end bound must be
        // taken while the hour is 23 and the hour reset only afterwards, or both bounds would use
        // the same hour.
        calendar.set(11, 23);
        long timeInMillis = DateFormats.millisWith(calendar, 12, 59, 13, 59);
        calendar.set(11, 0);
        // For a date at 14:30, the start bound is computed after the reset, giving that day from
        // 00:00:00 up to the 23:59:59 end already taken.
        healthConnectHeartRateFragment.heartRateItems = dao.findBetween(new Long(DateFormats.millisWith(calendar, 12, 0, 13, 0)), new Long(timeInMillis));
        jd.h_2 unit = null;
        List heartRateItems = b1_2.b(healthConnectHeartRateFragment.heartRateItems);
        // When b1_2.b returns null, populateItems is skipped and p returns null instead of
        // jd.h_2.a.
        if (heartRateItems != null) {
            healthConnectHeartRateFragment.populateItems(heartRateItems);
            unit = jd.h_2.a;
        }
        return unit;
    }
}
