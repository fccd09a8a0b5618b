package app.bloodglucose;

import app.analytics.Guards;
import app.data.BloodGlucoseDao;
import com.example.myhealthhub.ui.blood_glucose.EditBloodGlucoseActivity;
import com.example.myhealthhub.ui.db.BloodGlucoseItem;
import app.database.AppDatabaseProvider;
import app.insights.InsightsFactory;

/**
 * Coroutine body that copies the edit screen's current fields onto activity.item and writes that
 * item back through the DAO.
 */
public final class EditBloodGlucoseSaveTask extends od.i_2 implements ud.p_2 {

    public final EditBloodGlucoseActivity activity;

    public final vd.p_2 valueInput;

    public EditBloodGlucoseSaveTask(EditBloodGlucoseActivity activity, vd.p_2 valueInput, md.e_2 completion) {
        super(2, completion);
        this.activity = activity;
        this.valueInput = valueInput;
    }

    @Override
    public final md.e_2 a(Object obj, md.e_2 completion) {
        return new EditBloodGlucoseSaveTask(this.activity, this.valueInput, completion);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given completion and runs its body at once with the
        // unit value.
        return ((EditBloodGlucoseSaveTask) a((ee.x_2) obj, (md.e_2) obj2)).p(jd.h_2.a);
    }

    @Override
    public final Object p(Object result) {
        InsightsFactory.checkFailure(result);
        // activity.item must already be set. It is re-read and null-checked before each setter.
        BloodGlucoseItem bloodGlucoseItem = this.activity.item;
        Guards.checkNotNull(bloodGlucoseItem);
        bloodGlucoseItem.setAge(this.activity.age);
        BloodGlucoseItem item = this.activity.item;
        Guards.checkNotNull(item);
        // valueInput.m must hold numeric text. Empty or non-numeric text makes parseFloat throw
        // before the DAO call, but after the age has already been changed on the item.
        item.setValue(Float.parseFloat((String) this.valueInput.m));
        BloodGlucoseItem bloodGlucoseItem2 = this.activity.item;
        Guards.checkNotNull(bloodGlucoseItem2);
        bloodGlucoseItem2.setHeartState(this.activity.heartState);
        BloodGlucoseItem bloodGlucoseItem3 = this.activity.item;
        Guards.checkNotNull(bloodGlucoseItem3);
        bloodGlucoseItem3.setState(this.activity.state);
        BloodGlucoseItem bloodGlucoseItem4 = this.activity.item;
        Guards.checkNotNull(bloodGlucoseItem4);
        bloodGlucoseItem4.setNotes(this.activity.notes);
        BloodGlucoseItem bloodGlucoseItem5 = this.activity.item;
        Guards.checkNotNull(bloodGlucoseItem5);
        bloodGlucoseItem5.setGender(this.activity.gender);
        BloodGlucoseItem item2 = this.activity.item;
        Guards.checkNotNull(item2);
        item2.setTime(this.activity.time);
        BloodGlucoseItem item3 = this.activity.item;
        Guards.checkNotNull(item3);
        item3.setUnit(this.activity.unit);
        BloodGlucoseDao bloodGlucoseDao = AppDatabaseProvider.getDatabase(this.activity.getApplicationContext());
        BloodGlucoseItem bloodGlucoseItem6 = this.activity.item;
        ((v2.v_2) bloodGlucoseDao.owner).b();
        ((v2.v_2) bloodGlucoseDao.owner).c();
        // n() is reached only if i() returns, and k() in finally always runs. The boxed Integer
        // returned is i()'s result.
        try {
            // Updates the stored entry inside a transaction
            int i2 = ((v2.e_2) bloodGlucoseDao.source).i(bloodGlucoseItem6);
            ((v2.v_2) bloodGlucoseDao.owner).n();
            return new Integer(i2);
        } finally {
            ((v2.v_2) bloodGlucoseDao.owner).k();
        }
    }
}
