package reminder;

/**
 * One daily reminder: id (also the alarm's request code), the title shown in its notification,
 * its time as "hh:mm a" (e.g. "08:30 PM") and whether it is on. Saved as JSON in the preference
 * reminder_list.
 */
public final class Reminder {
    public int id;
    public String title;
    public String time;
    public boolean enabled;

    public Reminder(int id, String title, String time, boolean enabled) {
        this.id = id;
        this.title = title;
        this.time = time;
        this.enabled = enabled;
    }
}
