/*
 * Robolectric tests that drive the reminders through the app's own entry points: a launcher intent
 * into the splash screen, on to the main screen, then the Home tab's tile to the reminders list.
 * Each test reads the result from state that several parts of the app share: the list kept by
 * ReminderStore, the alarms recorded by the shadow AlarmManager, and the notifications, permission
 * requests and started intents that Robolectric shadows record. The helpers run in order:
 * startMain comes before openReminders, row and switchOf need the list laid out, and alarmsOf and
 * assertExactAt check the alarms the switches or the main screen set. The tests pair list
 * positions 0, 1 and 2 with the reminder ids 1, 2 and 3 in the alarm intents.
 */
package com.example.myhealthhub.ui.reminders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.example.myhealthhub.ui.blood_pressure.BloodPressureJobsTest.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Switch;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.myhealthhub.MainActivity;
import com.example.myhealthhub.SplashActivity;
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.insights.InsightsFactory;
import reminder.PermissionRationaleDialog;
import reminder.Reminder;
import storage.ReminderStore;

/** The reminders: the list screen as the Home tab opens it, the scheduling from the start, the alarm. */
@RunWith(RobolectricTestRunner.class)
public class RemindersJobsTest {
    /**
     * This is the literal name of the Android 13 notification permission, so the tests can grant
     * it and read it back from requests.
     */
    private static final String NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";
    private final Context app = RuntimeEnvironment.getApplication();
    private final AlarmManager alarms = app.getSystemService(AlarmManager.class);
    /**
     * JUnit builds a new instance for each test, so this holds the default locale from before the
     * test; the Korean test changes that default and restoreTheLocale puts it back.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreTheLocale() {
        Locale.setDefault(locale);
    }

    /** Launcher -> splash -> main (the intro done). */
    private static MainActivity startMain() {
        // With the intro flag set, the splash screen goes straight on to MainActivity, and its
        // next started intent is the one used below.
        InsightsFactory.putBoolean("is_intro_done", true);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        // Runs the work the main screen posts while starting, such as its reminder scheduling and
        // its permission prompt, before any test reads the result.
        idle();
        return main;
    }

    /** The Home tab's reminders tile -> the reminders screen. */
    private static RemindersActivity openReminders() {
        MainActivity main = startMain();
        // Clicks the reminders tile inside the Home fragment that fills nav_host_fragment; main
        // records the intent the click starts.
        main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).requireView()
                .findViewById(R.id.notifications).performClick();
        RemindersActivity reminders = Robolectric.buildActivity(RemindersActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        idle();
        return reminders;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(RemindersActivity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.reminders_list);
        // This gives null, and so a NullPointerException, unless the list has bound a holder for
        // this position; the setup() in openReminders lays out the three rows.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static Switch switchOf(RemindersActivity screen, int position) {
        return row(screen, position).findViewById(R.id.switch_btn);
    }

    /** The alarms set for the reminder with this id. */
    private List<ScheduledAlarm> alarmsOf(int id) {
        List<ScheduledAlarm> found = new ArrayList<>();
        for (ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            // Alarms whose intent has no reminder_id read as -1, so they never match the ids 1 to
            // 3 used here.
            if (shadowOf(alarm.operation).getSavedIntent().getIntExtra("reminder_id", -1) == id) found.add(alarm);
        }
        return found;
    }

    /** One exact alarm, hour:minute, within the next day. */
    private static void assertExactAt(List<ScheduledAlarm> set, int hour, int minute) {
        assertEquals(1, set.size());
        ScheduledAlarm alarm = set.get(0);
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        // Checks that the alarm is exact and not a windowed or inexact one.
        assertEquals("exact", ShadowAlarmManager.WINDOW_EXACT, alarm.getWindowLengthMs());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.triggerAtTime);
        assertEquals(hour, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(minute, at.get(Calendar.MINUTE));
        long ahead = alarm.triggerAtTime - System.currentTimeMillis();
        // Today's time if it is still ahead, otherwise tomorrow's: 0 < ahead <= 86,400,000 ms.
        assertTrue("within the next day: " + ahead, ahead > 0 && ahead <= AlarmManager.INTERVAL_DAY);
    }

    @Test
    public void theListShowsEachReminderAndItsSwitchCancelsOrSetsItsAlarm() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        RemindersActivity screen = openReminders();
        String[] titles = {app.getString(R.string.reminder_heart_rate), app.getString(R.string.reminder_blood_pressure),
                app.getString(R.string.reminder_blood_sugar)};
        // These are the default times, in the 12-hour "hh:mm AM" form that the store also keeps,
        // as the time-picker test shows.
        String[] times = {"08:00 AM", "09:00 AM", "07:00 PM"};
        for (int i = 0; i < 3; i++) {
            assertEquals(titles[i], text(row(screen, i), R.id.item));
            assertEquals(times[i], text(row(screen, i), R.id.percent));
            assertTrue(switchOf(screen, i).isChecked());
        }

