/*
 * Drives the app's main screen under Robolectric to check the insights tab's three week-by-week
 * timelines and the floating add button. Each test opens the app through the splash screen with
 * openMain. It stores readings only through the add screens that the add button starts (fabAdd,
 * then drag, pick and pickDateAndTime, then save), and only afterwards opens the insights tab to
 * read the week rows and their nested reading lists. The static mainController is shared by the
 * helpers: tapReading pauses and stops the main screen, and in these tests each backToMain follows
 * such a pause and stop. Week edges and labels come from the current day through sunday and label,
 * so no date is fixed in the tests.
 */
package com.example.myhealthhub.ui.insights;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.example.myhealthhub.ui.blood_pressure.BloodPressureJobsTest.pickDateAndTime;
import static com.example.myhealthhub.ui.blood_pressure.BloodPressureJobsTest.idle;
import static com.example.myhealthhub.ui.blood_pressure.BloodPressureJobsTest.text;
import static com.example.myhealthhub.ui.blood_pressure.BloodPressureJobsTest.sleepAMillisecond;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;

import com.example.myhealthhub.MainActivity;
import com.example.myhealthhub.SplashActivity;
import com.example.myhealthhub.ui.blood_glucose.BloodPressureManualEntryActivity;
import com.example.myhealthhub.ui.blood_glucose.EditBloodGlucoseActivity;
import com.example.myhealthhub.ui.blood_pressure.EditDeleteBloodPressureActivity;
import com.example.myhealthhub.ui.dashboard.EditDeleteHeartRateActivity;
import com.example.myhealthhub.ui.blood_glucose.ManualAddBloodGlucoseActivity;
import com.example.myhealthhub.ui.heart_beat.HeartBeatActivity;
import com.example.myhealthhub.ui.manual_add.ManualAddActivity;
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R;
import com.shawnlin.numberpicker.NumberPicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.concurrent.Executors;

import app.database.AppDatabaseProvider;
import app.health.history.BloodPressureTimelineFragment;
import app.health.history.GlucoseTimelineFragment;
import app.health.history.HeartRateTimelineFragment;
import app.health.history.TimelineFragment;
import app.insights.InsightsFactory;

/** The insights tab (the three timelines) and the add button, each run from the main screen as the app opens it. */
@RunWith(RobolectricTestRunner.class)
public class InsightsJobsTest {

    /** The databases are one per process (AppDatabaseProvider), so each test starts them empty. */
    @Before
    public void emptyTheStores() throws Exception {
        // Room's clearAllTables may not run on the main thread, so each clear runs on its own
        // single-thread executor, and get() blocks until it is done and rethrows any failure from
        // it.
        Context c = RuntimeEnvironment.getApplication();
        // The three stores are reached through different accessors (the heart-rate records'
        // database, and the owner of the blood-pressure and glucose DAOs), and each is cast to
        // RoomDatabase before it is cleared.
        for (Object db : new Object[]{AppDatabaseProvider.heartRateRecords(c).database,
                AppDatabaseProvider.getBloodPressureDao(c).owner, AppDatabaseProvider.bloodGlucoseDao(c).owner}) {
            Executors.newSingleThreadExecutor().submit(() -> ((RoomDatabase) db).clearAllTables()).get();
        }
    }

    /** The main screen's controller, to take it to the back and bring it to the front again. */
    static ActivityController<MainActivity> mainController;

    /** Launcher -> splash -> the main screen. */
    static MainActivity openMain() {
        // Marks the intro as done before the splash starts, because the next lines take the
        // splash's next started activity as the main screen's intent.
        InsightsFactory.putBoolean("is_intro_done", true);
        // A launcher intent aimed at this package, the kind the system sends when the app icon is
        // tapped.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // The splash's next started intent feeds the main screen's controller, which is kept for
        // the pause, stop and restart done later by tapReading, backToMain and the unit test.
        mainController = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        idle();
        return mainController.get();
    }

