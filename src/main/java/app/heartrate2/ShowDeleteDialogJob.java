package app.heartrate2;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.example.myhealthhub.ui.dashboard.EditDeleteHeartRateActivity;
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R;

import app.bloodglucose.DialogActionClickListener;
import app.bloodglucose.DialogDismissClickListener;

public final class ShowDeleteDialogJob extends od.i_2 implements ud.p_2 {
    public final EditDeleteHeartRateActivity $this_showDeleteDialog;

    public ShowDeleteDialogJob(EditDeleteHeartRateActivity editDeleteHeartRateActivity, md.e_2 completion) {
        super(2, completion);
        this.$this_showDeleteDialog = editDeleteHeartRateActivity;
    }

    @Override
    public final md.e_2 a(Object value, md.e_2 completion) {
        return new ShowDeleteDialogJob(this.$this_showDeleteDialog, completion);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        ShowDeleteDialogJob instance = (ShowDeleteDialogJob) a((ee.x_2) obj, (md.e_2) obj2);
        jd.h_2 unit = jd.h_2.a;
        // The return value of p is dropped; j always returns jd.h_2.a.
        instance.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object obj) {
        re.a_2.U(obj);
        int i = EditDeleteHeartRateActivity.INITIAL_VALUE;
        EditDeleteHeartRateActivity editDeleteHeartRateActivity = this.$this_showDeleteDialog;
        editDeleteHeartRateActivity.getClass();
        AlertDialog.Builder builder = new AlertDialog.Builder(editDeleteHeartRateActivity);
        // With a null root, the layout_ attributes on the layout's root element are not applied.
        View inflate = LayoutInflater.from(editDeleteHeartRateActivity).inflate(R.layout.delete_record, null);
        // Back press and taps outside do not close the dialog.
        builder.setCancelable(false);
        builder.setView(inflate);
        // The dialog is created before any listener is set so each listener gets this instance.
        AlertDialog create = builder.create();
        // request_permission gets the action listener with mode 2 and the activity; open_settings
        // and close get dismiss listeners with modes 4 and 5.
        inflate.findViewById(R.id.request_permission).setOnClickListener(new DialogActionClickListener(create, 2, editDeleteHeartRateActivity));
        inflate.findViewById(R.id.open_settings).setOnClickListener(new DialogDismissClickListener(create, 4));
        ((ImageView) inflate.findViewById(R.id.close)).setOnClickListener(new DialogDismissClickListener(create, 5));
        create.show();
        return jd.h_2.a;
    }
}
