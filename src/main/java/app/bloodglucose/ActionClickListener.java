/*
 * Routes clicks on the blood pressure manual entry screen to one action, picked by the integer
 * fixed at construction. Most codes from 0 to 8 open a new bottom sheet on the activity's support
 * fragment manager. Code 5 closes the activity, codes 7 and 8 open its date picker, and every
 * other code hands the activity and a new ManualEntryJob to w0_2.F. Each branch runs w0_2.m on the
 * captured activity first and then returns, so exactly one action runs per click.
 */
package app.bloodglucose;

import android.view.View;

import com.example.myhealthhub.ui.blood_glucose.BloodPressureManualEntryActivity;
import app.analytics.w0_2;
import manualadd.AgeBottomSheet;
import manualadd.GenderBottomSheet;
import manualadd.GlucoseEntryDialog;
import manualadd.NotesBottomSheet;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 GlucoseEntryDialog, 1 NotesBottomSheet, 2
     * GenderBottomSheet, 3 UnitBottomSheet, 4 ConditionBottomSheet, 5 finish, 6 AgeBottomSheet, 7
     * and 8 showDatePicker; any other value runs the default branch.
     */
    public final int action;
    public final BloodPressureManualEntryActivity activity;

    public ActionClickListener(BloodPressureManualEntryActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        int i = BloodPressureManualEntryActivity.NO_RESULT;
        BloodPressureManualEntryActivity bloodPressureManualEntryActivity = this.activity;
        switch (this.action) {
            case 0:

                w0_2.m("this$0", bloodPressureManualEntryActivity);
                GlucoseEntryDialog bloodpressureBottomsheet = new GlucoseEntryDialog();
                // Each click builds a fresh sheet instance, and the empty tag is not used to find
                // or reuse one already shown, so nothing here stops a second copy from opening.
                bloodpressureBottomsheet.show(bloodPressureManualEntryActivity.getSupportFragmentManager(), "");
                return;
            case 1:

                w0_2.m("this$0", bloodPressureManualEntryActivity);
                NotesBottomSheet noteBottomsheet = new NotesBottomSheet();
                noteBottomsheet.show(bloodPressureManualEntryActivity.getSupportFragmentManager(), "");
                return;
            case 2:

                w0_2.m("this$0", bloodPressureManualEntryActivity);
                GenderBottomSheet genderBottomsheet = new GenderBottomSheet();
                genderBottomsheet.show(bloodPressureManualEntryActivity.getSupportFragmentManager(), "");
                return;
            case 3:

                w0_2.m("this$0", bloodPressureManualEntryActivity);
                UnitBottomSheet unitBottomsheet = new UnitBottomSheet();
                unitBottomsheet.show(bloodPressureManualEntryActivity.getSupportFragmentManager(), "");
                return;
            case 4:

                w0_2.m("this$0", bloodPressureManualEntryActivity);
                ConditionBottomSheet conditionBottomsheet = new ConditionBottomSheet();
                conditionBottomsheet.show(bloodPressureManualEntryActivity.getSupportFragmentManager(), "");
                return;
            case 5:

                w0_2.m("this$0", bloodPressureManualEntryActivity);
                // Code 5 ends the activity and saves nothing in this branch.
                bloodPressureManualEntryActivity.finish();
                return;
            case 6:

                w0_2.m("this$0", bloodPressureManualEntryActivity);
                AgeBottomSheet ageBottomSheet = new AgeBottomSheet();
                ageBottomSheet.show(bloodPressureManualEntryActivity.getSupportFragmentManager(), "");
                return;
            case 7:

                w0_2.m("this$0", bloodPressureManualEntryActivity);
                // Codes 7 and 8 behave the same way, and both open the activity's date picker.
                bloodPressureManualEntryActivity.showDatePicker();
                return;
            case 8:

                w0_2.m("this$0", bloodPressureManualEntryActivity);
                bloodPressureManualEntryActivity.showDatePicker();
                return;
            default:

                w0_2.m("this$0", bloodPressureManualEntryActivity);
                // Any code outside 0 to 8, including negative ones, lands here, and the job is
                // built with a null second argument.
                w0_2.F(bloodPressureManualEntryActivity, new ManualEntryJob(bloodPressureManualEntryActivity, null));
                return;
        }
    }
}
