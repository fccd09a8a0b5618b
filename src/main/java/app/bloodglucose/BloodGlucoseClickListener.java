/*
 * Routes taps on the blood glucose edit screen to one action chosen by an integer fixed when the
 * listener is built. Codes 0 to 4 and 6 show a dialog fragment or bottom sheet on the activity's
 * support fragment manager, code 5 closes the screen, and code 7 opens a date picker set to today.
 * Code 8 builds a confirmation dialog from the delete_record layout and hands its buttons to
 * DialogActionClickListener and DialogDismissClickListener. Any other code launches an
 * EditBloodGlucose job through Guards.launch, so an unexpected value still runs an action rather
 * than doing nothing.
 */
package app.bloodglucose;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.example.myhealthhub.ui.blood_glucose.EditBloodGlucoseActivity;
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R;

import app.analytics.Guards;
import format.DateFormats;
import manualadd.AgeBottomSheet;
import manualadd.GenderBottomSheet;
import manualadd.GlucoseEntryDialog;
import manualadd.NotesBottomSheet;

import java.text.SimpleDateFormat;

/**
 * One instance exists per wired view; the same class serves every button, and the behaviour lives
 * entirely in the switch on actionId.
 */
public final class BloodGlucoseClickListener implements View.OnClickListener {
    /**
     * Branch selector: 0 to 8 map to the cases below, and every other value, including negatives,
     * falls to the default launch.
     */
    public final int actionId;
    /**
     * Host screen, used as the fragment manager owner, as the dialog context and as the scope for
     * launched jobs.
     */
    public final EditBloodGlucoseActivity activity;

