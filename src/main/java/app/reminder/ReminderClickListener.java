/*
 * Edits one reminder's time in place. The adapter, row position and holder are captured when the
 * row is bound. onClick takes the Reminder from the adapter's list and seeds a picker with its
 * stored time. On confirm it changes that same object, updates the row text and saves the whole
 * list. The alarm is rescheduled only when the reminder is enabled.
 */
package app.reminder;

import android.app.TimePickerDialog;
import android.content.Context;
import android.view.View;

import com.google.android.gms.internal.measurement.t4_2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import app.heartrate2.InfoAndReminderAdapter;
import reminder.Reminder;
import storage.ReminderStore;

/**
 * A tap on a reminder's time: a time picker, then the new time is shown, saved with the list and,
 * when the reminder is on, its alarm is set to it.
 */
public final class ReminderClickListener implements View.OnClickListener {
    public final InfoAndReminderAdapter adapter;
    public final int position;
    public final ReminderViewHolder holder;

    public ReminderClickListener(InfoAndReminderAdapter adapter, int position, ReminderViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        Context context = (Context) adapter.context;
        List<Reminder> reminders = (List<Reminder>) adapter.data;
        Reminder reminder = reminders.get(position);
        // One pattern both parses the stored time and formats the new one, so saved times keep the
        // "hh:mm a" shape in the default locale.
        SimpleDateFormat format = new SimpleDateFormat("hh:mm a");
        Calendar calendar = Calendar.getInstance();
        try {
            // For example, "07:30 PM" parses to hour 19, minute 30, and the picker opens at 19:30.
            // On a parse failure the calendar keeps the current time, and the picker opens at now.
            calendar.setTime(format.parse(reminder.time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The trailing false gives a 12-hour picker, matching the AM/PM text format.
        new TimePickerDialog(context, (picker, hour, minute) -> {
            // Only hour and minute are set; the date part is dropped by the format. Hour 7 and
            // minute 5 become "07:05 AM".
            Calendar picked = Calendar.getInstance();
            picked.set(Calendar.HOUR_OF_DAY, hour);
            picked.set(Calendar.MINUTE, minute);
            reminder.time = format.format(picked.getTime());
            holder.percentText.setText(reminder.time);
            // The mutated Reminder is already inside reminders, so saving the list persists the
            // new time.
            ReminderStore.saveReminders(context, reminders);
            // A disabled reminder gets the new text but no rescheduling.
            if (reminder.enabled) {
                new t4_2(21, null).K(context.getApplicationContext(), hour, minute, reminder.id, reminder.title);
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false).show();
    }
}
