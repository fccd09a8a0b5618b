/*
 * Robolectric tests that launch the app through its splash screen, open the main screen's
 * statistics tab and walk its section and screen rows. Heart rate lives in a separate host
 * activity, which a section tap only starts. Each data test first clears both databases, seeds
 * readings through the DAOs on a background thread, and only then opens the screens. It then
 * checks averages, extremes, chart entries, filter sheets and resets against numbers worked out
 * from those readings. Other tests reuse the static helpers, the public ones and the
 * package-private ones alike, as building blocks.
 */
package com.example.myhealthhub.ui.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.example.myhealthhub.ui.blood_pressure.BloodPressureJobsTest.idle;
import static com.example.myhealthhub.ui.blood_pressure.BloodPressureJobsTest.text;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.myhealthhub.MainActivity;
import com.example.myhealthhub.SplashActivity;
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import androidx.room.RoomDatabase;

import com.example.myhealthhub.ui.db.BloodGlucoseItem;
import com.example.myhealthhub.ui.db.HeartRateItem;

import org.junit.Before;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Date;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import app.data.BloodGlucoseDao;
import app.data.HeartRateRecords;
import app.database.AppDatabaseProvider;

import app.insights.InsightsFactory;

@RunWith(RobolectricTestRunner.class)
public class StatisticsJobsTest {

    /** Launcher -> main -> the statistics tab (the main screen's controller). */
    public static ActivityController<MainActivity> openStatistics() {
        // The intro flag is stored before the splash runs, so the launch follows the path where
        // the intro counts as done.
        InsightsFactory.putBoolean("is_intro_done", true);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Robolectric records activities that are started without launching them, so the intent
        // the splash started is built into MainActivity by hand; its extras therefore reach the
        // main screen unchanged.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        // idle() runs the work the click posted, so the statistics screen's fragments exist before
        // any caller looks them up.
        main.get().findViewById(R.id.statistics_tab).performClick();
        idle();
        return main;
    }

    /** The view of the screen the tab shows. */
    public static View screen(MainActivity main) {
        // requireView throws if the shown fragment has no view yet, so call this only after the
        // tab has been opened and idled.
        return shown(main).requireView();
    }

    static Fragment shown(MainActivity main) {
        // Two lookups are needed: the nav host's current fragment is the statistics tab, and the
        // screen itself is that tab's child in statistics_container.
        Fragment tab = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return tab.getChildFragmentManager().findFragmentById(R.id.statistics_container);
    }