    public BloodGlucoseClickListener(EditBloodGlucoseActivity editBloodGlucoseActivity, int i) {
        this.actionId = i;
        this.activity = editBloodGlucoseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0: {
                EditBloodGlucoseActivity editBloodGlucoseActivity = this.activity;
                int i = EditBloodGlucoseActivity.defaultValue;
                Guards.checkNotNullParameter("this$0", editBloodGlucoseActivity);
                // Every sheet opened here is shown with the same empty tag, so a tag lookup cannot
                // tell them apart.
                new GlucoseEntryDialog().show(editBloodGlucoseActivity.getSupportFragmentManager(), "");
                return;
            }
            case 1: {
                EditBloodGlucoseActivity editBloodGlucoseActivity = this.activity;
                int i = EditBloodGlucoseActivity.defaultValue;
                Guards.checkNotNullParameter("this$0", editBloodGlucoseActivity);
                new NotesBottomSheet().show(editBloodGlucoseActivity.getSupportFragmentManager(), "");
                return;
            }
            case 2: {
                EditBloodGlucoseActivity editBloodGlucoseActivity = this.activity;
                int i = EditBloodGlucoseActivity.defaultValue;
                Guards.checkNotNullParameter("this$0", editBloodGlucoseActivity);
                new GenderBottomSheet().show(editBloodGlucoseActivity.getSupportFragmentManager(), "");
                return;
            }
            case 3: {
                EditBloodGlucoseActivity editBloodGlucoseActivity = this.activity;
                int i = EditBloodGlucoseActivity.defaultValue;
                Guards.checkNotNullParameter("this$0", editBloodGlucoseActivity);
                new UnitBottomSheet().show(editBloodGlucoseActivity.getSupportFragmentManager(), "");
                return;
            }
            case 4: {
                EditBloodGlucoseActivity editBloodGlucoseActivity = this.activity;
                int i = EditBloodGlucoseActivity.defaultValue;
                Guards.checkNotNullParameter("this$0", editBloodGlucoseActivity);
                new ConditionBottomSheet().show(editBloodGlucoseActivity.getSupportFragmentManager(), "");
                return;
            }
            case 5: {
                EditBloodGlucoseActivity editBloodGlucoseActivity = this.activity;
                int i = EditBloodGlucoseActivity.defaultValue;
                Guards.checkNotNullParameter("this$0", editBloodGlucoseActivity);
                // Leaves the screen directly; nothing in this branch saves the entered values
                // first.
                editBloodGlucoseActivity.finish();
                return;
            }
            case 6: {
                EditBloodGlucoseActivity editBloodGlucoseActivity = this.activity;
                int i = EditBloodGlucoseActivity.defaultValue;
                Guards.checkNotNullParameter("this$0", editBloodGlucoseActivity);
                new AgeBottomSheet().show(editBloodGlucoseActivity.getSupportFragmentManager(), "");
                return;
            }
            case 7: {
                EditBloodGlucoseActivity editBloodGlucoseActivity = this.activity;
                int i = EditBloodGlucoseActivity.defaultValue;
                Guards.checkNotNullParameter("this$0", editBloodGlucoseActivity);
                // Today's year, month and day as the picker's initial date
                String year = DateFormats.formatToday(new SimpleDateFormat("yyyy"));
                String month = DateFormats.formatToday(new SimpleDateFormat("MM"));
                String day = DateFormats.formatToday(new SimpleDateFormat("dd"));
                // Receives the picked date; code 1 selects its behaviour inside DateSetListener.
                DatePickerDialog.OnDateSetListener dateSetListener = new DateSetListener(editBloodGlucoseActivity, 1);
                Guards.checkNotNull(year);
                int parseInt = Integer.parseInt(year);
                Guards.checkNotNull(month);
                // DatePickerDialog counts months from zero while the "MM" pattern counts from one,
                // so a formatted "03" becomes 2 here.
                int monthIndex = Integer.parseInt(month) - 1;
                Guards.checkNotNull(day);
                // Year and day go in unchanged; the R.style.DatePicker theme styles the picker.
                new DatePickerDialog(editBloodGlucoseActivity, R.style.DatePicker, dateSetListener, parseInt, monthIndex, Integer.parseInt(day)).show();
                return;
            }
            case 8: {
                EditBloodGlucoseActivity editBloodGlucoseActivity = this.activity;
                int i = EditBloodGlucoseActivity.defaultValue;
                Guards.checkNotNullParameter("this$0", editBloodGlucoseActivity);
                AlertDialog.Builder builder = new AlertDialog.Builder(editBloodGlucoseActivity);
                View inflate = LayoutInflater.from(editBloodGlucoseActivity).inflate(R.layout.delete_record, null);
                // With cancel disabled, the back key and taps outside do not close the dialog;
                // only the three wired views do.
                builder.setCancelable(false);
                builder.setView(inflate);
                // The dialog is created before the listeners are attached because each listener
                // needs the dialog instance to dismiss it.
                AlertDialog create = builder.create();
                // The request_permission view confirms: DialogActionClickListener code 0 dismisses
                // this dialog and then launches DeleteBloodGlucose on the activity.
                inflate.findViewById(R.id.request_permission).setOnClickListener(new DialogActionClickListener(create, 0, editBloodGlucoseActivity));
                // The open_settings view only dismisses, as the close icon on the next line does
                // with code 1.
                inflate.findViewById(R.id.open_settings).setOnClickListener(new DialogDismissClickListener(create, 0));
                ((ImageView) inflate.findViewById(R.id.close)).setOnClickListener(new DialogDismissClickListener(create, 1));
                // Shown only after all three listeners are in place, so no tap can reach an
                // unwired view.
                create.show();
                return;
            }
            default: {
                EditBloodGlucoseActivity editBloodGlucoseActivity = this.activity;
                int i = EditBloodGlucoseActivity.defaultValue;
                Guards.checkNotNullParameter("this$0", editBloodGlucoseActivity);
                // The job gets the activity and null as its second argument; Guards.launch runs it
                // on the activity.
                Guards.launch(editBloodGlucoseActivity, new EditBloodGlucose(editBloodGlucoseActivity, null));
                return;
            }
        }
    }
}
