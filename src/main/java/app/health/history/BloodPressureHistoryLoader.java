package app.health.history;

import app.data.BloodPressureDao;
import app.database.AppDatabaseProvider;
import com.example.myhealthhub.ui.blood_pressure.BloodPressureItem;
import com.example.myhealthhub.ui.notifications.BloodPressureHistoryFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Loads the last `days` days of blood pressure readings into the fragment's chart lists and stores
 * the raw rows in resultHolder.m.
 */
public final class BloodPressureHistoryLoader extends od.i_2 implements ud.p_2 {
    public final int days;
    public final BloodPressureHistoryFragment fragment;
    public final vd.p_2 resultHolder;

    public BloodPressureHistoryLoader(BloodPressureHistoryFragment bloodPressureHistoryFragment, int days, vd.p_2 resultHolder, md.e_2 continuation) {
        super(2, continuation);
        this.fragment = bloodPressureHistoryFragment;
        this.days = days;
        this.resultHolder = resultHolder;
    }

    @Override
    public final md.e_2 a(Object scope, md.e_2 continuation) {
        return new BloodPressureHistoryLoader(this.fragment, this.days, this.resultHolder, continuation);
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        return ((BloodPressureHistoryLoader) a((ee.x_2) scope, (md.e_2) continuation)).p(jd.h_2.a);
    }

    @Override
    public final Object p(Object result) {
        BloodPressureHistoryFragment fragment = this.fragment;
        BloodPressureDao dao = AppDatabaseProvider.getBloodPressureDao(fragment.P());
        Calendar calendar = Calendar.getInstance();
        long endTime = calendar.getTime().getTime();
        // Field 6 is DAY_OF_YEAR, so days = 7 gives the window from exactly seven days ago to now.
        calendar.add(6, -this.days);
        long startTime = calendar.getTime().getTime();
        ArrayList items = dao.getItemsBetween(new Long(startTime), new Long(endTime));
        this.resultHolder.m = items;
        // When b yields null, the fragment lists stay untouched and p returns null instead of
        // unit.
        List list = i7.b1_2.b(items);
        jd.h_2 unit;
        if (list != null) {
            for (BloodPressureItem item : (List<BloodPressureItem>) list) {
                fragment.systolicValues.add(Integer.valueOf(item.getSystolic()));
                fragment.diastolicValues.add(Integer.valueOf(item.getDiastolic()));
                fragment.pulseValues.add(Integer.valueOf(item.getPulse()));
                String date = new SimpleDateFormat("dd.MM").format(item.getTime());
                // Every reading adds exactly one label, so dateLabels keeps the same length and
                // order as the three value lists.
                ArrayList dateLabels = fragment.dateLabels;
                // A day that already has a label gets an empty one
                if (dateLabels.contains(date)) {
                    dateLabels.add("");
                    continue;
                }
                dateLabels.add(date);
            }
            unit = jd.h_2.a;
        } else {
            unit = null;
        }
        return unit;
    }
}
