/*
 * Finishes the date-then-time flow started by DateSetListener. It combines the stored picked day
 * with the hour and minute from a TimePickerDialog, stores the result on the owning activity, and
 * shows it in that activity's date-time text view. The kind chosen at construction selects the
 * activity class and matches the kind DateSetListener passes. Every branch converts the 24-hour
 * picker hour into a zero-padded 12-hour label with an AM or PM suffix, then parses day plus label
 * with a 12-hour pattern. Any failure propagates out of onTimeSet unchanged.
 */
package app.bloodglucose;

import android.app.TimePickerDialog;
import android.widget.TextView;
import android.widget.TimePicker;

import app.view.binding.BloodPressureManualAddBinding;
import app.view.binding.ManualAddGlucoseBinding;
import com.example.myhealthhub.ui.blood_glucose.BloodPressureManualEntryActivity;
import com.example.myhealthhub.ui.blood_glucose.EditBloodGlucoseActivity;
import com.example.myhealthhub.ui.blood_glucose.ManualAddBloodGlucoseActivity;
import com.example.myhealthhub.ui.blood_pressure.EditDeleteBloodPressureActivity;
import com.example.myhealthhub.ui.dashboard.EditDeleteHeartRateActivity;
import com.example.myhealthhub.ui.manual_add.ManualAddActivity;
import androidx.appcompat.app.AppCompatActivity;
import app.analytics.w0_2;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    /**
     * 0 is BloodPressureManualEntryActivity, 1 EditBloodGlucoseActivity, 2
     * ManualAddBloodGlucoseActivity, 3 EditDeleteBloodPressureActivity, 4
     * EditDeleteHeartRateActivity, and any other value ManualAddActivity. The owner must match its
     * kind, or the cast throws.
     */
    public final int kind;
    /**
     * Only its calendar day is used, because its own time of day is dropped when it is formatted
     * with dd MMM yyyy.
     */
    public final Date date;
    public final AppCompatActivity owner;

    public TimeSetListener(Date date, AppCompatActivity owner, int i) {
        this.kind = i;
        this.date = date;
        this.owner = owner;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int i, int i2) {
        // The try wraps every branch, so any exception, checked or not, goes through rethrow.
        try {
            switch (this.kind) {
                case 0: {
                    BloodPressureManualEntryActivity activity = (BloodPressureManualEntryActivity) this.owner;
                    int ignored = BloodPressureManualEntryActivity.NO_RESULT;
                    w0_2.m("this$0", activity);
                    String suffix;
                    // Hours 13 to 23 drop by 12 and hour 12 stays 12, all marked PM. For example
                    // 12 gives 12 PM and 18 gives 6 PM.
                    if (i >= 12) {
                        if (13 <= i && i < 24) {
                            i -= 12;
                        } else {
                            i = 12;
                        }
                        suffix = " PM";
                    } else if (i == 0) {
                        suffix = " AM";
                        i = 12;
                    } else {
                        suffix = " AM";
                    }
                    StringBuilder sb = new StringBuilder();
                    String hourPrefix;
                    // Pads single-digit hours, so 6 becomes 06; for picker hours 0 to 23 the
                    // converted hour is 1 to 12.
                    if (i < 10) {
                        hourPrefix = "0";
                    } else {
                        hourPrefix = "";
                    }
                    sb.append(hourPrefix);
                    // The hour is appended as an int after its prefix, so 10, 11 and 12 print
                    // without padding.
                    sb.append(i);
                    sb.append(':');
                    String minutePrefix;
                    // Minutes are padded the same way, so hour 18 and minute 5 give the label
                    // 06:05 PM.
                    if (i2 < 10) {
                        minutePrefix = "0";
                    } else {
                        minutePrefix = "";
                    }
                    // The suffix starts with a space, so the label reads hh:mm AM, matching the
                    // hh:mm aa part of the parse pattern.
                    sb.append(minutePrefix + i2 + suffix);
                    String timeLabel = sb.toString();
                    // Only the day, month name and year of the stored date are kept, written in
                    // the default locale.
                    String format = new SimpleDateFormat("dd MMM yyyy").format(this.date);
                    // The hh field reads 1 to 12 and aa reads the suffix, so 12:30 AM parses to
                    // 00:30 and 06:05 PM to 18:05 on the stored day.
                    activity.setEntryDate(timeParser("dd MMM yyyy hh:mm aa").parse(format + ' ' + timeLabel));
                    BloodPressureManualAddBinding layoutBinding = activity.getLayoutBinding();
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append(format);
                    sb3.append(' ');
                    sb3.append(timeLabel);
                    // The label shows exactly the text that was parsed, so the view and the stored
                    // Date agree.
                    layoutBinding.dateTimeText.setText(sb3.toString());
                    return;
                }


                // Case 1 repeats the same steps but writes the Date straight into the activity's
                // time field.
                case 1: {
                    EditBloodGlucoseActivity editBloodGlucoseActivity = (EditBloodGlucoseActivity) this.owner;
                    int ignored = EditBloodGlucoseActivity.NO_RESULT;
                    w0_2.m("this$0", editBloodGlucoseActivity);
                    String suffix;
                    if (i >= 12) {
                        if (13 <= i && i < 24) {
                            i -= 12;
                        } else {
                            i = 12;
                        }
                        suffix = " PM";
                    } else if (i == 0) {
                        suffix = " AM";
                        i = 12;
                    } else {
                        suffix = " AM";
                    }
                    StringBuilder sb4 = new StringBuilder();
                    String hourPrefix;
                    if (i < 10) {
                        hourPrefix = "0";
                    } else {
                        hourPrefix = "";
                    }
                    sb4.append(hourPrefix);
                    sb4.append(i);
                    sb4.append(':');
                    String minutePrefix;
                    if (i2 < 10) {
                        minutePrefix = "0";
                    } else {
                        minutePrefix = "";
                    }
                    sb4.append(minutePrefix + i2 + suffix);
                    String timeLabel = sb4.toString();
                    String format2 = new SimpleDateFormat("dd MMM yyyy").format(this.date);
                    editBloodGlucoseActivity.time = timeParser("dd MMM yyyy hh:mm aa").parse(format2 + ' ' + timeLabel);
                    ManualAddGlucoseBinding layoutBinding2 = editBloodGlucoseActivity.getLayoutBinding();
                    StringBuilder sb6 = new StringBuilder();
                    sb6.append(format2);
                    sb6.append(' ');
                    sb6.append(timeLabel);
                    layoutBinding2.dateTimeText.setText(sb6.toString());
                    return;
                }


                // Case 2 stores the Date through setDate.
                case 2: {
                    ManualAddBloodGlucoseActivity activity = (ManualAddBloodGlucoseActivity) this.owner;
                    int ignored = ManualAddBloodGlucoseActivity.NO_RESULT;
                    w0_2.m("this$0", activity);
                    String suffix;
                    if (i >= 12) {
                        if (13 <= i && i < 24) {
                            i -= 12;
                        } else {
                            i = 12;
                        }
                        suffix = " PM";
                    } else if (i == 0) {
                        suffix = " AM";
                        i = 12;
                    } else {
                        suffix = " AM";
                    }
                    StringBuilder sb7 = new StringBuilder();
                    String hourPrefix = "";
                    if (i < 10) {
                        hourPrefix = "0";
                    }
                    // Same padding rule as case 0, written as one string concatenation.
                    sb7.append(hourPrefix + i + ':');
                    String minutePrefix = "";
                    if (i2 < 10) {
                        minutePrefix = "0";
                    }
                    sb7.append(minutePrefix + i2 + suffix);
                    String timeLabel = sb7.toString();
                    String format3 = new SimpleDateFormat("dd MMM yyyy").format(this.date);
                    activity.setDate(timeParser("dd MMM yyyy hh:mm aa").parse(format3 + ' ' + timeLabel));
                    ManualAddGlucoseBinding layoutBinding3 = activity.getLayoutBinding();
                    StringBuilder sb9 = new StringBuilder();
                    sb9.append(format3);
                    sb9.append(' ');
                    sb9.append(timeLabel);
                    layoutBinding3.dateTimeText.setText(sb9.toString());
                    return;
                }


                // Case 3 writes the Date into the activity's time field, as case 1 does.
                case 3: {
                    EditDeleteBloodPressureActivity editDeleteBloodPressureActivity = (EditDeleteBloodPressureActivity) this.owner;
                    int ignored = EditDeleteBloodPressureActivity.NO_RESULT;
                    w0_2.m("this$0", editDeleteBloodPressureActivity);
                    String suffix;
                    if (i >= 12) {
                        if (13 <= i && i < 24) {
                            i -= 12;
                        } else {
                            i = 12;
                        }
                        suffix = " PM";
                    } else if (i == 0) {
                        suffix = " AM";
                        i = 12;
                    } else {
                        suffix = " AM";
                    }
                    StringBuilder sb10 = new StringBuilder();
                    String hourPrefix = "";
                    if (i < 10) {
                        hourPrefix = "0";
                    }

                    sb10.append(hourPrefix + i + ':');
                    String minutePrefix = "";
                    if (i2 < 10) {
                        minutePrefix = "0";
                    }
                    sb10.append(minutePrefix + i2 + suffix);
                    String timeLabel = sb10.toString();
                    String format4 = new SimpleDateFormat("dd MMM yyyy").format(this.date);
                    editDeleteBloodPressureActivity.time = timeParser("dd MMM yyyy hh:mm aa").parse(format4 + ' ' + timeLabel);
                    BloodPressureManualAddBinding layoutBinding4 = editDeleteBloodPressureActivity.getLayoutBinding();
                    StringBuilder sb12 = new StringBuilder();
                    sb12.append(format4);
                    sb12.append(' ');
                    sb12.append(timeLabel);
                    layoutBinding4.dateTimeText.setText(sb12.toString());
                    return;
                }


                case 4: {
                    EditDeleteHeartRateActivity editDeleteHeartRateActivity = (EditDeleteHeartRateActivity) this.owner;
                    int ignored = EditDeleteHeartRateActivity.NO_RESULT;
                    w0_2.m("this$0", editDeleteHeartRateActivity);
                    String suffix;
                    if (i >= 12) {
                        if (13 <= i && i < 24) {
                            i -= 12;
                        } else {
                            i = 12;
                        }
                        suffix = " PM";
                    } else if (i == 0) {
                        suffix = " AM";
                        i = 12;
                    } else {
                        suffix = " AM";
                    }
                    StringBuilder sb13 = new StringBuilder();
                    String hourPrefix = "";
                    if (i < 10) {
                        hourPrefix = "0";
                    }
                    sb13.append(hourPrefix + i + ':');
                    String minutePrefix = "";
                    if (i2 < 10) {
                        minutePrefix = "0";
                    }
                    sb13.append(minutePrefix + i2 + suffix);
                    String timeLabel = sb13.toString();
                    String format5 = new SimpleDateFormat("dd MMM yyyy").format(this.date);
                    timeParser("dd MMM yyyy HH:mm aa").parse(format5 + ' ' + timeLabel);
                    // Case 4 shows the label in the layout's dateTimeView, cast to TextView.
                    TextView textView = (TextView) editDeleteHeartRateActivity.getLayoutBinding().dateTimeView;
                    StringBuilder sb15 = new StringBuilder();
                    sb15.append(format5);
                    sb15.append(' ');
                    sb15.append(timeLabel);
                    textView.setText(sb15.toString());
                    return;
                }


                // Kind 5, which DateSetListener's default branch passes, and any other unmatched
                // value land here and store the Date through setTime.
                default: {
                    ManualAddActivity manualActivity = (ManualAddActivity) this.owner;
                    int ignored = ManualAddActivity.NO_RESULT;
                    w0_2.m("this$0", manualActivity);
                    String suffix;
                    if (i >= 12) {
                        if (13 <= i && i < 24) {
                            i -= 12;
                        } else {
                            i = 12;
                        }
                        suffix = " PM";
                    } else if (i == 0) {
                        suffix = " AM";
                        i = 12;
                    } else {
                        suffix = " AM";
                    }
                    StringBuilder sb16 = new StringBuilder();
                    String hourPrefix = "";
                    if (i < 10) {
                        hourPrefix = "0";
                    }
                    sb16.append(hourPrefix + i + ':');
                    String minutePrefix = "";
                    if (i2 < 10) {
                        minutePrefix = "0";
                    }
                    sb16.append(minutePrefix + i2 + suffix);
                    String timeLabel = sb16.toString();
                    String format6 = new SimpleDateFormat("dd MMM yyyy").format(this.date);
                    manualActivity.setTime(timeParser("dd MMM yyyy hh:mm aa").parse(format6 + ' ' + timeLabel));
                    StringBuilder sb18 = new StringBuilder();
                    sb18.append(format6);
                    sb18.append(' ');
                    sb18.append(timeLabel);
                    ((TextView) manualActivity.getLayoutBinding().dateTimeView).setText(sb18.toString());
                    return;
                }


            }
        } catch (Throwable th2) {
            // A ParseException or a ClassCastException from a mismatched owner leaves the
            // activity's stored time and label as they were, since both are set only after the
            // parse succeeds.
            throw rethrow(th2);
        }
    }

    // Rethrows checked exceptions (such as ParseException) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the same throwable object is thrown. The
        // RuntimeException return type lets the caller write throw rethrow(...) so the compiler
        // sees the branch end.
        throw (T) thrown;
    }

    // Default-locale month names, with the same AM/PM markers that the labels above use.
    private static SimpleDateFormat timeParser(String pattern) {
        // A new formatter is built on every call, so no formatter state is shared between taps.
        DateFormatSymbols symbols = DateFormatSymbols.getInstance();
        // Without this, a default locale whose AM/PM words differ would make every parse of the
        // built labels throw ParseException.
        symbols.setAmPmStrings(new String[]{"AM", "PM"});
        return new SimpleDateFormat(pattern, symbols);
    }
}