        // All three switches start on, so the first click turns position 2 (id 3) off, and the
        // next one turns it back on.
        switchOf(screen, 2).performClick();
        assertFalse(ReminderStore.loadReminders(app).get(2).enabled);
        switchOf(screen, 2).performClick();
        assertTrue(ReminderStore.loadReminders(app).get(2).enabled);
        // Turning it back on sets a single exact alarm at 19:00, the stored "07:00 PM"; the third
        // click then cancels it.
        assertExactAt(alarmsOf(3), 19, 0);
        switchOf(screen, 2).performClick();
        assertEquals(0, alarmsOf(3).size());
        assertFalse(ReminderStore.loadReminders(app).get(2).enabled);
    }

    @Test
    public void aTappedTimeIsShownStoredAndItsAlarmMovedThere() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        RemindersActivity screen = openReminders();
        row(screen, 1).findViewById(R.id.percent).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Picks 20:15 on the dialog, which must show up as "08:15 PM" on the row and in the store,
        // with the alarm for id 2 moved to 20:15.
        picker.updateTime(20, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        assertEquals("08:15 PM", text(row(screen, 1), R.id.percent));
        assertEquals("08:15 PM", ReminderStore.loadReminders(app).get(1).time);
        assertExactAt(alarmsOf(2), 20, 15);
    }

    @Test
    public void withoutExactAlarmsASwitchedOnReminderOpensTheirSettingsAndStaysOff() {
        // This test never allows exact alarms, so AlarmManager reports that it can't schedule
        // them.
        RemindersActivity screen = openReminders();
        switchOf(screen, 0).performClick();
        // The first click turns the reminder off; the second tries to turn it on, which without
        // exact alarms starts the system's exact-alarm settings instead.
        switchOf(screen, 0).performClick();
        assertEquals("android.settings.REQUEST_SCHEDULE_EXACT_ALARM", shadowOf(screen).getNextStartedActivity().getAction());
        assertFalse(switchOf(screen, 0).isChecked());
        assertFalse(ReminderStore.loadReminders(app).get(0).enabled);
        // Not one alarm is set, since all three reminders were either switched off or refused.
        assertEquals(0, shadowOf(alarms).getScheduledAlarms().size());
    }

    /** StartTest counts the alarms; here a reminder switched off is left out and each alarm is at its time. */
    @Test
    public void mainSetsAnExactAlarmAtEachEnabledRemindersTimeInTheDevicesLocale() {
        // Times are stored as "hh:mm AM/PM" text, so scheduling must read that text the same way
        // whatever the device locale.
        Locale.setDefault(Locale.KOREA); // its AM and PM are not "AM" and "PM"
        // Turns reminder id 2 off while the screen still can't schedule exact alarms; only after
        // that are the permission and exact alarms allowed.
        switchOf(openReminders(), 1).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(NOTIFICATIONS);
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        // A fresh main screen schedules the enabled reminders on start: id 1 at 08:00, id 3 at
        // 19:00, and nothing for id 2.
        startMain();
        assertExactAt(alarmsOf(1), 8, 0);
        assertEquals(0, alarmsOf(2).size());
        assertExactAt(alarmsOf(3), 19, 0);
    }

    @Test
    public void theRationaleAsksAgainOrWithDontShowAgainIsNotShownAgain() {
        // With a rationale due, the main screen first shows PermissionRationaleDialog and asks for
        // no permission until the user agrees.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(NOTIFICATIONS, true);
        MainActivity main = startMain();
        assertNull(shadowOf(main).getLastRequestedPermission());
        rationale(main).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(NOTIFICATIONS, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);

        // Each startMain builds a new MainActivity, so the permission it last asked for is read
        // from that activity alone.
        main = startMain();
        rationale(main).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        // The negative button saves the dont_show_again flag, and the third start checks that
        // neither a request nor the dialog follows it.
        assertTrue(InsightsFactory.getBoolean("dont_show_again"));

        main = startMain();
        assertNull(shadowOf(main).getLastRequestedPermission());
        for (Fragment shown : main.getSupportFragmentManager().getFragments()) {
            assertFalse(shown instanceof PermissionRationaleDialog);
        }
    }

    private static AlertDialog rationale(MainActivity main) {
        for (Fragment shown : main.getSupportFragmentManager().getFragments()) {
            if (shown instanceof PermissionRationaleDialog) return (AlertDialog) ((PermissionRationaleDialog) shown).getDialog();
        }
        // Tests fail here when the main screen shows no rationale dialog.
        throw new AssertionError("no rationale dialog");
    }

    @Test
    public void theAlarmNotifiesWithTheRemindersTitleAndIsSetForTheNextDay() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        RemindersActivity screen = openReminders();
        switchOf(screen, 0).performClick();
        // Off and then on again, so the switch itself sets the alarm for id 1, which is then
        // fired.
        switchOf(screen, 0).performClick();
        ScheduledAlarm alarm = alarmsOf(1).get(0);
        shadowOf(alarms).fireAlarm(alarm);
        idle();

        NotificationManager manager = app.getSystemService(NotificationManager.class);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        // Firing posts exactly one notification, titled with the reminder's own title on the
        // channel named for reminders.
        assertEquals(1, shown.size());
        Notification notification = shown.get(0);
        assertEquals(app.getString(R.string.reminder_heart_rate), notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(app.getString(R.string.reminders), manager.getNotificationChannel(notification.getChannelId()).getName());
        // The alarm sets the next one itself: one exact alarm for id 1 at 08:00 again, within the
        // coming day.
        assertExactAt(alarmsOf(1), 8, 0);
    }
}
