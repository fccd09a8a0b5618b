/*
 * Fills the fragment's chart2 lists from readings of the past week. The DAO query result goes into
 * fragment.bloodPressureItems, and each reading adds its systolic to chart2Highs, its diastolic to
 * chart2Lows, its pulse to pulseRangeValues and a day label to chart2Labels. The four lists
 * therefore grow in step, one slot per reading. a, j and p work as in DailyRecordsLoader.
 */
package app.bloodpressure;

import com.example.myhealthhub.ui.blood_pressure.BloodPressureFragment;
import com.example.myhealthhub.ui.blood_pressure.BloodPressureItem;

import app.data.BloodPressureDao;
import app.db.AppDatabaseProvider;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** Loads the readings of the last seven days into the chart2 lists of the fragment. */
public final class LastWeekLoader extends od.i_2 implements ud.p_2 {
    public final BloodPressureFragment fragment;

    public LastWeekLoader(final BloodPressureFragment fragment, final md.e_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final md.e_2 a(final Object o, final md.e_2 continuation) {
        return new LastWeekLoader(this.fragment, continuation);
    }

    @Override
    public final Object j(final Object o, final Object o2) {
        return ((LastWeekLoader) this.a((ee.x_2) o, (md.e_2) o2)).p(jd.h_2.a);
    }

    @Override
    public final Object p(final Object o) {
        re.a_2.U(o);
        final BloodPressureFragment fragment = this.fragment;
        final BloodPressureDao dao = AppDatabaseProvider.getDatabase(fragment.P());
        final Calendar instance = Calendar.getInstance();
        long end = instance.getTime().getTime();
        // The start is the current moment moved back six days, not midnight, so a run at 15:00
        // leaves out readings from before 15:00 six days ago.
        instance.add(Calendar.DAY_OF_YEAR, -6);
        long start = instance.getTime().getTime();

        List list = i7.b1_2.b(fragment.bloodPressureItems = dao.findBetween(new Long(start), new Long(end)));

        jd.h_2 result;
        if (list != null) {
            // Nothing is cleared before this loop, so a second run appends after the first run's
            // values, and a date labelled in an earlier run also gets an empty label.
            for (final BloodPressureItem bloodPressureItem : (List<BloodPressureItem>) list) {
                fragment.chart2Highs.add(Integer.valueOf(bloodPressureItem.getSystolic()));
                fragment.chart2Lows.add(Integer.valueOf(bloodPressureItem.getDiastolic()));
                fragment.pulseRangeValues.add(Integer.valueOf(bloodPressureItem.getPulse()));
                String format = new SimpleDateFormat("dd.MM").format(bloodPressureItem.getTime());
                ArrayList labels = fragment.chart2Labels;
                // a date already labelled gets an empty label
                if (labels.contains(format)) {
                    labels.add("");
                } else {
                    labels.add(format);
                }
            }
            result = jd.h_2.a;
        } else {
            result = null;
        }

        return result;
    }
}
