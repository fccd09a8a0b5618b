/*
 * Routes clicks on the heart-rate edit screen to one action, chosen by the mode fixed when the
 * listener is built, so one class serves several buttons. Each sheet mode builds a fresh dialog
 * and shows it through the activity's support fragment manager. Mode 4 presets a date picker to
 * today and sends the picked date to a DateSetListener. The remaining modes start coroutine work
 * on the activity through Guards.launchOn. The listener keeps only the activity and the mode;
 * every state change happens in the dialogs and jobs it starts.
 */
package app.heartrate2;

import android.app.DatePickerDialog;
import android.view.View;

import app.analytics.Guards;

import app.bloodglucose.DateSetListener;

import com.example.myhealthhub.ui.dashboard.EditDeleteHeartRateActivity;
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R;

import format.DateFormats;

import manualadd.AgeBottomSheet;
import manualadd.GenderBottomSheet;
import manualadd.GlucoseEntryDialog;
import manualadd.NotesBottomSheet;

import java.text.SimpleDateFormat;

/**
 * One listener for EditDeleteHeartRateActivity's buttons. Modes 0 to 3 show the glucose, notes,
 * gender and age sheets. Mode 4 opens a date picker, 5 launches EditDeleteHeartRateActivityLoad's load (updateRecord),
 * and any other value ShowDeleteDialogJob.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Fixed per instance, so a button that needs a different action needs its own listener.
     */
    public final int mode;
    public final EditDeleteHeartRateActivity activity;

    public ActionClickListener(EditDeleteHeartRateActivity editDeleteHeartRateActivity, int mode) {
        this.mode = mode;
        this.activity = editDeleteHeartRateActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                int initial_value = EditDeleteHeartRateActivity.INITIAL_VALUE;
                Guards.requireParam("this$0", this.activity);
                GlucoseEntryDialog entryDialog = new GlucoseEntryDialog();
                // A new dialog object is built on each tap and shown with an empty tag.
                entryDialog.show(this.activity.getSupportFragmentManager(), "");
                break;
            case 1:
                int value = EditDeleteHeartRateActivity.INITIAL_VALUE;
                Guards.requireParam("this$0", this.activity);
                NotesBottomSheet notesBottomSheet = new NotesBottomSheet();
                notesBottomSheet.show(this.activity.getSupportFragmentManager(), "");
                break;
            case 2:
                int INITIAL_VALUE = EditDeleteHeartRateActivity.INITIAL_VALUE;
                Guards.requireParam("this$0", this.activity);
                GenderBottomSheet genderBottomSheet = new GenderBottomSheet();
                genderBottomSheet.show(this.activity.getSupportFragmentManager(), "");
                break;
            case 3:
                int initial_value4 = EditDeleteHeartRateActivity.INITIAL_VALUE;
                Guards.requireParam("this$0", this.activity);
                AgeBottomSheet ageBottomSheet = new AgeBottomSheet();
                ageBottomSheet.show(this.activity.getSupportFragmentManager(), "");
                break;
            case 4:

                int initial_value6 = EditDeleteHeartRateActivity.INITIAL_VALUE;
                Guards.requireParam("this$0", this.activity);
                // Year, month and day come as separate strings from three patterns applied to the
                // current time, then each is parsed to an int; in March the month string is "03",
                // which parses to 3.
                String currentYear = DateFormats.formatNow(new SimpleDateFormat("yyyy"));
                String currentMonth = DateFormats.formatNow(new SimpleDateFormat("MM"));
                String currentDay = DateFormats.formatNow(new SimpleDateFormat("dd"));
                DateSetListener setListener = new DateSetListener(this.activity, 4);
                Guards.requireValue(currentYear);
                int currentYearInt = Integer.parseInt(currentYear);
                Guards.requireValue(currentMonth);
                int currentMonthInt = Integer.parseInt(currentMonth);
                Guards.requireValue(currentDay);
                int currentDayInt = Integer.parseInt(currentDay);
                // DatePickerDialog counts months from 0, so the 1-based month is reduced by one:
                // "03" gives 3, which is passed as 2 for March. The dialog opens on today and
                // reports the chosen date to setListener.
                new DatePickerDialog(this.activity, R.style.DatePicker, setListener, currentYearInt, currentMonthInt - 1, currentDayInt).show();
                break;
            case 5:
                int start_year = EditDeleteHeartRateActivity.INITIAL_VALUE;
                Guards.requireParam("this$0", this.activity);
                EditDeleteHeartRateActivity owner = this.activity;
                // The lambda ignores the scope and passes the activity and the continuation to
                // load, so the update runs inside the coroutine launched on the activity.
                Guards.launchOn(owner, (scope, continuation) -> EditDeleteHeartRateActivityLoadKt.load(owner, continuation));
                break;
            default:
                int year = EditDeleteHeartRateActivity.INITIAL_VALUE;
                Guards.requireParam("this$0", this.activity);
                // ShowDeleteDialogJob gets the activity and a null second argument, and runs as
                // the body of the coroutine launched on the activity.
                Guards.launchOn(this.activity, (kotlin.jvm.functions.Function2) new ShowDeleteDialogJob(this.activity, null));
                break;
        }
    }
}
