/*
 * Queries the readings between the start of today and 23:59:59 today, hands the list to the caller
 * through itemsRef.m and appends each reading's systolic, diastolic and pulse to systolicValues,
 * diastolicValues and pulseValues. Unlike the other two loaders, it leaves
 * fragment.bloodPressureItems untouched and nothing is cleared first. a, j and p follow the same
 * pattern as the other loaders.
 */
package app.bloodpressure;

import com.example.myhealthhub.ui.blood_pressure.BloodPressureFragment;
import com.example.myhealthhub.ui.blood_pressure.BloodPressureItem;

import app.data.BloodPressureDao;
import app.dates.DateFormats;
import app.db.AppDatabaseProvider;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** Loads today's readings into the given holder and the today lists of the fragment. */
public final class TodayRecordsLoader extends od.i_2 implements ud.p_2 {
    public final BloodPressureFragment fragment;
    public final vd.p_2 itemsRef;

    public TodayRecordsLoader(final BloodPressureFragment fragment, final vd.p_2 itemsRef, final md.e_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.itemsRef = itemsRef;
    }

    @Override
    public final md.e_2 a(final Object o, final md.e_2 continuation) {
        return new TodayRecordsLoader(this.fragment, this.itemsRef, continuation);
    }

    @Override
    public final Object j(final Object o, final Object o2) {
        return ((TodayRecordsLoader) this.a((ee.x_2) o, (md.e_2) o2)).p(jd.h_2.a);
    }

    @Override
    public final Object p(final Object o) {
        re.a_2.U(o);
        final BloodPressureFragment fragment = this.fragment;
        final BloodPressureDao database = AppDatabaseProvider.getDatabase(fragment.P());

        // Calendar.getInstance starts from the current moment in the default time zone, which
        // fixes which day counts as today.
        final Calendar instance = Calendar.getInstance();
        instance.set(Calendar.HOUR_OF_DAY, 23);
        instance.set(Calendar.MINUTE, 59);
        instance.set(Calendar.SECOND, 59);
        long timeInMillis = instance.getTime().getTime();

        // The same Calendar is reused, so only the hour is reset here; the 12 and 13 passed with 0
        // equal Calendar.MINUTE and Calendar.SECOND, the fields set to 59 above.
        instance.set(Calendar.HOUR_OF_DAY, 0);
        long timesInMills = DateFormats.computeTimestamp(instance, 12, 0, 13, 0);

        final ArrayList items = database.findBetween(new Long(timesInMills), new Long(timeInMillis));
        this.itemsRef.m = items;

        List list = i7.b1_2.b(items);

        jd.h_2 result;
        // When i7.b1_2.b returns null, itemsRef.m still holds the query result and the three lists
        // stay as they were.
        if (list != null) {
            for (final BloodPressureItem bloodPressureItem : (List<BloodPressureItem>) list) {
                fragment.systolicValues.add(Integer.valueOf(bloodPressureItem.getSystolic()));
                fragment.diastolicValues.add(Integer.valueOf(bloodPressureItem.getDiastolic()));
                fragment.pulseValues.add(Integer.valueOf(bloodPressureItem.getPulse()));
            }
            result = jd.h_2.a;
        } else {
            result = null;
        }

        return result;
    }
}
