package app.bloodglucose;

import android.content.SharedPreferences;

import app.data.BloodGlucoseDao;
import com.example.myhealthhub.ui.blood_glucose.ManualAddBloodGlucoseActivity;
import com.example.myhealthhub.ui.db.BloodGlucoseItem;
import app.database.AppDatabaseProvider;
import app.insights.InsightsFactory;

/**
 * Builds a new BloodGlucoseItem from the manual-add screen and inserts it. It then stores the raw
 * value in preferences and closes the activity.
 */
public final class SaveManualGlucoseTask extends od.i_2 implements ud.p_2 {

    public final ManualAddBloodGlucoseActivity activity;

    public final vd.p_2 valueInput;

    public SaveManualGlucoseTask(ManualAddBloodGlucoseActivity activity, vd.p_2 valueInput, md.e_2 completion) {
        super(2, completion);
        this.activity = activity;
        this.valueInput = valueInput;
    }

    @Override
    public final md.e_2 a(Object obj, md.e_2 completion) {
        return new SaveManualGlucoseTask(this.activity, this.valueInput, completion);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        SaveManualGlucoseTask task = (SaveManualGlucoseTask) a((ee.x_2) obj, (md.e_2) obj2);
        jd.h_2 unit = jd.h_2.a;
        task.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object result) {
        InsightsFactory.checkFailure(result);
        BloodGlucoseItem item = new BloodGlucoseItem();
        item.setAge(this.activity.age);
        // Empty or non-numeric text in valueInput.m makes parseFloat throw before anything is
        // inserted.
        item.setValue(Float.parseFloat((String) this.valueInput.m));
        item.setHeartState(this.activity.heartState);
        item.setState(this.activity.state);
        item.setNotes(this.activity.notes);
        item.setGender(this.activity.gender);
        item.setTime(this.activity.time);
        item.setUnit(this.activity.unit);

        BloodGlucoseDao bloodGlucoseDao = AppDatabaseProvider.getDatabase(this.activity.getApplicationContext());
        ((v2.v_2) bloodGlucoseDao.owner).b();
        ((v2.v_2) bloodGlucoseDao.owner).c();
        // k() in finally always runs, and n() only after j() returns. If the insert throws, the
        // preference write and finish() are skipped.
        try {
            // Inserts the new entry inside a transaction
            ((v2.e_2) bloodGlucoseDao.key).j(item);
            ((v2.v_2) bloodGlucoseDao.owner).n();
        } finally {
            ((v2.v_2) bloodGlucoseDao.owner).k();
        }
        // The value is parsed again from the same input and stored under "blood_glucose"
        // unconverted, in whatever activity.unit was.
        float value = Float.parseFloat((String) this.valueInput.m);
        SharedPreferences preferences = InsightsFactory.preferences();
        SharedPreferences.Editor editor = preferences.edit();
        editor.putFloat("blood_glucose", value);
        editor.apply();
        this.activity.finish();
        return jd.h_2.a;
    }
}
