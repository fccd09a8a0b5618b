package storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import reminder.Reminder;

/**
 * The reminders, saved as JSON under reminder_list in the app's preferences; before any is saved,
 * the default ones: one a day for each section, on, with their times written as "hh:mm a" in the
 * default locale, the form that MainActivity and the reminders screen parse.
 */
public final class ReminderStore {
    private ReminderStore() {
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /** Saves the list and sets new_reminders_updated. */
    public static void saveReminders(Context context, List<Reminder> reminders) {
        preferences(context).edit()
                .putString("reminder_list", new Gson().toJson(reminders))
                .putBoolean("new_reminders_updated", true)
                .apply();
    }

    public static ArrayList<Reminder> loadReminders(Context context) {
        String json = preferences(context).getString("reminder_list", null);
        if (json != null) {
            ArrayList<Reminder> saved = new Gson().fromJson(json, new TypeToken<ArrayList<Reminder>>() { }.getType());
            if (saved != null) {
                return saved;
            }
        }
        ArrayList<Reminder> reminders = new ArrayList<>();
        reminders.add(new Reminder(1, context.getString(R.string.reminder_heart_rate), time(8, 0), true));
        reminders.add(new Reminder(2, context.getString(R.string.reminder_blood_pressure), time(9, 0), true));
        reminders.add(new Reminder(3, context.getString(R.string.reminder_blood_sugar), time(19, 0), true));
        return reminders;
    }

    private static String time(int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        return new SimpleDateFormat("hh:mm a").format(calendar.getTime());
    }
}
