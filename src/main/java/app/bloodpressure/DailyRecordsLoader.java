/*
 * Queries the DAO for the readings between the start and the end of the day that holds date,
 * stores them in fragment.bloodPressureItems and copies each reading's systolic, diastolic and
 * pulse into chart3Highs, chart3Lows and pulseReadings in the order the query returns them. a
 * builds a new loader for a new continuation, j casts its arguments, builds through a and runs p,
 * and p does the work, returning jd.h_2.a, or null when i7.b1_2.b gives null.
 */
package app.bloodpressure;

import com.example.myhealthhub.ui.blood_pressure.BloodPressureFragment;
import com.example.myhealthhub.ui.blood_pressure.BloodPressureItem;

import app.data.BloodPressureDao;
import app.dates.DateFormats;
import app.db.AppDatabaseProvider;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/** Loads the readings of the given day into the chart3 lists of the fragment. */
public final class DailyRecordsLoader extends od.i_2 implements ud.p_2 {
    public final BloodPressureFragment fragment;
    public final Date date;

    public DailyRecordsLoader(final BloodPressureFragment fragment, final Date date, final md.e_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.date = date;
    }

    @Override
    public final md.e_2 a(final Object o, final md.e_2 continuation) {
        return new DailyRecordsLoader(this.fragment, this.date, continuation);
    }

    @Override
    public final Object j(final Object o, final Object o2) {
        return ((DailyRecordsLoader) this.a((ee.x_2) o, (md.e_2) o2)).p(jd.h_2.a);
    }

    /**
     * chart3Entries, highs, lows and pulse readings are cleared before the day's readings are
     * appended, so no values from an earlier run remain.
     */
    @Override
    public final Object p(final Object o) {
        re.a_2.U(o);
        final BloodPressureFragment fragment = this.fragment;
        final BloodPressureDao database = AppDatabaseProvider.getDatabase(fragment.P());

        // One Calendar serves both bounds: the hour is set to 23 for the end and then back to 0
        // for the start, so the end must be taken first. The 12 and 13 passed equal
        // Calendar.MINUTE and Calendar.SECOND.
        final Calendar instance2 = Calendar.getInstance();
        instance2.setTime(date);
        instance2.set(Calendar.HOUR_OF_DAY, 23);
        long computeTimestamp = DateFormats.computeTimestamp(instance2, 12, 59, 13, 59);
        instance2.set(Calendar.HOUR_OF_DAY, 0);
        long computeTimestamp2 = DateFormats.computeTimestamp(instance2, 12, 0, 13, 0);

        // fragment.bloodPressureItems is also written by LastWeekLoader, so whichever loader runs
        // last leaves its list there.
        List list = i7.b1_2.b(fragment.bloodPressureItems = database.findBetween(new Long(computeTimestamp2), new Long(computeTimestamp)));

        jd.h_2 result;
        if (list != null) {
            fragment.chart3Entries.clear();
            fragment.chart3Highs.clear();
            fragment.chart3Lows.clear();
            fragment.pulseReadings.clear();
            for (final BloodPressureItem bloodPressureItem : (List<BloodPressureItem>) list) {
                fragment.chart3Highs.add(Integer.valueOf(bloodPressureItem.getSystolic()));
                fragment.chart3Lows.add(Integer.valueOf(bloodPressureItem.getDiastolic()));
                fragment.pulseReadings.add(Integer.valueOf(bloodPressureItem.getPulse()));
            }
            result = jd.h_2.a;
        } else {
            result = null;
        }

        return result;
    }
}
