/*
 * Loads blood glucose readings for GlucoseTimelineFragment into its items field. When the state
 * filter is "All", it asks the DAO for items between two times. Otherwise it runs a SQL query on
 * the state and builds each BloodGlucoseItem from the cursor by hand. The time window comes from
 * the fragment's own calendar, which p moves back a week on every run.
 */
package app.health.history;

import android.database.Cursor;

import app.converter.Converters;
import app.data.BloodGlucoseDao;
import app.database.AppDatabaseProvider;
import com.example.myhealthhub.ui.db.BloodGlucoseItem;

import java.util.ArrayList;
import java.util.Calendar;

public final class BloodGlucoseWeekLoader extends od.i_2 implements ud.p_2 {
    public final GlucoseTimelineFragment fragment;

    public BloodGlucoseWeekLoader(GlucoseTimelineFragment glucoseTimelineFragment, md.e_2 continuation) {
        super(2, continuation);
        this.fragment = glucoseTimelineFragment;
    }

    @Override
    public final md.e_2 a(Object scope, md.e_2 continuation) {
        return new BloodGlucoseWeekLoader(this.fragment, continuation);
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        // Runs p on a fresh instance and returns the same constant whatever p returns.
        BloodGlucoseWeekLoader loader = (BloodGlucoseWeekLoader) a((ee.x_2) scope, (md.e_2) continuation);
        jd.h_2 unit = jd.h_2.a;
        loader.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object result) {
        GlucoseTimelineFragment fragment = this.fragment;
        BloodGlucoseDao dao = AppDatabaseProvider.getBloodGlucoseDao(fragment.P());
        long endTime = fragment.calendar.getTime().getTime();
        // Field 6 is DAY_OF_YEAR, and this changes the fragment's shared calendar in place. The
        // first run covers the seven days before the calendar's time, and each later run ends
        // where the previous one started, so repeated calls step back a week at a time.
        fragment.calendar.add(6, -7);
        long startTime = fragment.calendar.getTime().getTime();
        if (fragment.selectedState.equals("All")) {
            fragment.items = dao.getItemsBetween(new Long(startTime), new Long(endTime));
        } else {
            String state = fragment.selectedState;
            // The query has only the state condition, so startTime and endTime do not bound this
            // branch. With LIKE, any % or _ in the state acts as a wildcard. The single
            // placeholder is bound at index 1.
            v2.z_2 query = v2.z_2.d("SELECT * FROM bloodglucoseitem WHERE state LIKE ?", 1);
            query.M(state, 1);
            ((v2.v_2) dao.call).b();
            Cursor cursor = pe.p_2.f((v2.v_2) dao.call, query);
            ArrayList list;
            try {
                int timeIndex = ee.y_2.m(cursor, "time");
                int valueIndex = ee.y_2.m(cursor, "value");
                int genderIndex = ee.y_2.m(cursor, "gender");
                int ageIndex = ee.y_2.m(cursor, "age");
                int stateIndex = ee.y_2.m(cursor, "state");
                int notesIndex = ee.y_2.m(cursor, "notes");
                int heartStateIndex = ee.y_2.m(cursor, "heartState");
                int unitIndex = ee.y_2.m(cursor, "unit");
                // Sized to the cursor's row count; rows are added in cursor order.
                list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    BloodGlucoseItem bloodGlucoseItem = new BloodGlucoseItem();
                    // Time, gender, state, notes, heart state and unit become null for SQL NULL,
                    // while value and age are read directly.
                    bloodGlucoseItem.setTime(Converters.fromTimestamp(cursor.isNull(timeIndex) ? null : Long.valueOf(cursor.getLong(timeIndex))));
                    bloodGlucoseItem.setValue(cursor.getFloat(valueIndex));
                    bloodGlucoseItem.setGender(cursor.isNull(genderIndex) ? null : cursor.getString(genderIndex));
                    bloodGlucoseItem.setAge(cursor.getInt(ageIndex));
                    bloodGlucoseItem.setState(cursor.isNull(stateIndex) ? null : cursor.getString(stateIndex));
                    bloodGlucoseItem.setNotes(cursor.isNull(notesIndex) ? null : cursor.getString(notesIndex));
                    bloodGlucoseItem.setHeartState(cursor.isNull(heartStateIndex) ? null : cursor.getString(heartStateIndex));
                    bloodGlucoseItem.setUnit(cursor.isNull(unitIndex) ? null : cursor.getString(unitIndex));
                    list.add(bloodGlucoseItem);
                }
            } finally {
                // Runs on success and on exceptions, closing the cursor before query.j().
                cursor.close();
                query.j();
            }
            fragment.items = list;
        }
        return jd.h_2.a;
    }
}
