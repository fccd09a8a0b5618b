// Stand-in name for Gson's toJson, as MainActivity.scheduleReminders calls it to save the
// reminders (read back with Gson by storage.ReminderStore); hands on to Gson.
package json;

import com.google.gson.Gson;

public final class JsonConverter {
    public String toJson(Object value) {
        return new Gson().toJson(value);
    }
}
