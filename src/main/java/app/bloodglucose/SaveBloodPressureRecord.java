package app.bloodglucose;

import app.data.BloodPressureDao;
import com.example.myhealthhub.ui.blood_glucose.BloodPressureManualEntryActivity;
import com.example.myhealthhub.ui.blood_pressure.BloodPressureItem;
import database.AppDatabaseProvider;
import md.e_2;
import od.i_2;
import ud.p_2;

/**
 * Builds a BloodPressureItem from the entry screen's fields and picker values, inserts it, and
 * returns the new row id.
 */
public final class SaveBloodPressureRecord extends i_2 implements p_2 {
    public final BloodPressureManualEntryActivity activity;

    public SaveBloodPressureRecord(BloodPressureManualEntryActivity bloodPressureManualEntryActivity, e_2 completion) {
        super(2, completion);
        this.activity = bloodPressureManualEntryActivity;
    }

    @Override
    public final e_2 a(Object obj, e_2 completion) {
        // Each call gets a new instance bound to the same activity, so separate runs share no
        // state.
        return new SaveBloodPressureRecord(this.activity, completion);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((SaveBloodPressureRecord) this.a((ee.x_2) obj, (e_2) obj2)).p(jd.h_2.a);
    }

    @Override
    public final Object p(Object obj) {
        re.a_2.U(obj);
        // All values are read when this body runs, so picker changes made after the job was
        // created are included.
        BloodPressureItem bloodPressureItem = new BloodPressureItem();
        BloodPressureManualEntryActivity owner = this.activity;
        bloodPressureItem.setAge(owner.age);
        bloodPressureItem.setSystolic(owner.getLayoutBinding().systolicPicker.getValue());
        bloodPressureItem.setDiastolic(owner.getLayoutBinding().diastolicPicker.getValue());
        bloodPressureItem.setPulse(owner.getLayoutBinding().pulsePicker.getValue());
        bloodPressureItem.setHeartState(owner.heartState);
        bloodPressureItem.setState(owner.state);
        bloodPressureItem.setNotes(owner.notes);
        bloodPressureItem.setGender(owner.gender);
        bloodPressureItem.setTime(owner.time);
        // The insert sits between c and n, and n is reached only if j returns normally. k runs in
        // finally, so it runs whether the insert succeeds or throws.
        BloodPressureDao dao = AppDatabaseProvider.getBloodPressureDao(owner.getApplicationContext());
        ((v2.v_2) dao.owner).b();
        ((v2.v_2) dao.owner).c();
        long j;
        try {
            j = ((v2.e_2) dao.context).j(bloodPressureItem);
            ((v2.v_2) dao.owner).n();
        } finally {
            ((v2.v_2) dao.owner).k();
        }
        // The id is boxed because p returns Object.
        return new Long(j);
    }
}
