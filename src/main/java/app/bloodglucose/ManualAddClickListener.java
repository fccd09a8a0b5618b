/*
 * Routes clicks on the manual-add screen to an action chosen by the mode fixed at construction,
 * the constructor's position argument. Modes 0 to 9 open a dialog or bottom sheet, start
 * TargetRangesActivity, close the activity or show its date picker. Every other value, negatives
 * included, launches ManualAddBloodGlucoseCoroutine through Guards.launchInScope. No branch reads
 * the clicked view.
 */
package app.bloodglucose;

import android.content.Intent;
import android.view.View;

import app.analytics.Guards;
import com.example.myhealthhub.ui.blood_glucose.ManualAddBloodGlucoseActivity;
import com.example.myhealthhub.ui.blood_glucose.TargetRangesActivity;
import manualadd.AgeBottomSheet;
import manualadd.GenderBottomSheet;
import manualadd.GlucoseEntryDialog;
import manualadd.NotesBottomSheet;

public final class ManualAddClickListener implements View.OnClickListener {

    public final int mode;

    public final ManualAddBloodGlucoseActivity activity;

    /**
     * position is stored as mode and never changes, so one listener instance always performs the
     * same action.
     */
    public ManualAddClickListener(ManualAddBloodGlucoseActivity activity, int position) {
        this.mode = position;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                int defaultId = ManualAddBloodGlucoseActivity.DEFAULT_CODE;
                Guards.checkParameter("this$0", this.activity);
                // Each click builds a new dialog instance and shows it with an empty tag; nothing
                // here checks whether one is already showing, and the same holds for the bottom
                // sheets below.
                new GlucoseEntryDialog().show(this.activity.getSupportFragmentManager(), "");
                break;
            }
            case 1: {
                int defaultId2 = ManualAddBloodGlucoseActivity.DEFAULT_CODE;
                Guards.checkParameter("this$0", this.activity);
                // The intent uses the application context only to name the target class; starting
                // it through the activity keeps the normal activity task, so no new-task flag is
                // needed.
                Intent intent = new Intent(this.activity.getApplicationContext(), TargetRangesActivity.class);
                this.activity.startActivity(intent);
                break;
            }
            case 2: {
                int defaultId3 = ManualAddBloodGlucoseActivity.DEFAULT_CODE;
                Guards.checkParameter("this$0", this.activity);
                new NotesBottomSheet().show(this.activity.getSupportFragmentManager(), "");
                break;
            }
            case 3: {
                int defaultId4 = ManualAddBloodGlucoseActivity.DEFAULT_CODE;
                Guards.checkParameter("this$0", this.activity);
                new GenderBottomSheet().show(this.activity.getSupportFragmentManager(), "");
                break;
            }
            case 4: {
                int defaultId5 = ManualAddBloodGlucoseActivity.DEFAULT_CODE;
                Guards.checkParameter("this$0", this.activity);
                // This branch writes nothing before closing the activity.
                this.activity.finish();
                break;
            }
            case 5: {
                int defaultId6 = ManualAddBloodGlucoseActivity.DEFAULT_CODE;
                Guards.checkParameter("this$0", this.activity);
                new UnitBottomSheet().show(this.activity.getSupportFragmentManager(), "");
                break;
            }
            case 6: {
                int defaultId7 = ManualAddBloodGlucoseActivity.DEFAULT_CODE;
                Guards.checkParameter("this$0", this.activity);
                new ConditionBottomSheet().show(this.activity.getSupportFragmentManager(), "");
                break;
            }
            case 7: {
                int defaultId8 = ManualAddBloodGlucoseActivity.DEFAULT_CODE;
                Guards.checkParameter("this$0", this.activity);
                new AgeBottomSheet().show(this.activity.getSupportFragmentManager(), "");
                break;
            }
            case 8: {
                int defaultId9 = ManualAddBloodGlucoseActivity.DEFAULT_CODE;
                Guards.checkParameter("this$0", this.activity);
                // Modes 8 and 9 do the same thing, so two views can open the same date picker.
                this.activity.showDatePicker();
                break;
            }
            case 9: {
                int defaultId10 = ManualAddBloodGlucoseActivity.DEFAULT_CODE;
                Guards.checkParameter("this$0", this.activity);
                this.activity.showDatePicker();
                break;
            }
            default: {
                int defaultId11 = ManualAddBloodGlucoseActivity.DEFAULT_CODE;
                Guards.checkParameter("this$0", this.activity);
                // Any mode above 9 or below 0 lands here; the coroutine gets the activity and a
                // null second argument.
                Guards.launchInScope(this.activity, new ManualAddBloodGlucoseCoroutine(this.activity, null));
                break;
            }
        }
    }
}
