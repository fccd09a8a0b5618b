/*
 * Routes a click on the edit/delete blood pressure screen by the action code fixed at
 * construction. Codes 0 to 4 and 6 open a sheet or dialog, 5 finishes the activity, 7 opens a date
 * picker, 8 passes a new EditDeleteBloodPressureLambda to app.analytics.Guards.F, and any other
 * code builds the delete_record dialog. The clicked view is never read.
 */
package app.bloodpressure;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.example.myhealthhub.ui.blood_pressure.EditDeleteBloodPressureActivity;
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R;

import app.bloodglucose.ConditionBottomSheet;
import app.bloodglucose.DateSetListener;
import app.bloodglucose.DialogActionClickListener;
import app.bloodglucose.DialogDismissClickListener;
import app.bloodglucose.UnitBottomSheet;
import app.dates.DateFormats;
import manualadd.AgeBottomSheet;
import manualadd.GenderBottomSheet;
import manualadd.GlucoseEntryDialog;
import manualadd.NotesBottomSheet;

import java.text.SimpleDateFormat;

public final class ClickHandler implements View.OnClickListener {
    public final int action;
    public final EditDeleteBloodPressureActivity activity;

    public ClickHandler(final EditDeleteBloodPressureActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final EditDeleteBloodPressureActivity activity = this.activity;
        switch (this.action) {
            case 0:
                // Every sheet is shown through the activity's fragment manager with an empty tag.
                new GenderBottomSheet().show(activity.getSupportFragmentManager(), "");
                return;

            case 1:
                new AgeBottomSheet().show(activity.getSupportFragmentManager(), "");
                return;

            case 2:
                new GlucoseEntryDialog().show(activity.getSupportFragmentManager(), "");
                return;

            case 3:
                new UnitBottomSheet().show(activity.getSupportFragmentManager(), "");
                return;

            case 4:
                new ConditionBottomSheet().show(activity.getSupportFragmentManager(), "");
                return;

            case 5:
                activity.finish();
                return;

            case 6:
                new NotesBottomSheet().show(activity.getSupportFragmentManager(), "");
                return;

            case 7: {
                // The picker starts on the year, month and day strings from DateFormats.formatNow,
                // each parsed as an int.
                final String format = DateFormats.formatNow(new SimpleDateFormat("yyyy"));
                final String format2 = DateFormats.formatNow(new SimpleDateFormat("MM"));
                final String format3 = DateFormats.formatNow(new SimpleDateFormat("dd"));
                final DateSetListener dateSetListener = new DateSetListener(activity, 3);
                // DatePickerDialog takes a zero-based month, so a "MM" string of "03" is passed as
                // 2.
                final DatePickerDialog datePickerDialog = new DatePickerDialog(activity, R.style.DatePicker, dateSetListener, Integer.parseInt(format), Integer.parseInt(format2) - 1, Integer.parseInt(format3));

                datePickerDialog.show();
                return;
            }

            case 8:
                app.analytics.Guards.F(activity, new EditDeleteBloodPressureLambda(activity, null));
                return;

            default: {
                final AlertDialog.Builder alertDialogBuilder2 = new AlertDialog.Builder(activity);

                final View inflate2 = LayoutInflater.from(activity).inflate(R.layout.delete_record, null);

                // With cancel off, the back key and taps outside the dialog do not close it; only
                // the listeners wired below act on it.
                alertDialogBuilder2.setCancelable(false);

                alertDialogBuilder2.setView(inflate2);

                // The dialog is created before wiring the buttons because each listener needs the
                // dialog instance.
                final AlertDialog alertDialog2 = alertDialogBuilder2.create();

                (inflate2.findViewById(R.id.request_permission)).setOnClickListener(new DialogActionClickListener(alertDialog2, 1, activity));

                (inflate2.findViewById(R.id.open_settings)).setOnClickListener(new DialogDismissClickListener(alertDialog2, 2));

                ((ImageView) inflate2.findViewById(R.id.close)).setOnClickListener(new DialogDismissClickListener(alertDialog2, 3));

                alertDialog2.show();
                return;
            }
        }
    }
}