    public static void tap(MainActivity main, int row, int position) {
        RecyclerView list = main.findViewById(row);
        // The row at position must already be laid out; otherwise findViewHolderForAdapterPosition
        // gives null and the click throws.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** The tab's rows reach the history, statistics and comparison screens of each section. */
    @Test
    public void statisticsTabReachesEveryScreenOfTheThreeSections() {
        MainActivity main = openStatistics().get();
        // Opening the tab with no section picked shows the blood pressure history screen.
        assertTrue(shown(main) instanceof BloodPressureHistoryFragment);
        Class<?>[][] screens = {
            {BloodPressureHistoryFragment.class, BloodPressureAverageFragment.class, BloodPressureComparisionFragment.class},
            {BloodGlucoseHistoryFragment.class, BloodGlucoseStatsFragment.class, BloodGlucoseComparisionFragment.class}};
        // Section positions 1 and 2 swap fragments inside the tab, in the order of the screens
        // table. Position 0 starts the heart-rate activity instead, so it is tested separately
        // below.
        for (int section = 1; section <= 2; section++) {
            tap(main, R.id.statistics_sections, section);
            for (int screen = 0; screen < 3; screen++) {
                tap(main, R.id.statistics_screens, screen);
                assertEquals(screens[section - 1][screen], shown(main).getClass());
            }
        }
        HeartRateHistoryActivity host = openHeartRate(main);
        assertTrue(heartRateShown(host) instanceof HeartRateHistoryFragment);
        Class<?>[] heart = {HeartRateHistoryFragment.class, HeartRateStatsFragment.class, HeartRateComparisionFragment.class};
        // The tabs are tapped from 2 down to 0 because the host opens on history (0). Each tap
        // therefore replaces the screen shown before it, and a tab that did nothing would fail the
        // check.
        for (int screen = 2; screen >= 0; screen--) {
            tapHeartRateTab(host, screen);
            assertEquals(heart[screen], heartRateShown(host).getClass());
        }
        // The section row goes back to the section still shown.
        assertEquals(2, ((app.heartrate2.ChoiceAdapter) ((RecyclerView) main.findViewById(R.id.statistics_sections)).getAdapter()).selectedPosition);
    }

    /** The heart-rate chip opens the heart-rate host. */
    static HeartRateHistoryActivity openHeartRate(MainActivity main) {
        // Section 0 starts an activity rather than swapping a fragment. Robolectric only records
        // that start, so the host is built from the recorded intent.
        tap(main, R.id.statistics_sections, 0);
        Intent hr = shadowOf(main).getNextStartedActivity();
        HeartRateHistoryActivity host = Robolectric.buildActivity(HeartRateHistoryActivity.class, hr).setup().get();
        idle();
        return host;
    }

    static Fragment heartRateShown(HeartRateHistoryActivity host) {
        // The heart-rate screens sit directly in the host's container, with no nav host above them
        // as in the main screen.
        return host.getSupportFragmentManager().findFragmentById(R.id.heart_rate_history_container);
    }

    static void tapHeartRateTab(HeartRateHistoryActivity host, int position) {
        RecyclerView tabs = host.findViewById(R.id.heart_rate_history_tabs);
        tabs.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** The store is one per process (AppDatabaseProvider): each test starts with empty tables. */
    @Before
    public void emptyTheStores() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        // Both Room databases the tests seed are cleared, so readings from one test never shift
        // the averages asserted in another.
        for (Object db : new Object[] {AppDatabaseProvider.getHeartRateDatabase(app), AppDatabaseProvider.getBloodGlucoseDatabase(app)}) {
            // Room refuses clearAllTables on the main thread, so the clearing runs through
            // inBackground and blocks until it has finished.
            inBackground(() -> {
                ((RoomDatabase) db).clearAllTables();
                return null;
            });
        }
    }

    /** The way the app's save tasks write: off the main thread, in a transaction of the DAO's database. */
    static void inTransaction(Object database, Callable<Object> work) throws Exception {
        inBackground(() -> {
            RoomDatabase db = (RoomDatabase) database;
            // The transaction is marked successful only after work returns. If work throws,
            // endTransaction rolls it back and the exception reaches the caller through
            // inBackground.
            db.beginTransaction();
            try {
                work.call();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            return null;
        });
    }

    static void inBackground(Callable<Object> work) throws Exception {
        // get() blocks the test until the work is done and rethrows any failure wrapped in an
        // ExecutionException, so the seeding is finished before the next line runs.
        Executors.newSingleThreadExecutor().submit(work).get();
    }

    /** A heart-rate reading through the app's DAO (the heart-rate add screen has its own tests). */
    static void addHeartRate(int bpm, String state, String heartState, LocalDateTime at) throws Exception {
        HeartRateRecords dao = AppDatabaseProvider.getHeartRateRecords(RuntimeEnvironment.getApplication());
        HeartRateItem item = new HeartRateItem();
        // The reading time goes through the system default zone, the same zone daysAgo uses, so
        // the day boundaries in the assertions line up with the stored times.
        item.setTime(Date.from(at.atZone(ZoneId.systemDefault()).toInstant()));
        item.setHeartRate(bpm);
        item.setState(state);
        item.setHeartState(heartState);
        item.setGender("Male");
        item.setAge(40);
        item.setNotes("walk");
        // The insert goes through the DAO's own insertion adapter and database, inside a
        // transaction on a background thread.
        inTransaction(dao.database, () -> dao.insertAdapter.insertAndReturnId(item));
    }

    /** Opens a filter sheet with opener, then picks row position of its list and saves. */
    static void filter(androidx.fragment.app.FragmentActivity activity, View opener, int list, int position) {
        click(opener);
        pickInSheet(activity, list, position);
    }

    static void click(View view) {
        view.performClick();
        idle();
    }

    /** Taps row position of list in the sheet the activity shows last, then its save button. */
    static void pickInSheet(androidx.fragment.app.FragmentActivity activity, int list, int position) {
        java.util.List<Fragment> shown = activity.getSupportFragmentManager().getFragments();
        // The last fragment in the activity's manager is taken to be the sheet that opener just
        // showed, so no other fragment may be added between the click and this lookup.
        View sheet = shown.get(shown.size() - 1).requireView();
        ((RecyclerView) sheet.findViewById(list)).findViewHolderForAdapterPosition(position).itemView.performClick();
        // save_state is looked up inside the sheet's view, so it must belong to the sheet's
        // layout, and the pick only takes effect once save is tapped.
        sheet.findViewById(R.id.save_state).performClick();
        idle();
    }

    static Date daysAgo(int days) {
        // Built from now in the default zone, so the date labels asserted here match the ones the
        // screens format from the same clock.
        return Date.from(LocalDateTime.now().minusDays(days).atZone(ZoneId.systemDefault()).toInstant());
    }

    /** Three readings: four days ago, yesterday and now. */
    static void threeHeartRates() throws Exception {
        LocalDateTime now = LocalDateTime.now();
        // The seeded values give these numbers used by the heart-rate tests: all three average
        // (60+70+90)/3 = 73.3; the last three days hold 70 and 90, mean 80; the three days before
        // hold 60 alone.
        addHeartRate(60, "Resting", "Normal", now.minusDays(4));
        addHeartRate(70, "Resting", "Normal", now.minusDays(1));
        addHeartRate(90, "After workout", "Fast", now.minusMinutes(5));
    }

    @Test
    public void heartRateHistoryShowsAveragesExtremesBarsAndTheLatestReading() throws Exception {
        threeHeartRates();
        HeartRateHistoryActivity host = openHeartRate(openStatistics().get());
        View screen = heartRateShown(host).requireView();
        // 220/3 formats as 73.3, the mean of the three readings over the last seven days.
        assertEquals(String.format("%.1f", 220f / 3), text(screen, R.id.last_seven_day_average));
        // todays_average is expected to show the lowest reading (60) and last_record the highest
        // (90).
        assertEquals(String.format("%.1f", 60f), text(screen, R.id.todays_average));
        assertEquals(String.format("%.1f", 90f), text(screen, R.id.last_record));
        assertEquals(3, ((com.github.mikephil.charting.charts.BarChart) screen.findViewById(R.id.chart1)).getData().getEntryCount());
        // The detail card starts on the latest reading, 90 taken after a workout.
        assertEquals("90 " + host.getString(R.string.bpm), text(screen, R.id.bpm));
        assertEquals("Fast", text(screen, R.id.heart_state));
        assertTrue(text(screen, R.id.state_and_age).startsWith("After workout"));
        // Bar 0 is the reading from four days ago, so the detail card moves to its 60.
        tapBar(screen.findViewById(R.id.chart1), 0);
        assertEquals("60 " + host.getString(R.string.bpm), text(screen, R.id.bpm));
        // The state filter, then its reset.
        filter(host, screen.findViewById(R.id.filter_history_layout), R.id.exercise_recyclerview, 1);
        // Row 1 of the state sheet is "After workout"; only the 90 reading has that state, so the
        // average becomes 90.
        assertEquals(String.format("%.1f", 90f), text(screen, R.id.last_seven_day_average));
        assertEquals("After workout", text(screen, R.id.filter_item_history));
        click(screen.findViewById(R.id.filter_item_bottom));
        // The reset chip brings back all three readings and the "All" label.
        assertEquals(String.format("%.1f", 220f / 3), text(screen, R.id.last_seven_day_average));
        assertEquals("All", text(screen, R.id.filter_item_history));
    }

    @Test
    public void heartRateStatsListTheDaysReadingsWhichOpenTheirEditScreen() throws Exception {
        threeHeartRates();
        HeartRateHistoryActivity host = openHeartRate(openStatistics().get());
        tapHeartRateTab(host, 1);
        View screen = heartRateShown(host).requireView();
        // The statistics tab opens on the same seven-day mean, 220/3.
        assertEquals(String.format("%.1f", 220f / 3), text(screen, R.id.last_seven_day_average));
        RecyclerView timeline = screen.findViewById(R.id.timeline_recyclerview);
        // The timeline lists one reading, today's 90, while the other two are on earlier days.
        assertEquals(1, timeline.getAdapter().getItemCount());
        // Tapping that reading starts the edit screen for it, which is recorded and checked by
        // class name.
        timeline.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent edit = shadowOf(host).getNextStartedActivity();
        assertEquals(com.example.myhealthhub.ui.dashboard.EditDeleteHeartRateActivity.class.getName(), edit.getComponent().getClassName());
        // The state filter: its sheet's pick reloads the week with that state's readings alone.
        filter(host, screen.findViewById(R.id.filter_history_layout), R.id.exercise_recyclerview, 1);
        assertEquals("After workout", text(screen, R.id.filter_item_average));
        // Filtered to "After workout", the week holds only the 90 reading.
        assertEquals(String.format("%.1f", 90f), text(screen, R.id.last_seven_day_average));
        click(screen.findViewById(R.id.filter_item_bottom_average));
        assertEquals("All", text(screen, R.id.filter_item_average));
        // After the reset the reset chip itself is hidden again.
        assertEquals(View.GONE, screen.findViewById(R.id.filter_item_bottom_average).getVisibility());
        assertEquals(String.format("%.1f", 220f / 3), text(screen, R.id.last_seven_day_average));
    }

    @Test
    public void heartRateComparisonSetsTheLastThreeDaysAgainstTheThreeBefore() throws Exception {
        threeHeartRates();
        HeartRateHistoryActivity host = openHeartRate(openStatistics().get());
        tapHeartRateTab(host, 2);
        View screen = heartRateShown(host).requireView();
        // The first period, 3 days: yesterday's 70 and today's 90 against the 60 of four days ago.
        assertEquals(String.format("%.2f", 80f), text(screen, R.id.last_record));
        // The previous period runs from five to three days ago and holds only the 60; the current
        // one holds 70 and 90, mean 80, so the difference is +20.00.
        assertEquals(String.format("%.2f", 60f), text(screen, R.id.last_seven_day_average));
        assertEquals(String.format("(+%.2f)", 20f), text(screen, R.id.plus_minus));
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("dd MMM");
        // The current range is labelled from two days ago to today, three calendar days, and the
        // previous one from five days ago to three days ago.
        assertEquals(day.format(daysAgo(2)) + " - " + day.format(daysAgo(0)), text(screen, R.id.date_range_current));
        assertEquals(day.format(daysAgo(5)) + " - " + day.format(daysAgo(3)), text(screen, R.id.date_range_previous));
        com.github.mikephil.charting.charts.LineChart chart = screen.findViewById(R.id.line_chart);
        // The line chart has one data set per period. The second set's entry at index 1 carries
        // today's 90.
        assertEquals(2, chart.getData().getDataSetCount());
        assertEquals(90f, chart.getData().getDataSetByIndex(1).getEntryForIndex(1).getY(), 0f);
    }

    /** A glucose reading through the app's DAO (the glucose add screen has its own tests). */
    static void addGlucose(float value, String condition, LocalDateTime at) throws Exception {
        BloodGlucoseDao dao = AppDatabaseProvider.getBloodGlucoseDao(RuntimeEnvironment.getApplication());
        BloodGlucoseItem item = new BloodGlucoseItem();
        item.setTime(Date.from(at.atZone(ZoneId.systemDefault()).toInstant()));
        item.setValue(value);
        item.setState(condition);
        // The stored state follows the value: 100 and 120 get the normal string, while 140 and 160
        // are not below 140 and get the pre-diabetes string.
        item.setHeartState(RuntimeEnvironment.getApplication().getString(value < 140 ? R.string.normal : R.string.pre_diabetes));
        item.setUnit("mg/dl");
        item.setGender("Female");
        item.setAge(50);
        item.setNotes("lunch");
        // dao.owner is taken as the RoomDatabase for the transaction and dao.key as the insertion
        // adapter; both are cast here because of how the DAO declares them.
        inTransaction(dao.owner, () -> ((androidx.room.EntityInsertionAdapter) dao.key).insertAndReturnId(item));
    }

    /** Three readings: four days ago, yesterday and now. */
    static void threeGlucoseReadings() throws Exception {
        LocalDateTime now = LocalDateTime.now();
        addGlucose(100, "Fasting", now.minusDays(4));
        addGlucose(120, "Fasting", now.minusDays(1));
        // Seeded values for the glucose tests: all three average (100+120+160)/3 = 126.7; the
        // Fasting ones are 100 and 120, mean 110; the last three days hold 120 and 160, mean 140.
        addGlucose(160, "After eating (1-2h)", now.minusMinutes(5));
    }

    @Test
    public void glucoseHistoryShowsAverageExtremesBarsAndTheLatestReading() throws Exception {
        threeGlucoseReadings();
        MainActivity main = openStatistics().get();
        // Position 2 of the section row opens the glucose screens, as the navigation test checks.
        tap(main, R.id.statistics_sections, 2);
        View screen = screen(main);
        assertEquals(String.format("%.1f", 380f / 3), text(screen, R.id.last_seven_day_average));
        // On this screen todays_average is expected to show the highest reading (160) and
        // last_record the lowest (100), the reverse of the heart-rate history screen.
        assertEquals(String.format("%.1f", 160f), text(screen, R.id.todays_average));
        assertEquals(String.format("%.1f", 100f), text(screen, R.id.last_record));
        assertEquals(3, ((com.github.mikephil.charting.charts.BarChart) screen.findViewById(R.id.chart1)).getData().getEntryCount());
        // The detail card shows the latest value with one decimal and its unit.
        assertEquals("160.0 mg/dl", text(screen, R.id.bpm));
        assertTrue(text(screen, R.id.state_and_age).startsWith("After eating (1-2h)"));
        // The condition filter, then its reset.
        filter(main, screen.findViewById(R.id.filter_glucose_history_layout), R.id.resting_recyclerview, 2);
        // Row 2 of the condition sheet is "Fasting": 100 and 120 remain, mean 110.
        assertEquals(String.format("%.1f", 110f), text(screen, R.id.last_seven_day_average));
        assertEquals("Fasting", text(screen, R.id.filter_item_history_glucose));
        click(screen.findViewById(R.id.filter_item_bottom_glucose));
        assertEquals(String.format("%.1f", 380f / 3), text(screen, R.id.last_seven_day_average));
        // The record button starts the glucose add screen, whose intent is recorded rather than
        // launched.
        screen.findViewById(R.id.record_blood_glucose).performClick();
        Intent add = shadowOf(main).getNextStartedActivity();
        assertEquals(com.example.myhealthhub.ui.blood_glucose.ManualAddBloodGlucoseActivity.class.getName(), add.getComponent().getClassName());
    }

    @Test
    public void glucoseStatsShowTheWeeksDayMeansAndTheDaysReadingsOpenTheirEditScreen() throws Exception {
        threeGlucoseReadings();
        // A fourth reading today gives today two values, so its bar is the day mean (140+160)/2 =
        // 150.
        addGlucose(140, "Fasting", LocalDateTime.now().minusMinutes(20));
        MainActivity main = openStatistics().get();
        tap(main, R.id.statistics_sections, 2);
        tap(main, R.id.statistics_screens, 1);
        View screen = screen(main);
        // Seven days on opening: the day means 100, 120 and (140 + 160) / 2.
        assertEquals(String.format("%.1f", 370f / 3), text(screen, R.id.last_seven_day_average));
        // The day means are 100, 120 and 150: todays_average shows the lowest, last_record the
        // highest, and the chart has one bar per day.
        assertEquals(String.format("%.1f", 100f), text(screen, R.id.todays_average));
        assertEquals(String.format("%.1f", 150f), text(screen, R.id.last_record));
        assertEquals(3, ((com.github.mikephil.charting.charts.BarChart) screen.findViewById(R.id.chart1)).getData().getEntryCount());
        RecyclerView timeline = screen.findViewById(R.id.timeline_recyclerview);
        // The timeline starts on today, which now holds two readings; the one at position 1 opens
        // the glucose edit screen.
        assertEquals(2, timeline.getAdapter().getItemCount());
        timeline.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent edit = shadowOf(main).getNextStartedActivity();
        assertEquals(com.example.myhealthhub.ui.blood_glucose.EditBloodGlucoseActivity.class.getName(), edit.getComponent().getClassName());
        // A day's bar shows that day's readings.
        tapBar(screen.findViewById(R.id.chart1), 0);
        // After bar 0 is tapped, the timeline shows the single reading from four days ago and the
        // date label shows that day.
        assertEquals(1, timeline.getAdapter().getItemCount());
        assertTrue(text(screen, R.id.selected_date_history).startsWith(new java.text.SimpleDateFormat("dd MMM yyyy").format(daysAgo(4))));
        // The condition filter: the week of that condition's readings alone, then back to all.
        filter(main, screen.findViewById(R.id.filter_glucose_history_layout), R.id.resting_recyclerview, 2);
        assertEquals("Fasting", text(screen, R.id.filter_item_average_glucose));
        // Fasting day means are 100, 120 and 140 (today's fasting reading), so the mean is 360/3 =
        // 120.
        assertEquals(String.format("%.1f", 120f), text(screen, R.id.last_seven_day_average));
        click(screen.findViewById(R.id.filter_item_bottom_glucose_average));
        assertEquals("All", text(screen, R.id.filter_item_average_glucose));
        assertEquals(String.format("%.1f", 370f / 3), text(screen, R.id.last_seven_day_average));
        // Two picks in quick succession: the later one's week is shown, and the screen still
        // answers the reset.
        for (String condition : new String[] {"All", "Fasting"}) {
            // Two filter events are posted back to back on the default EventBus without idling in
            // between, so both loads may be pending at once.
            events.SelectionEvent pick = new events.SelectionEvent();
            pick.selectedCondition = condition;
            pick.selectedDays = 7;
            org.greenrobot.eventbus.EventBus.getDefault().post(pick);
        }
        // After idle the week shown is the one the later "Fasting" pick loads, 120, not the "All"
        // week posted first.
        idle();
        assertEquals(String.format("%.1f", 120f), text(screen, R.id.last_seven_day_average));
        // The reset chip still reloads the unfiltered week, 370/3, after the overlapping picks.
        click(screen.findViewById(R.id.filter_item_bottom_glucose_average));
        assertEquals(String.format("%.1f", 370f / 3), text(screen, R.id.last_seven_day_average));
    }

    @Test
    public void glucoseComparisonSetsTheLastThreeDaysAgainstTheThreeBefore() throws Exception {
        threeGlucoseReadings();
        MainActivity main = openStatistics().get();
        tap(main, R.id.statistics_sections, 2);
        tap(main, R.id.statistics_screens, 2);
        View screen = screen(main);
        assertEquals(String.format("%.2f", 140f), text(screen, R.id.last_record));
        // The previous period holds only 100 and the current one holds 120 and 160, mean 140, so
        // the difference is +40.00.
        assertEquals(String.format("%.2f", 100f), text(screen, R.id.last_seven_day_average));
        assertEquals(String.format("(+%.2f)", 40f), text(screen, R.id.plus_minus));
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("dd MMM");
        assertEquals(day.format(daysAgo(2)) + " - " + day.format(daysAgo(0)), text(screen, R.id.date_range_current));
        // The condition filter, then its reset, which the filter label follows.
        filter(main, screen.findViewById(R.id.filter_history_layout), R.id.resting_recyclerview, 2);
        // Row 2 of the sheet opened from filter_history_layout sets the comparison label to
        // "Fasting".
        assertEquals("Fasting", text(screen, R.id.filter_item_comp));
        click(screen.findViewById(R.id.filter_item_bottom_comp));
        assertEquals("All", text(screen, R.id.filter_item_comp));
        // The reset returns the label to "All" and hides the reset chip.
        assertEquals(View.GONE, screen.findViewById(R.id.filter_item_bottom_comp).getVisibility());
    }

    /** The comparison's period chips went to the state filter (always 3 days) and past the purchase check. */
    @Test
    public void heartRateComparisonChipsLoadTheirPeriodBehindThePurchaseCheck() throws Exception {
        threeHeartRates();
        HeartRateHistoryActivity host = openHeartRate(openStatistics().get());
        tapHeartRateTab(host, 2);
        View screen = heartRateShown(host).requireView();
        RecyclerView days = screen.findViewById(R.id.days_recyclerview);
        // Period chip 1 is tapped while the "buyed" flag is unset.
        days.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        // The tap starts the purchase screen and leaves the three-day comparison at 80.
        assertEquals(com.example.myhealthhub.ui.BuyAppActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertEquals(String.format("%.2f", 80f), text(screen, R.id.last_record));
        // With the flag stored as true, the same chip loads its period instead of starting the
        // purchase screen.
        InsightsFactory.putBoolean("buyed", true);
        days.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        // Seven days: all three readings, whatever their state.
        assertEquals(String.format("%.2f", 220f / 3), text(screen, R.id.last_record));
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("dd MMM");
        // The seven-day period is labelled from six days ago to today, and its mean covers all
        // three readings.
        assertEquals(day.format(daysAgo(6)) + " - " + day.format(daysAgo(0)), text(screen, R.id.date_range_current));
    }

    /** Every screen's period row: the first period is free, the second opens the purchase screen while unpaid. */
    @Test
    public void everyPeriodRowPastTheFirstOpensThePurchaseScreenWhileUnpaid() throws Exception {
        MainActivity main = openStatistics().get();
        // The period row's id differs by screen: blood pressure history and average use
        // days_recyclerview_heart, while its comparison and every glucose screen use
        // days_recyclerview.
        int[][] rows = {{R.id.days_recyclerview_heart, R.id.days_recyclerview_heart, R.id.days_recyclerview},
            {R.id.days_recyclerview, R.id.days_recyclerview, R.id.days_recyclerview}};
        for (int section = 1; section <= 2; section++) {
            tap(main, R.id.statistics_sections, section);
            for (int screen = 0; screen < 3; screen++) {
                tap(main, R.id.statistics_screens, screen);
                // No readings are seeded here; only the routing of the period taps is checked.
                assertOnlyLongerPeriodsAreSold(main, screen(main).findViewById(rows[section - 1][screen]));
            }
        }
        HeartRateHistoryActivity host = openHeartRate(main);
        for (int screen = 0; screen < 3; screen++) {
            tapHeartRateTab(host, screen);
            // Each heart-rate screen in the host uses days_recyclerview.
            assertOnlyLongerPeriodsAreSold(host, heartRateShown(host).requireView().findViewById(R.id.days_recyclerview));
        }
    }

    static void assertOnlyLongerPeriodsAreSold(android.app.Activity activity, RecyclerView periods) {
        org.robolectric.shadows.ShadowActivity shadow = shadowOf(activity);
        // Drains intents already recorded by earlier navigation, so the next read reflects only
        // the taps below.
        while (shadow.getNextStartedActivity() != null) { }
        periods.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        Intent free = shadow.getNextStartedActivity();
        // The first period may start nothing or some other screen, but never the purchase screen.
        assertTrue(free == null || !free.getComponent().getClassName().equals(com.example.myhealthhub.ui.BuyAppActivity.class.getName()));
        periods.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        // The second period must start the purchase screen, so this holds only while the "buyed"
        // flag is not set to true.
        assertEquals(com.example.myhealthhub.ui.BuyAppActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    /** Taps the chart where its first data set's entry x is drawn. */
    public static void tapBar(com.github.mikephil.charting.charts.BarLineChartBase<?> chart, int x) {
        // x is an entry index into the first data set, not an x value; for example, 0 is the
        // earliest bar in the tests above.
        com.github.mikephil.charting.data.Entry e = chart.getData().getDataSetByIndex(0).getEntryForIndex(x);
        // Half the entry's height on the left axis puts the touch inside the bar's body, for any
        // bar taller than zero.
        com.github.mikephil.charting.utils.MPPointD p = chart.getTransformer(com.github.mikephil.charting.components.YAxis.AxisDependency.LEFT)
                .getPixelForValues(e.getX(), e.getY() / 2);
        long now = android.os.SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart make a tap that the chart's touch
        // handling can treat as a selection.
        chart.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, (float) p.x, (float) p.y, 0));
        chart.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, (float) p.x, (float) p.y, 0));
        // idle() lets the chart's selection listener update the screen before the caller checks
        // it.
        idle();
    }
}
