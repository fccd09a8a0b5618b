/*
 * One click listener class serves several controls of ManualAddActivity, and the int action chosen
 * at construction decides what a click does. A click opens one of the entry sheets, shows the date
 * picker, closes the screen or launches a save coroutine. Each sheet is a fresh instance, shown
 * through the activity's support FragmentManager with an empty tag.
 */
package manualadd;

import android.view.View;

import com.example.myhealthhub.ui.manual_add.ManualAddActivity;

import app.analytics.Guards;

import kotlinx.coroutines.CoroutineScope;

public final class ManualAddClickListener implements View.OnClickListener {

    public final int action;
    public final ManualAddActivity activity;


    public ManualAddClickListener(ManualAddActivity manualAddActivity, int action) {
        this.action = action;
        this.activity = manualAddActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ManualAddActivity manualAddActivity = activity;
        // Actions 0 to 3 open the glucose, notes, gender and age sheets; 4 and 5 both open the
        // date picker; 6 finishes the activity; any other value launches the save.
        switch (action) {
            case 0: {
                int defaultId = ManualAddActivity.DEFAULT_ID;
                Guards.checkParameter("this$0", manualAddActivity);
                GlucoseEntryDialog glucoseEntryDialog = new GlucoseEntryDialog();
                glucoseEntryDialog.show(manualAddActivity.getSupportFragmentManager(), "");
                return;
            }
            case 1: {
                int defaultId = ManualAddActivity.DEFAULT_ID;
                Guards.checkParameter("this$0", manualAddActivity);
                NotesBottomSheet notesBottomSheet = new NotesBottomSheet();
                notesBottomSheet.show(manualAddActivity.getSupportFragmentManager(), "");
                return;
            }
            case 2: {
                int defaultId = ManualAddActivity.DEFAULT_ID;
                Guards.checkParameter("this$0", manualAddActivity);
                GenderBottomSheet genderBottomSheet = new GenderBottomSheet();
                genderBottomSheet.show(manualAddActivity.getSupportFragmentManager(), "");
                return;
            }
            case 3: {
                int defaultId = ManualAddActivity.DEFAULT_ID;
                Guards.checkParameter("this$0", manualAddActivity);
                AgeBottomSheet ageBottomSheet = new AgeBottomSheet();
                ageBottomSheet.show(manualAddActivity.getSupportFragmentManager(), "");
                return;
            }
            case 4: {
                int defaultId = ManualAddActivity.DEFAULT_ID;
                Guards.checkParameter("this$0", manualAddActivity);
                manualAddActivity.showDatePicker();
                return;
            }
            case 5: {
                int defaultId = ManualAddActivity.DEFAULT_ID;
                Guards.checkParameter("this$0", manualAddActivity);
                manualAddActivity.showDatePicker();
                return;
            }
            case 6: {
                int defaultId = ManualAddActivity.DEFAULT_ID;
                Guards.checkParameter("this$0", manualAddActivity);
                // Closes the screen without saving anything entered.
                manualAddActivity.finish();
                return;
            }
            default: {
                int defaultId = ManualAddActivity.DEFAULT_ID;
                Guards.checkParameter("this$0", manualAddActivity);
                // The activity itself serves as the coroutine scope, so this cast needs
                // ManualAddActivity to implement CoroutineScope, and the launched work is tied to
                // that scope.
                Guards.launch((CoroutineScope) manualAddActivity, new ManualAddSuspendLambda(manualAddActivity, null));
                return;
            }
        }
    }
}