    /** The insights tab tapped: the timelines' screen. */
    static TimelineFragment openInsights(MainActivity main) {
        main.getBinding().insightsLayout.performClick();
        idle();
        // The tab's screen is read from the navigation host, and the cast fails if the tab shows
        // any other fragment.
        return (TimelineFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    /** The chip at position tapped; returns the timeline then in the container. */
    static Fragment chip(MainActivity main, TimelineFragment tab, int position) {
        ((RecyclerView) tab.binding.daysRecycler).findViewHolderForAdapterPosition(position).itemView.performClick();
        // Pending work runs before the lookup, so the container already holds the new timeline.
        // Callers cast it to the type the chip should show: 0 heart rate, 1 blood pressure, 2
        // glucose.
        idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.timeline_fragment);
    }

    /** The add button, then the choice at position: the add screen it starts. */
    static <T extends Activity> T fabAdd(MainActivity main, int choice, Class<T> screen) {
        main.getBinding().fab.performClick();
        idle();
        // The add button's choices appear as the latest dialog, and its title is checked first so
        // that a different dialog fails here instead of at the item click.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.add), shadowOf(dialog).getTitle().toString());
        // The choice indexes used in these tests are 0 heart-beat screen, 1 heart rate by hand, 2
        // blood pressure and 3 glucose, as the last test checks.
        shadowOf(dialog).clickOnItem(choice);
        idle();
        // The started intent is checked by class name and then used to build the add screen, so
        // whatever extras the main screen put in it reach that screen.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    /** Drags the wheel as a finger does (the picker's own scrollBy) to value. */
    static void drag(NumberPicker picker, int value) {
        // Each step scrolls 4 pixels, with a positive offset while the value is above the target
        // and a negative one while it is below, until the value matches. The guard ends the loop
        // after 100000 steps, so an unreachable value fails the assertion instead of hanging.
        for (int guard = 0; picker.getValue() != value && guard < 100000; guard++) picker.scrollBy(0, picker.getValue() > value ? 4 : -4);
        assertEquals(value, picker.getValue());
    }

    /** Saves the add screen and waits for it to finish. */
    static void save(Activity add, View saveButton) {
        sleepAMillisecond(); // readings are keyed by their time
        saveButton.performClick();
        // Saving may not finish the screen at once, so this polls up to 50 rounds, running pending
        // work and waiting a millisecond each round.
        for (int i = 0; i < 50 && !add.isFinishing(); i++) {
            idle();
            sleepAMillisecond();
        }
        // The latest toast is the failure message, so when the screen stays open the report shows
        // whatever toast it raised last.
        assertTrue(ShadowToast.getTextOfLatestToast(), add.isFinishing());
    }

    /** A blood-pressure reading through the add button, at the given moment. */
    static void addBloodPressure(MainActivity main, int sys, int dia, int pulse, LocalDateTime at) {
        // Choice 2 of the add dialog is the blood-pressure entry screen.
        BloodPressureManualEntryActivity add = fabAdd(main, 2, BloodPressureManualEntryActivity.class);
        idle();
        // The three wheels are dragged in turn, and each drag asserts that its value was reached
        // before the next one starts.
        drag(add.getBinding().sysPicker, sys);
        drag(add.getBinding().diaPicker, dia);
        drag(add.getBinding().pulsePicker, pulse);
        pickDateAndTime(add.getBinding().dateInput, at);
        save(add, add.getBinding().saveButton);
    }

    /** A heart-rate reading through the add button (by hand), at the given moment. */
    static void addHeartRate(MainActivity main, int bpm, LocalDateTime at) {
        // With -1, the activity state stays at whatever the add screen starts with.
        addHeartRate(main, bpm, at, -1);
    }

    /** The same, with the activity state at that row of its sheet (-1: the default). */
    static void addHeartRate(MainActivity main, int bpm, LocalDateTime at, int state) {
        ManualAddActivity add = fabAdd(main, 1, ManualAddActivity.class);
        // The value is typed straight into the field, and only a non-negative state opens the
        // activity sheet.
        add.binding.heartRateInput.setText(String.valueOf(bpm));
        // state is a row of the sheet's resting list, so rows 2 and 6 in the filter test both come
        // from that list.
        if (state >= 0) pick(add, add.binding.activityText, R.id.resting_recyclerview, state);
        pickDateAndTime(add.binding.dateText, at);
        save(add, add.binding.saveButton);
    }

    /** A glucose reading through the add button, at the given moment. */
    static void addGlucose(MainActivity main, String value, LocalDateTime at) {
        addGlucose(main, value, at, -1);
    }

    /** The same, with the condition at that row of its sheet (-1: the default). */
    static void addGlucose(MainActivity main, String value, LocalDateTime at, int state) {
        // Choice 3 is the glucose add screen. The value is passed as a string so that decimal
        // input such as 6.0 can be typed.
        ManualAddBloodGlucoseActivity add = fabAdd(main, 3, ManualAddBloodGlucoseActivity.class);
        add.binding.valueInput.setText(value);
        // The condition sheet opens from the label field, and its row is chosen from a list with
        // the same resting_recyclerview id as the heart-rate sheet.
        if (state >= 0) pick(add, add.binding.labelText, R.id.resting_recyclerview, state);
        pickDateAndTime(add.binding.dateText, at);
        save(add, add.binding.saveButton);
    }

    /** Opens the sheet a control opens, taps row position of its list listId, then its save button. */
    static void pick(FragmentActivity activity, View control, int listId, int position) {
        control.performClick();
        idle();
        // The sheet is taken to be the last fragment the activity's manager holds, so this works
        // only while the sheet is the newest fragment added.
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        View sheet = fragments.get(fragments.size() - 1).requireView();
        ((RecyclerView) sheet.findViewById(listId)).findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
        // The chosen row takes effect only through the sheet's save_state button, so both taps are
        // needed.
        sheet.findViewById(R.id.save_state).performClick();
        idle();
    }

    /** The filter's label shows state; the reset chip under it shows it too, unless it is "All" (then it hides). */
    static void assertFilter(View timeline, String state) {
        assertEquals(state, text(timeline, R.id.filter_item_history_timeline));
        View reset = timeline.findViewById(R.id.filter_item_bottom_timeline);
        assertEquals("All".equals(state) ? View.GONE : View.VISIBLE, reset.getVisibility());
        if (reset.getVisibility() == View.VISIBLE) assertEquals(state, text(timeline, R.id.filter_item_bottom_timeline));
    }

    /** A reading of week's list tapped: the main screen goes to the back for the edit screen it starts, which is returned. */
    static <T extends Activity> T tapReading(MainActivity main, RecyclerView weeks, int week, Class<T> editScreen) {
        // Only the first reading (adapter position 0) of the chosen week is tapped.
        RecyclerView readings = row(weeks, week).findViewById(R.id.timeline_recyclerview);
        readings.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(editScreen.getName(), started.getComponent().getClassName());
        // The main screen is paused and stopped before the edit screen is built, as when another
        // screen covers it; backToMain later brings it back.
        mainController.pause().stop();
        // The edit screen is built from the intent the tap started, so whatever identifies the
        // reading travels in that intent.
        T edit = Robolectric.buildActivity(editScreen, started).setup().get();
        idle();
        return edit;
    }

    /** Back on the main screen (the edit screen closed). */
    static void backToMain() {
        // Restart, start and resume bring the stopped main screen back. The tests read the
        // timeline only after this call, so edits and deletes made on another screen must show by
        // then.
        mainController.restart().start().resume();
        idle();
    }

    /** The delete button, then the confirming dialog's yes; waits for the screen to finish. */
    static void delete(Activity edit, View deleteButton) {
        deleteButton.performClick();
        idle();
        // The confirming dialog's yes button carries the request_permission id, and it is found in
        // the latest dialog shown after the delete tap.
        ShadowDialog.getLatestDialog().findViewById(R.id.request_permission).performClick();
        // This polls up to 50 rounds, as save does, because the delete may finish the screen some
        // time after the click.
        for (int i = 0; i < 50 && !edit.isFinishing(); i++) {
            idle();
            sleepAMillisecond();
        }
        assertTrue(edit.isFinishing());
    }

    /** This week's Sunday (the timelines' weeks run Sunday to Saturday). */
    static LocalDate sunday() {
        LocalDate today = LocalDate.now();
        // getValue runs from 1 for Monday to 7 for Sunday, so modulo 7 turns Sunday into 0. For
        // example, a Wednesday (3) steps back three days to its Sunday, and on a Sunday the result
        // is today itself.
        return today.minusDays(today.getDayOfWeek().getValue() % 7);
    }

    /**
     * Builds a week header as the timelines show it: the later date first, then the earlier one,
     * each as a two-digit day and a short month name, joined by a spaced hyphen.
     */
    static String label(LocalDate last, LocalDate first) {
        DateTimeFormatter f = DateTimeFormatter.ofPattern("dd MMM");
        return f.format(last) + " - " + f.format(first);
    }

    /** Row position of a week list, laid out. */
    static View row(RecyclerView list, int position) {
        // A RecyclerView gives no holder for a row that is not laid out, so the row is scrolled to
        // and pending work is run before its holder is read.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Four readings, two per week: this week's at the current time and on its Sunday at 00:01, and
     * last week's on Saturday at 23:58 and on the Sunday a week back at 08:00.
     */
    @Test
    public void bpTimelineGroupsTheReadingsByWeekWithTheirAverages() {
        MainActivity main = openMain();
        LocalDate sunday = sunday();
        // The week's edges: its Sunday just after midnight, and the Saturday before just before it.
        addBloodPressure(main, 120, 80, 70, LocalDateTime.now().withSecond(0));
        addBloodPressure(main, 140, 90, 80, sunday.atTime(0, 1));
        addBloodPressure(main, 110, 70, 60, sunday.minusDays(1).atTime(23, 58));
        addBloodPressure(main, 130, 86, 66, sunday.minusDays(7).atTime(8, 0));
        TimelineFragment tab = openInsights(main);
        BloodPressureTimelineFragment bp = (BloodPressureTimelineFragment) chip(main, tab, 1);
        RecyclerView weeks = bp.requireView().findViewById(R.id.recycler_view_info);
        // The list holds five week rows even though only two weeks have readings, so row 2 is an
        // empty week.
        assertEquals(5, weeks.getAdapter().getItemCount());
        View thisWeek = row(weeks, 0);
        // This week's label runs from today back to its Sunday.
        assertEquals(label(LocalDate.now(), sunday), text(thisWeek, R.id.header_title));
        // These are the averages of this week's two readings: (120+140)/2 = 130, (80+90)/2 = 85
        // and (70+80)/2 = 75.
        assertEquals("130", text(thisWeek, R.id.systolic_avg));
        assertEquals("85", text(thisWeek, R.id.diastolic_avg));
        assertEquals("75", text(thisWeek, R.id.pulse_avg));
        RecyclerView readings = thisWeek.findViewById(R.id.timeline_recyclerview);
        assertEquals(2, readings.getAdapter().getItemCount());
        View lastWeek = row(weeks, 1);
        assertEquals(label(sunday.minusDays(1), sunday.minusDays(7)), text(lastWeek, R.id.header_title));
        // Last week's averages are (110+130)/2 = 120, (70+86)/2 = 78 and (60+66)/2 = 63.
        assertEquals("120", text(lastWeek, R.id.systolic_avg));
        assertEquals("78", text(lastWeek, R.id.diastolic_avg));
        assertEquals("63", text(lastWeek, R.id.pulse_avg));
        // Newest first: the Saturday evening reading leads its week.
        RecyclerView lastWeekReadings = lastWeek.findViewById(R.id.timeline_recyclerview);
        assertEquals("110/70", text(lastWeekReadings.findViewHolderForAdapterPosition(0).itemView, R.id.bpm));
        // An empty week shows its placeholder.
        assertEquals(View.VISIBLE, row(weeks, 2).findViewById(R.id.place_holder_layout).getVisibility());
    }

    /**
     * The heart-rate timeline needs no chip tap, because the insights tab shows it first.
     */
    @Test
    public void heartRateTimelineGroupsTheReadingsByWeekWithTheirAverages() {
        MainActivity main = openMain();
        LocalDate sunday = sunday();
        addHeartRate(main, 70, LocalDateTime.now().withSecond(0));
        addHeartRate(main, 81, sunday.atTime(0, 1));
        addHeartRate(main, 100, sunday.minusDays(1).atTime(23, 58));
        openInsights(main);
        HeartRateTimelineFragment hr = (HeartRateTimelineFragment) main.getSupportFragmentManager().findFragmentById(R.id.timeline_fragment);
        RecyclerView weeks = hr.requireView().findViewById(R.id.recycler_view_info);
        // The heart-rate list has three week rows here, against five for blood pressure and
        // glucose.
        assertEquals(3, weeks.getAdapter().getItemCount());
        View thisWeek = row(weeks, 0);
        assertEquals(label(LocalDate.now(), sunday), text(thisWeek, R.id.header_title));
        // (70+81)/2 = 75.5 is shown as 75, so the heart-rate average drops its fraction.
        assertEquals("75", text(thisWeek, R.id.bpm));
        RecyclerView readings = thisWeek.findViewById(R.id.timeline_recyclerview);
        assertEquals(2, readings.getAdapter().getItemCount());
        // Each reading shows its value followed by the bpm string, and position 0 holds the
        // reading saved at the current time.
        assertEquals("70 " + main.getString(R.string.bpm), text(readings.findViewHolderForAdapterPosition(0).itemView, R.id.bpm));
        View lastWeek = row(weeks, 1);
        assertEquals(label(sunday.minusDays(1), sunday.minusDays(7)), text(lastWeek, R.id.header_title));
        assertEquals("100", text(lastWeek, R.id.bpm));
        assertEquals(View.VISIBLE, row(weeks, 2).findViewById(R.id.place_holder_layout).getVisibility());
    }

    /**
     * Glucose values are typed as strings. The expected texts use String.format with one decimal
     * so that they match the default locale's decimal sign.
     */
    @Test
    public void glucoseTimelineGroupsTheReadingsByWeekWithTheirAverages() {
        MainActivity main = openMain();
        LocalDate sunday = sunday();
        addGlucose(main, "100", LocalDateTime.now().withSecond(0));
        addGlucose(main, "121", sunday.atTime(0, 1));
        addGlucose(main, "90", sunday.minusDays(1).atTime(23, 58));
        GlucoseTimelineFragment bg = (GlucoseTimelineFragment) chip(main, openInsights(main), 2);
        RecyclerView weeks = bg.requireView().findViewById(R.id.recycler_view_info);
        assertEquals(5, weeks.getAdapter().getItemCount());
        View thisWeek = row(weeks, 0);
        assertEquals(label(LocalDate.now(), sunday), text(thisWeek, R.id.header_title));
        // (100+121)/2 = 110.5, yet the row reads 110.0, so the glucose average also drops its
        // fraction before it is formatted.
        assertEquals(String.format("%.1f", 110f), text(thisWeek, R.id.bpm));
        RecyclerView readings = thisWeek.findViewById(R.id.timeline_recyclerview);
        assertEquals(2, readings.getAdapter().getItemCount());
        View lastWeek = row(weeks, 1);
        assertEquals(label(sunday.minusDays(1), sunday.minusDays(7)), text(lastWeek, R.id.header_title));
        // Last week holds only the 90 reading, so its average is 90.0.
        assertEquals(String.format("%.1f", 90f), text(lastWeek, R.id.bpm));
        assertEquals(View.VISIBLE, row(weeks, 2).findViewById(R.id.place_holder_layout).getVisibility());
    }

    /** Scrolls a timeline (its root NestedScrollView) to the very bottom, as a finger does. */
    static void scrollToBottom(Fragment timeline) {
        NestedScrollView view = (NestedScrollView) timeline.requireView();
        // The scroll range is the content height minus the viewport height. It must be positive,
        // which is why the test below runs on a short screen.
        int bottom = view.getChildAt(0).getMeasuredHeight() - view.getMeasuredHeight();
        assertTrue("the timeline scrolls", bottom > 0);
        // The toast record is cleared so that the assertion below sees only a toast raised by this
        // scroll.
        ShadowToast.reset();
        view.scrollTo(0, bottom);
        idle();
        assertEquals("Loading more data..please wait", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The h240dp qualifier gives a screen 240dp high, short enough that even a few week rows
     * scroll.
     */
    @Test
    @Config(qualifiers = "h240dp")
    public void scrolledToItsBottomEachTimelineLoadsOlderWeeks() {
        MainActivity main = openMain();
        addHeartRate(main, 70, LocalDateTime.now().withSecond(0));
        addBloodPressure(main, 120, 80, 70, LocalDateTime.now().withSecond(0));
        addGlucose(main, "100", LocalDateTime.now().withSecond(0));
        TimelineFragment tab = openInsights(main);
        LocalDate sunday = sunday();
        HeartRateTimelineFragment hr = (HeartRateTimelineFragment) main.getSupportFragmentManager().findFragmentById(R.id.timeline_fragment);
        scrollToBottom(hr);
        // Scrolling raises the heart-rate headers from three to six. Header 3 is three weeks back,
        // from Sunday minus 21 days to Sunday minus 15.
        assertEquals(6, hr.headers.size());
        assertEquals(label(sunday.minusDays(15), sunday.minusDays(21)), hr.headers.get(3).dateLabel);
        BloodPressureTimelineFragment bp = (BloodPressureTimelineFragment) chip(main, tab, 1);
        scrollToBottom(bp);
        RecyclerView bpWeeks = bp.requireView().findViewById(R.id.recycler_view_info);
        // Blood pressure grows from five rows to ten. Row k covers Sunday minus 7k days to Sunday
        // minus (7k - 6), so row 5 runs from minus 35 to minus 29.
        assertEquals(10, bpWeeks.getAdapter().getItemCount());
        assertEquals(label(sunday.minusDays(29), sunday.minusDays(35)), text(row(bpWeeks, 5), R.id.header_title));
        GlucoseTimelineFragment bg = (GlucoseTimelineFragment) chip(main, tab, 2);
        scrollToBottom(bg);
        // Glucose keeps its weeks in dayBuckets, which also grows from five to ten.
        assertEquals(10, bg.dayBuckets.size());
        assertEquals(label(sunday.minusDays(29), sunday.minusDays(35)), bg.dayBuckets.get(5).dateLabel);
    }

    /**
     * Three readings today at 00:01, 00:02 and 00:03: 70 with the default state, 90 with sheet row
     * 2 and 130 with sheet row 6, all in this week.
     */
    @Test
    public void heartRateFilterShowsTheReadingsOfOneStateAndItsResetShowsAllAgain() {
        MainActivity main = openMain();
        String[] states = main.getResources().getStringArray(R.array.activity_states);
        addHeartRate(main, 70, LocalDate.now().atTime(0, 1));
        addHeartRate(main, 90, LocalDate.now().atTime(0, 2), 2);
        addHeartRate(main, 130, LocalDate.now().atTime(0, 3), 6);
        openInsights(main);
        HeartRateTimelineFragment hr = (HeartRateTimelineFragment) main.getSupportFragmentManager().findFragmentById(R.id.timeline_fragment);
        View view = hr.requireView();
        RecyclerView weeks = view.findViewById(R.id.recycler_view_info);
        // The unfiltered average is (70+90+130)/3 = 96.67, shown as 96.
        assertEquals("96", text(row(weeks, 0), R.id.bpm));
        // The resting list's second state is the one the second reading was saved with.
        assertEquals(states[2], main.getResources().getStringArray(R.array.resting_heart_state_array)[1]);
        // The filter sheet opens from the timeline on the main screen, so pick is given the main
        // activity and its fragment manager.
        pick(main, view.findViewById(R.id.filter_history_layout_timeline), R.id.resting_recyclerview, 1);
        // Filtering keeps the three week rows and changes only the readings inside them, here to
        // the single 90 reading.
        assertEquals(3, weeks.getAdapter().getItemCount());
        assertEquals("90", text(row(weeks, 0), R.id.bpm));
        assertEquals(1, ((RecyclerView) row(weeks, 0).findViewById(R.id.timeline_recyclerview)).getAdapter().getItemCount());
        assertFilter(view, states[2]);
        // The chip under the list resets it.
        view.findViewById(R.id.filter_item_bottom_timeline).performClick();
        idle();
        // After the reset, the average of all three readings is back.
        assertEquals(3, weeks.getAdapter().getItemCount());
        assertEquals("96", text(row(weeks, 0), R.id.bpm));
        assertFilter(view, "All");
        // The exercise list's first state filters too.
        assertEquals(states[6], main.getResources().getStringArray(R.array.exercise_heart_state_array)[0]);
        // Row 0 of the exercise list is the state the 130 reading was saved with, so the week's
        // average becomes 130.
        pick(main, view.findViewById(R.id.filter_history_layout_timeline), R.id.exercise_recyclerview, 0);
        assertEquals("130", text(row(weeks, 0), R.id.bpm));
        assertFilter(view, states[6]);
    }

    /**
     * Two readings today: 100 with the default condition and 140 with sheet row 2.
     */
    @Test
    public void glucoseFilterShowsTheReadingsOfOneConditionAndItsResetShowsAllAgain() {
        MainActivity main = openMain();
        String[] conditions = main.getResources().getStringArray(R.array.activity_states);
        addGlucose(main, "100", LocalDate.now().atTime(0, 1));
        addGlucose(main, "140", LocalDate.now().atTime(0, 2), 2);
        GlucoseTimelineFragment bg = (GlucoseTimelineFragment) chip(main, openInsights(main), 2);
        View view = bg.requireView();
        RecyclerView weeks = view.findViewById(R.id.recycler_view_info);
        // Before filtering, the average is (100+140)/2 = 120.0.
        assertEquals(String.format("%.1f", 120f), text(row(weeks, 0), R.id.bpm));
        // The glucose conditions are read from the same activity_states array, and row 2 of the
        // sheet's list must match conditions[2], the condition of the 140 reading.
        pick(main, view.findViewById(R.id.filter_history_layout_timeline), R.id.resting_recyclerview, 2);
        assertEquals(5, weeks.getAdapter().getItemCount());
        assertEquals(String.format("%.1f", 140f), text(row(weeks, 0), R.id.bpm));
        assertFilter(view, conditions[2]);
        view.findViewById(R.id.filter_item_bottom_timeline).performClick();
        idle();
        assertEquals(5, weeks.getAdapter().getItemCount());
        assertEquals(String.format("%.1f", 120f), text(row(weeks, 0), R.id.bpm));
        assertFilter(view, "All");
        // The first condition, the one a reading gets unless another is chosen, filters too.
        pick(main, view.findViewById(R.id.filter_history_layout_timeline), R.id.resting_recyclerview, 0);
        // Row 0 keeps only the 100 reading, which was saved without choosing a condition.
        assertEquals(String.format("%.1f", 100f), text(row(weeks, 0), R.id.bpm));
        assertFilter(view, conditions[0]);
    }

    /**
     * One reading is edited and then deleted through its edit screen, and the timeline is checked
     * after each step.
     */
    @Test
    public void aBloodPressureReadingTappedOpensItsEditScreenWhoseSaveAndDeleteShowInTheTimeline() {
        MainActivity main = openMain();
        addBloodPressure(main, 120, 80, 70, LocalDate.now().atTime(0, 1));
        BloodPressureTimelineFragment bp = (BloodPressureTimelineFragment) chip(main, openInsights(main), 1);
        RecyclerView weeks = bp.requireView().findViewById(R.id.recycler_view_info);
        EditDeleteBloodPressureActivity edit = tapReading(main, weeks, 0, EditDeleteBloodPressureActivity.class);
        // The edit screen opens with the stored systolic value on its picker.
        assertEquals(120, edit.getBinding().systolicPicker.getValue());
        drag(edit.getBinding().systolicPicker, 150);
        edit.getBinding().saveButton.performClick();
        idle();
        // The save is checked through the data_updated toast; the test does not wait for the
        // screen to finish here.
        assertEquals(edit.getString(R.string.data_updated), ShadowToast.getTextOfLatestToast());
        backToMain();
        // With a single reading, the week's systolic average is that reading, 150 after the edit.
        assertEquals("150", text(row(weeks, 0), R.id.systolic_avg));
        RecyclerView readings = row(weeks, 0).findViewById(R.id.timeline_recyclerview);
        assertEquals("150/80", text(readings.findViewHolderForAdapterPosition(0).itemView, R.id.bpm));
        edit = tapReading(main, weeks, 0, EditDeleteBloodPressureActivity.class);
        delete(edit, edit.getBinding().deleteButton);
        backToMain();
        // With the week emptied, its placeholder shows and the average reads 0.
        assertEquals(View.VISIBLE, row(weeks, 0).findViewById(R.id.place_holder_layout).getVisibility());
        assertEquals("0", text(row(weeks, 0), R.id.systolic_avg));
    }

    @Test
    public void heartRateAndGlucoseReadingsTappedOpenTheirEditScreensWhoseChangesShowInTheTimeline() {
        MainActivity main = openMain();
        addHeartRate(main, 70, LocalDate.now().atTime(0, 1));
        addGlucose(main, "100", LocalDate.now().atTime(0, 1));
        TimelineFragment tab = openInsights(main);
        // The heart-rate timeline is the one shown first, so its list is taken without a chip tap.
        RecyclerView hrWeeks = main.getSupportFragmentManager().findFragmentById(R.id.timeline_fragment).requireView().findViewById(R.id.recycler_view_info);
        EditDeleteHeartRateActivity hrEdit = tapReading(main, hrWeeks, 0, EditDeleteHeartRateActivity.class);
        // The heart-rate edit screen shows the stored value as text.
        assertEquals("70", hrEdit.binding.etHeartRate.getText().toString());
        delete(hrEdit, hrEdit.binding.btnDelete);
        backToMain();
        assertEquals(View.VISIBLE, row(hrWeeks, 0).findViewById(R.id.place_holder_layout).getVisibility());
        RecyclerView bgWeeks = chip(main, tab, 2).requireView().findViewById(R.id.recycler_view_info);
        EditBloodGlucoseActivity bgEdit = tapReading(main, bgWeeks, 0, EditBloodGlucoseActivity.class);
        bgEdit.binding.glucoseInput.setText("130");
        bgEdit.binding.saveButton.performClick();
        // This waits for the data_updated toast instead of the screen finishing, polling up to 20
        // rounds.
        for (int i = 0; i < 20 && !bgEdit.getString(R.string.data_updated).equals(ShadowToast.getTextOfLatestToast()); i++) {
            idle();
            sleepAMillisecond();
        }
        backToMain();
        // The single reading's new value, 130, becomes the week's average of 130.0.
        assertEquals(String.format("%.1f", 130f), text(row(bgWeeks, 0), R.id.bpm));
    }

    /**
     * The unit chosen on an add screen applies to every glucose reading shown, including readings
     * stored in the other unit.
     */
    @Test
    public void glucoseReadingsShowInTheUnitLastChosen() {
        MainActivity main = openMain();
        addGlucose(main, "100", LocalDate.now().atTime(0, 1));
        // The add screen's unit sheet: mmol/l, and a reading in it.
        ManualAddBloodGlucoseActivity add = fabAdd(main, 3, ManualAddBloodGlucoseActivity.class);
        // Row 1 of the unit list is mmol/l, as the assertions below show.
        pick(add, add.binding.unitButton, R.id.male_female_recyclerview, 1);
        add.binding.valueInput.setText("6.0");
        pickDateAndTime(add.binding.dateText, LocalDate.now().atTime(0, 2));
        save(add, add.binding.saveButton);
        GlucoseTimelineFragment bg = (GlucoseTimelineFragment) chip(main, openInsights(main), 2);
        RecyclerView weeks = bg.requireView().findViewById(R.id.recycler_view_info);
        RecyclerView readings = row(weeks, 0).findViewById(R.id.timeline_recyclerview);
        // The week's glucose readings come in the order they were stored.
        assertEquals(String.format("%.1f mmol/l", 100 / 18.0182d), text(row(readings, 0), R.id.bpm));
        // 100 mg/dl shows as 100 / 18.0182 ≈ 5.55, printed as 5.5 mmol/l, while the reading typed
        // as 6.0 in mmol/l shows as 6.0.
        assertEquals(String.format("%.1f mmol/l", 6.0f), text(row(readings, 1), R.id.bpm));
        // Back to mg/dl on the next add screen, left without saving.
        add = fabAdd(main, 3, ManualAddBloodGlucoseActivity.class);
        // Row 0 sets mg/dl. The back button then leaves without saving, yet the choice still
        // applies.
        pick(add, add.binding.unitButton, R.id.male_female_recyclerview, 0);
        add.binding.backButton.performClick();
        // The add screen from fabAdd never stopped the main screen, so it is paused and stopped
        // here before backToMain restarts it.
        mainController.pause().stop();
        backToMain();
        readings = row(weeks, 0).findViewById(R.id.timeline_recyclerview);
        assertEquals(String.format("%.1f mg/dl", 100f), text(row(readings, 0), R.id.bpm));
        // 6.0 mmol/l shows as 6.0 × 18.0182 = 108.1092, printed as 108.1 mg/dl.
        assertEquals(String.format("%.1f mg/dl", 6.0f * 18.0182d), text(row(readings, 1), R.id.bpm));
    }

    /**
     * The tab shows heart rate first and marks its label with the hypertensive color, and chip
     * taps swap in the other timelines.
     */
    @Test
    public void insightsTabShowsTheHeartRateTimelineAndTheChipsSwapTheOthersIn() {
        MainActivity main = openMain();
        TimelineFragment tab = openInsights(main);
        assertEquals(main.getColor(R.color.hypertensive), main.getBinding().insightsLabel.getCurrentTextColor());
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.timeline_fragment);
        assertTrue(shown instanceof HeartRateTimelineFragment);
        // Heart rate starts with three headers, while glucose, further down, starts with five
        // dayBuckets.
        assertEquals(3, ((HeartRateTimelineFragment) shown).headers.size());
        assertEquals(main.getString(R.string.heart_rate), ((TextView) tab.binding.o).getText().toString());
        Fragment bp = chip(main, tab, 1);
        assertTrue(bp instanceof BloodPressureTimelineFragment);
        assertEquals(main.getString(R.string.blood_pressure), ((TextView) tab.binding.o).getText().toString());
        // The tapped chip is the marked one.
        RecyclerView chips = (RecyclerView) tab.binding.daysRecycler;
        // The tapped chip's text turns white, and the chip not chosen stays red.
        assertEquals(Color.WHITE, ((TextView) row(chips, 1).findViewById(R.id.item)).getCurrentTextColor());
        assertEquals(Color.RED, ((TextView) row(chips, 0).findViewById(R.id.item)).getCurrentTextColor());
        Fragment bg = chip(main, tab, 2);
        assertTrue(bg instanceof GlucoseTimelineFragment);
        assertEquals(5, ((GlucoseTimelineFragment) bg).dayBuckets.size());
        assertEquals(main.getString(R.string.blood_sugar), ((TextView) tab.binding.o).getText().toString());
        assertTrue(chip(main, tab, 0) instanceof HeartRateTimelineFragment);
        assertEquals(main.getString(R.string.heart_rate), ((TextView) tab.binding.o).getText().toString());
        // Home, then the tab again: the heart-rate timeline again.
        main.getBinding().homeTab.performClick();
        idle();
        openInsights(main);
        // Going home and back shows the heart-rate timeline again, not the last chip tapped.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.timeline_fragment) instanceof HeartRateTimelineFragment);
    }

    /**
     * Each of the four choices starts its own add screen, and fabAdd asserts each started class.
     */
    @Test
    public void theAddButtonOffersTheSectionsAddScreens() {
        MainActivity main = openMain();
        fabAdd(main, 0, HeartBeatActivity.class);
        fabAdd(main, 1, ManualAddActivity.class);
        fabAdd(main, 2, BloodPressureManualEntryActivity.class);
        fabAdd(main, 3, ManualAddBloodGlucoseActivity.class);
    }
}
