/*
 * Turns a date picked in a DatePickerDialog into a follow-up TimePickerDialog for one of six
 * activities. The kind number chosen at construction decides which activity the owner is cast to
 * and which kind the new TimeSetListener gets, so the date and time pickers stay paired to the
 * same screen. Each branch rebuilds the picked date as a yyyy-MM-dd string, parses it into a Date,
 * seeds the time picker with the current hour and minute, and shows it in 12-hour mode.
 * TimeSetListener then merges the two values into the activity's stored time.
 */
package app.bloodglucose;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.widget.DatePicker;

import com.example.myhealthhub.ui.blood_glucose.BloodPressureManualEntryActivity;
import com.example.myhealthhub.ui.blood_glucose.EditBloodGlucoseActivity;
import com.example.myhealthhub.ui.blood_glucose.ManualAddBloodGlucoseActivity;
import com.example.myhealthhub.ui.blood_pressure.EditDeleteBloodPressureActivity;
import com.example.myhealthhub.ui.dashboard.EditDeleteHeartRateActivity;
import com.example.myhealthhub.ui.manual_add.ManualAddActivity;
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R;
import androidx.appcompat.app.AppCompatActivity;
import app.analytics.w0_2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    /**
     * Kinds 0 to 4 map to fixed activity classes and any other value maps to ManualAddActivity.
     * The owner must be of the class its kind expects, or the cast in onDateSet throws
     * ClassCastException.
     */
    public final int kind;
    public final AppCompatActivity owner;

    public DateSetListener(AppCompatActivity owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        switch (this.kind) {
            case 0: {
                BloodPressureManualEntryActivity activity = (BloodPressureManualEntryActivity) this.owner;
                int ignored = BloodPressureManualEntryActivity.NO_RESULT;

                w0_2.m("this$0", activity);
                // The month gets one added because the picker counts from 0. Month index 0 with
                // day 5 gives year-1-5, and the numeric MM and dd fields still parse single
                // digits.
                String format = i + "-" + (i2 + 1) + "-" + i3;
                try {
                    // The parsed Date is midnight of the chosen day in the default time zone. Only
                    // its calendar day is used later, since TimeSetListener formats it with dd MMM
                    // yyyy.
                    Date parse = new SimpleDateFormat("yyyy-MM-dd").parse(format);
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    String format2 = simpleDateFormat.format(parse);
                    Calendar calendar = Calendar.getInstance();
                    w0_2.l("getInstance(...)", calendar);
                    // Fields 11 and 12 are HOUR_OF_DAY and MINUTE, so the time picker opens at the
                    // current clock time.
                    int hour = calendar.get(11);
                    int minute = calendar.get(12);
                    // The false argument shows a 12-hour clock, and kind 0 here pairs with
                    // TimeSetListener kind 0.
                    new TimePickerDialog(activity, R.style.DatePicker, new TimeSetListener(parse, activity, 0), hour, minute, false).show();
                    return;
                } catch (ParseException e) {
                    e.printStackTrace();
                    return;
                }
            }
            // Kind 1 pairs EditBloodGlucoseActivity with TimeSetListener kind 1, using the same
            // steps as case 0.
            case 1: {
                EditBloodGlucoseActivity activity = (EditBloodGlucoseActivity) this.owner;
                int ignored = EditBloodGlucoseActivity.NO_RESULT;

                w0_2.m("this$0", activity);
                String format = i + "-" + (i2 + 1) + "-" + i3;
                try {
                    Date parse = new SimpleDateFormat("yyyy-MM-dd").parse(format);
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    String format2 = simpleDateFormat.format(parse);
                    Calendar calendar = Calendar.getInstance();
                    w0_2.l("getInstance(...)", calendar);
                    int hour = calendar.get(11);
                    int minute = calendar.get(12);
                    new TimePickerDialog(activity, R.style.DatePicker, new TimeSetListener(parse, activity, 1), hour, minute, false).show();
                    return;
                } catch (ParseException e) {
                    e.printStackTrace();
                    return;
                }
            }
            // Kind 2 does the same for ManualAddBloodGlucoseActivity.
            case 2: {
                ManualAddBloodGlucoseActivity activity = (ManualAddBloodGlucoseActivity) this.owner;
                int ignored = ManualAddBloodGlucoseActivity.NO_RESULT;

                w0_2.m("this$0", activity);
                String format = i + "-" + (i2 + 1) + "-" + i3;
                try {
                    Date parse = new SimpleDateFormat("yyyy-MM-dd").parse(format);
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    String format2 = simpleDateFormat.format(parse);
                    Calendar calendar = Calendar.getInstance();
                    w0_2.l("getInstance(...)", calendar);
                    int hour = calendar.get(11);
                    int minute = calendar.get(12);
                    new TimePickerDialog(activity, R.style.DatePicker, new TimeSetListener(parse, activity, 2), hour, minute, false).show();
                    return;
                } catch (ParseException e) {
                    e.printStackTrace();
                    return;
                }
            }
            // Kind 3 does the same for EditDeleteBloodPressureActivity.
            case 3: {
                EditDeleteBloodPressureActivity editDeleteBloodPressureActivity = (EditDeleteBloodPressureActivity) this.owner;
                int ignored = EditDeleteBloodPressureActivity.NO_RESULT;

                w0_2.m("this$0", editDeleteBloodPressureActivity);
                String format = i + "-" + (i2 + 1) + "-" + i3;
                try {
                    Date parse = new SimpleDateFormat("yyyy-MM-dd").parse(format);
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    String format2 = simpleDateFormat.format(parse);
                    Calendar calendar = Calendar.getInstance();
                    w0_2.l("getInstance(...)", calendar);
                    int hour = calendar.get(11);
                    int minute = calendar.get(12);
                    new TimePickerDialog(editDeleteBloodPressureActivity, R.style.DatePicker, new TimeSetListener(parse, editDeleteBloodPressureActivity, 3), hour, minute, false).show();
                    return;
                } catch (ParseException e) {
                    e.printStackTrace();
                    return;
                }
            }
            // Kind 4 does the same for EditDeleteHeartRateActivity.
            case 4: {
                EditDeleteHeartRateActivity editDeleteHeartRateActivity = (EditDeleteHeartRateActivity) this.owner;
                int ignored = EditDeleteHeartRateActivity.NO_RESULT;

                w0_2.m("this$0", editDeleteHeartRateActivity);
                String format = i + "-" + (i2 + 1) + "-" + i3;
                try {
                    Date parse = new SimpleDateFormat("yyyy-MM-dd").parse(format);
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    String format2 = simpleDateFormat.format(parse);
                    Calendar calendar = Calendar.getInstance();
                    w0_2.l("getInstance(...)", calendar);
                    int hour = calendar.get(11);
                    int minute = calendar.get(12);
                    new TimePickerDialog(editDeleteHeartRateActivity, R.style.DatePicker, new TimeSetListener(parse, editDeleteHeartRateActivity, 4), hour, minute, false).show();
                    return;
                } catch (ParseException e) {
                    e.printStackTrace();
                    return;
                }
            }
            // Every other kind treats the owner as a ManualAddActivity.
            default: {
                ManualAddActivity manualActivity = (ManualAddActivity) this.owner;
                int ignored = ManualAddActivity.NO_RESULT;
                w0_2.m("this$0", manualActivity);
                String format3 = i + "-" + (i2 + 1) + "-" + i3;
                try {
                    Date parse2 = new SimpleDateFormat("yyyy-MM-dd").parse(format3);
                    SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
                    String format4 = simpleDateFormat2.format(parse2);
                    Calendar calendar2 = Calendar.getInstance();
                    w0_2.l("getInstance(...)", calendar2);
                    int hour = calendar2.get(11);
                    int minute = calendar2.get(12);
                    // It passes kind 5, which TimeSetListener handles in its default branch.
                    TimePickerDialog timePickerDialog = new TimePickerDialog(manualActivity, R.style.DatePicker, new TimeSetListener(parse2, manualActivity, 5), hour, minute, false);
                    timePickerDialog.show();
                    return;
                } catch (ParseException e2) {
                    e2.printStackTrace();
                    return;
                }
            }
        }
    }
}
