package app.heartrate2;

import com.example.myhealthhub.ui.dashboard.EditDeleteHeartRateActivity;
import com.example.myhealthhub.ui.db.HeartRateItem;

import app.data.HeartRateRecords;
import app.database.AppDatabaseProvider;

public final class DeleteHeartRateItemJob extends od.i_2 implements ud.p_2 {
    public final EditDeleteHeartRateActivity $this_deleteRecord;

    public DeleteHeartRateItemJob(EditDeleteHeartRateActivity editDeleteHeartRateActivity, md.e_2 completion) {
        super(2, completion);
        this.$this_deleteRecord = editDeleteHeartRateActivity;
    }

    @Override
    public final md.e_2 a(Object value, md.e_2 completion) {
        return new DeleteHeartRateItemJob(this.$this_deleteRecord, completion);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        DeleteHeartRateItemJob instance = (DeleteHeartRateItemJob) a((ee.x_2) obj, (md.e_2) obj2);
        return instance.p(jd.h_2.a);
    }

    @Override
    public final Object p(Object obj) {
        re.a_2.U(obj);
        EditDeleteHeartRateActivity editDeleteHeartRateActivity = this.$this_deleteRecord;
        HeartRateRecords dao = AppDatabaseProvider.getHeartRateRecords(editDeleteHeartRateActivity.getApplicationContext());
        // The item is read from the activity when p runs, not when the job is built.
        HeartRateItem heartRateItem = editDeleteHeartRateActivity.heartRateItem;
        ((v2.v_2) dao.database).b();
        ((v2.v_2) dao.database).c();
        int count;
        try {
            // n runs only if the adapter call returns normally; k runs in every case, including
            // when i throws.
            count = ((v2.e_2) dao.deletionAdapter).i(heartRateItem);
            ((v2.v_2) dao.database).n();
        } finally {
            ((v2.v_2) dao.database).k();
        }
        // The result is the int returned by i, boxed as an Integer.
        return new Integer(count);
    }
}
