/*
 * Queries the heart rate records in the calendar day of a given date and hands them to a
 * HeartRateFragment. a makes a new loader with the same fragment and date, and j builds one and
 * runs p at once. p stores the query result in the fragment's heartRateItems field, then passes it
 * to the static HeartRateFragment.loadHeartRates.
 */
package app.heartrate2;

import com.example.myhealthhub.ui.dashboard.HeartRateFragment;

import app.data.HeartRateRecords;
import app.database.AppDatabaseProvider;
import app.time.DateFormats;
import app.analytics.b1_2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class HeartRateFragmentDayLoader extends od.i_2 implements ud.p_2 {
    public final HeartRateFragment heartRateFragment;
    public final Date date;

    public HeartRateFragmentDayLoader(HeartRateFragment heartRateFragment, Date date, md.e_2 completion) {
        super(2, completion);
        this.heartRateFragment = heartRateFragment;
        this.date = date;
    }

    @Override
    public final md.e_2 a(Object value, md.e_2 completion) {
        return new HeartRateFragmentDayLoader(this.heartRateFragment, this.date, completion);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        HeartRateFragmentDayLoader instance = (HeartRateFragmentDayLoader) a((ee.x_2) obj, (md.e_2) obj2);
        return instance.p(jd.h_2.a);
    }

    // Loads the records of the given day (00:00 to 23:59:59) into the fragment.
    @Override
    public final Object p(Object obj) {
        re.a_2.U(obj);
        HeartRateFragment heartRateFragment = this.heartRateFragment;
        HeartRateRecords dao = AppDatabaseProvider.getHeartRateRecords(heartRateFragment.P());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(this.date);
        // Fields 11, 12 and 13 are Calendar.HOUR_OF_DAY, MINUTE and SECOND. The end bound is taken
        // at hour 23, and the hour must be reset only afterwards for the start bound.
        calendar.set(11, 23);
        long timeInMillis = DateFormats.millisWith(calendar, 12, 59, 13, 59);
        calendar.set(11, 0);
        ArrayList heartRateItems = dao.findBetween(new Long(DateFormats.millisWith(calendar, 12, 0, 13, 0)), new Long(timeInMillis));
        // The field is assigned even when the check below gives null.
        heartRateFragment.heartRateItems = heartRateItems;
        jd.h_2 unit = null;
        List heartRateItems2 = b1_2.b(heartRateItems);
        // If b1_2.b returns null, loadHeartRates is skipped and p returns null instead of
        // jd.h_2.a.
        if (heartRateItems2 != null) {
            HeartRateFragment.loadHeartRates(heartRateFragment, heartRateItems2);
            unit = jd.h_2.a;
        }
        return unit;
    }
}
