/*
 * Drives the blood-pressure section under Robolectric by starting every screen the way the app
 * does. A launcher intent starts the splash, which leads to the main screen, then a Home tile,
 * then the section's home screen; each later screen is built from the intent its predecessor
 * recorded. Lifecycles are stepped by hand, and after every action the main looper is advanced so
 * that posted work runs. The static helpers for opening screens, dragging pickers, choosing in
 * sheets, tapping chart bars and picking dates are also used by the glucose tests. Readings live
 * in one shared database, which is emptied before every test here.
 */
package com.example.myhealthhub.ui.blood_pressure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.myhealthhub.MainActivity;
import com.example.myhealthhub.SplashActivity;
import com.example.myhealthhub.ui.blood_glucose.BloodPressureManualEntryActivity;
import com.example.myhealthhub.ui.home.BloodPressureHomeActivity;
import com.example.myhealthhub.ui.insights.AllInsightsActivity;
import com.example.myhealthhub.ui.reminders.RemindersActivity;
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R;
import com.shawnlin.numberpicker.NumberPicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;

import app.data.BloodPressureDao;
import app.database.AppDatabaseProvider;
import app.health.history.HistoryAdapter;
import app.insights.InsightsFactory;
import app.sync.ItemActionDelegate;
import infosheet.InfoBottomSheetFragment;

/** The blood-pressure section's jobs, each run from the Home tile as the app opens it. */
@RunWith(RobolectricTestRunner.class)
public class BloodPressureJobsTest {

    /** The database is one per process (AppDatabaseProvider), so each test starts it empty. */
    @Before
    public void emptyTheStore() {
        // The DAO comes from the per-process provider, so emptying it here also clears rows left
        // by earlier tests of other classes.
        BloodPressureDao dao = AppDatabaseProvider.getBloodPressureDao(RuntimeEnvironment.getApplication());
        // Rows are deleted one by one by id over a list read up front, rather than recreating the
        // database.
        for (BloodPressureItem item : dao.getAll()) dao.deleteRecord(item.getId());
    }

    /** Launcher -> main -> Home's blood-pressure tile -> the BP home screen (its controller). */
    static ActivityController<BloodPressureHomeActivity> openHome() {
        return openSection(R.id.blood_pressure_layout, BloodPressureHomeActivity.class);
    }

    /** Launcher -> main -> a Home tile -> the section's home screen (its controller). */
    public static <T extends Activity> ActivityController<T> openSection(int tile, Class<T> screen) {
        // setup takes the section screen from create to visible. The following idle lets the loads
        // it posts finish before the caller reads any views.
        ActivityController<T> section = Robolectric.buildActivity(screen, openTile(tile)).setup();
        idle();
        return section;
    }

    /** Launcher -> splash -> the main screen (intro done). */
    public static MainActivity openMain() {
        // Set before the splash is built, so the splash reads the intro as done when it chooses
        // the screen it starts.
        InsightsFactory.putBoolean("is_intro_done", true);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // The main screen is built from the intent the splash recorded as started; nothing is
        // launched by the splash itself.
        return Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    /** Launcher -> main -> a tile of the Home tab: the intent the tile starts. */
    public static Intent openTile(int tile) {
        MainActivity main = openMain();
        // The Home tab is the fragment in the nav host; requireView fails if that fragment has no
        // view yet.
        View home = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).requireView();
        home.findViewById(tile).performClick();
        // The tile's click only records the intent on the shadow, and the caller builds the
        // section screen from it.
        return shadowOf(main).getNextStartedActivity();
    }

    public static void idle() {
        // Advances the paused main looper's clock by one second, running every task due within it,
        // including short delayed posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The text of the TextView with this id under view. */
    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Drags the wheel as a finger does (the picker's own scrollBy), one row at a time, to value. */
    static void drag(NumberPicker picker, int value) {
        // A picker that has not been laid out cannot move under scrollBy, and the loop would only
        // end at the guard.
        assertTrue("picker laid out", picker.getHeight() > 0);
        // The guard caps the drag at 100000 steps, so a wheel that never reaches the value fails
        // on the assertEquals below instead of hanging.
        for (int guard = 0; picker.getValue() != value && guard < 100000; guard++) {
            // Each step scrolls 4 pixels, positive when the current value is above the target, so
            // the wheel moves a little per step and passes every row on the way.
            picker.scrollBy(0, picker.getValue() > value ? 4 : -4);
        }
        assertEquals(value, picker.getValue());
    }

    /** The same drag on the platform's wheel (the age sheet's). */
    public static void drag(android.widget.NumberPicker picker, int value) {
        assertTrue("picker laid out", picker.getHeight() > 0);
        // Same stepping and guard as the other drag; only the picker class differs.
        for (int guard = 0; picker.getValue() != value && guard < 100000; guard++) {
            picker.scrollBy(0, picker.getValue() > value ? 4 : -4);
        }
        assertEquals(value, picker.getValue());
    }

    /**
     * The add job: the dashboard's record button, the add screen's pickers and save, the result
     * back to the dashboard, and the home screen coming back to the front. Returns the add screen.
     */
    static BloodPressureManualEntryActivity addReading(ActivityController<BloodPressureHomeActivity> home, int sys, int dia, int pulse) {
        // A null moment leaves the add screen's own date and time untouched.
        return addReading(home, sys, dia, pulse, null);
    }

    /** The same, at a moment chosen with the screen's date and time pickers (null: now). */
    static BloodPressureManualEntryActivity addReading(ActivityController<BloodPressureHomeActivity> home, int sys, int dia, int pulse,
            java.time.LocalDateTime at) {
        BloodPressureHomeActivity activity = home.get();
        // The record button starts the add screen for a result, and the recorded intent is used to
        // build it.
        activity.bloodPressureFragment.getBinding().getRecord_blood_pressure().performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(BloodPressureManualEntryActivity.class.getName(), started.intent.getComponent().getClassName());
        // The home screen is paused and stopped as if covered, so the restart below runs its
        // return path and it reloads.
        home.pause().stop();
        BloodPressureManualEntryActivity add = Robolectric.buildActivity(BloodPressureManualEntryActivity.class, started.intent).setup().get();
        idle();
        sleepAMillisecond(); // readings are keyed by their time
        // Pickers are dragged rather than set, so the add screen's own change listeners classify
        // the values as they would for a user.
        drag(add.getBinding().sysPicker, sys);
        drag(add.getBinding().diaPicker, dia);
        drag(add.getBinding().pulsePicker, pulse);
        if (at != null) pickDateAndTime(add.getBinding().dateInput, at);
        add.getBinding().saveButton.performClick();
        // Saving can finish the screen only after posted work runs, so up to 50 idles (50
        // simulated seconds) are allowed before the assertion.
        for (int i = 0; i < 50 && !add.isFinishing(); i++) idle();
        assertTrue(add.isFinishing());
        ShadowActivity shadowAdd = shadowOf(add);
        // Robolectric does not route results between screens, so the add screen's result code and
        // intent are handed to the home screen by hand.
        shadowOf(activity).receiveResult(started.intent, shadowAdd.getResultCode(), shadowAdd.getResultIntent());
        // The home screen returns to the front only after the result is delivered, matching the
        // order the platform uses.
        home.restart().start().resume();
        idle();
        return add;
    }

    public static void sleepAMillisecond() {
        try {
            // Sleeping 2 ms ensures the clock has moved to a later millisecond before the next
            // reading is timed.
            Thread.sleep(2);
        } catch (InterruptedException e) {
            // An interrupt is turned into a test failure instead of being swallowed.
            throw new AssertionError(e);
        }
    }

    @Test
    public void bpHomeShowsTodaysWeekItsInfoCardsAndLeadsOn() {
        ActivityController<BloodPressureHomeActivity> controller = openHome();
        BloodPressureHomeActivity home = controller.get();
        // The home screen opens with today selected.
        assertEquals(LocalDate.now(), home.getSelectedDate());
        // The header names the month of the week's first day, not of today. For example, if today
        // is Wednesday the 2nd and weeks start on Sunday, the header shows the previous month.
        LocalDate weekStart = LocalDate.now().with(java.time.temporal.TemporalAdjusters.previousOrSame(
                com.kizitonwose.calendar.core.ExtensionsKt.firstDayOfWeekFromLocale()));
        assertEquals(DateTimeFormatter.ofPattern("MMMM yyyy").format(weekStart), home.binding.dayName.getText().toString());
        // Today's cell is found by its formatted day text, and its selection marker must be
        // visible.
        View todayCell = dayCell(home.binding.exSevenCalendar, home.getDayFormatter().format(LocalDate.now()));
        assertEquals(View.VISIBLE, todayCell.findViewById(R.id.exSevenSelectedView).getVisibility());
        // A card opens the info sheet with its content.
        RecyclerView cards = home.binding.recyclerViewInfo;
        // The home screen lists five info cards, and the first opens the measurement-mistakes
        // sheet.
        assertEquals(5, cards.getAdapter().getItemCount());
        cards.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        assertSheetShows(home, R.string.blood_pressure_measurement_mistakes);
        // The "see all" list holds the same five cards, and its row 1 opens the numbers sheet.
        seeAllRemindersAndClose(home, home.binding, 5, 1, R.string.blood_pressure_numbers);
    }

    /**
     * A home screen's "see all" lists its cards (row opens the sheet titled title), reminders
     * resolve to their screen, close finishes.
     */
    public static void seeAllRemindersAndClose(Activity home, app.view.binding.ActivityHomeBinding binding, int cards, int row, int title) {
        binding.seeAll.performClick();
        // The "see all" screen is built from the intent the home screen recorded.
        Intent all = shadowOf(home).getNextStartedActivity();
        AllInsightsActivity insights = Robolectric.buildActivity(AllInsightsActivity.class, all).setup().get();
        RecyclerView list = insights.findViewById(R.id.recycler_view_info);
        assertEquals(cards, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        idle();
        assertSheetShows(insights, title);
        binding.notifications.performClick();
        Intent reminders = shadowOf(home).getNextStartedActivity();
        assertEquals(RemindersActivity.class.getName(), reminders.getComponent().getClassName());
        // The reminders screen is only checked to resolve to a declared activity; it is never
        // built.
        assertNotNull(home.getPackageManager().resolveActivity(reminders, 0));
        binding.close.performClick();
        // The close button finishes the home screen itself.
        assertTrue(home.isFinishing());
    }

    public static void assertSheetShows(androidx.fragment.app.FragmentActivity activity, int title) {
        InfoBottomSheetFragment sheet = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Keeps the last matching fragment in the manager's list, so the assertion checks that
            // one's heading.
            if (f instanceof InfoBottomSheetFragment) sheet = (InfoBottomSheetFragment) f;
        }
        assertNotNull(sheet);
        assertEquals(activity.getString(title), ((TextView) sheet.requireView().findViewById(R.id.heading)).getText().toString());
    }

    @Test
    public void aDayTappedInTheWeekIsSelectedAndTheDashboardLoadsIt() {
        ActivityController<BloodPressureHomeActivity> controller = openHome();
        BloodPressureHomeActivity home = controller.get();
        addReading(controller, 126, 78, 66);
        LocalDate today = LocalDate.now();
        // Picks another day in the shown week: the next day when today is the week's first day,
        // otherwise the day before.
        LocalDate other = today.getDayOfWeek() == com.kizitonwose.calendar.core.ExtensionsKt.firstDayOfWeekFromLocale() ? today.plusDays(1) : today.minusDays(1);
        View cell = dayCell(home.binding.exSevenCalendar, home.getDayFormatter().format(other));
        cell.performClick();
        idle();
        assertEquals(other, home.getSelectedDate());
        // The expected date is the other day at local midnight, and the label uses the default
        // locale's "dd MMM".
        Date otherDate = Date.from(other.atStartOfDay(ZoneId.systemDefault()).toInstant());
        String label = new SimpleDateFormat("dd MMM").format(otherDate);
        assertEquals(label, home.binding.dayName.getText().toString());
        assertEquals(label, home.bloodPressureFragment.getBinding().getSelected_time_period().getText().toString());
        assertEquals(otherDate, home.bloodPressureFragment.getCurrentDate());
        assertEquals(View.VISIBLE, cell.findViewById(R.id.exSevenSelectedView).getVisibility());
        View todayCell = dayCell(home.binding.exSevenCalendar, home.getDayFormatter().format(today));
        assertEquals(View.GONE, todayCell.findViewById(R.id.exSevenSelectedView).getVisibility());
        databinding.BloodPressureBinding b = home.bloodPressureFragment.getBinding();
        // The other day has no reading, so today's average shows "-" and the placeholder replaces
        // the graph.
        assertEquals("-", b.getTodays_systolic_average().getText().toString());
        assertEquals(View.VISIBLE, b.getPlace_holder_layout_todays().getVisibility());
        // Segment 1 names the loaded day; segment 0 is the week.
        assertEquals(label, home.bloodPressureFragment.getSegmentLabels().get(1));
        // Back to today: its reading again.
        todayCell.performClick();
        idle();
        // Returning to today reloads the 126 systolic reading added above.
        assertEquals("126", b.getTodays_systolic_average().getText().toString());
        assertEquals(View.VISIBLE, b.getGraph_layout_todays().getVisibility());
    }

    /** The day cell of the calendar whose date text is day. */
    public static View dayCell(View root, String day) {
        ArrayList<View> found = new ArrayList<>();
        // Several views can carry the day text, so only the date-text view is accepted, and the
        // loop climbs to the first ancestor with a click listener, which is the cell.
        root.findViewsWithText(found, day, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (v.getId() == R.id.exSevenDateText) {
                View cell = v;
                while (!cell.hasOnClickListeners()) cell = (View) cell.getParent();
                return cell;
            }
        }
        // When no date text matches, the test fails naming the day.
        throw new AssertionError("no cell for " + day);
    }

    @Test
    public void dashboardShowsTheLatestReadingItsChartsAndATappedBar() {
        ActivityController<BloodPressureHomeActivity> controller = openHome();
        BloodPressureFragment dash = controller.get().bloodPressureFragment;
        databinding.BloodPressureBinding b = dash.getBinding();
        // With an empty store the dashboard shows its placeholder in place of the graph.
        assertEquals(View.VISIBLE, b.getPlace_holder_layout().getVisibility());
        assertEquals(View.GONE, b.getGraph_layout().getVisibility());
        addReading(controller, 118, 76, 70);
        addReading(controller, 134, 86, 90);
        b = dash.getBinding();
        assertEquals(View.VISIBLE, b.getGraph_layout().getVisibility());
        // The top figures show the latest reading, 134/86 with pulse 90, not a mean of the two
        // readings.
        assertEquals("134", b.getSystolic_avg().getText().toString());
        assertEquals("86", b.getDiastolic_avg().getText().toString());
        assertEquals("90", b.getPulse_avg().getText().toString());
        assertEquals(dash.getString(R.string.hypertension_stage_one), b.getState_dashboard().getText().toString());
        assertEquals(View.VISIBLE, b.getHyper_stage_one_arrow().getVisibility());
        // Both readings fall on today, so the seven-day and today's systolic figures are (118 +
        // 134) / 2 = 126.
        assertEquals("126", b.getLast_seven_days_systolic_avg().getText().toString());
        assertEquals("126", b.getTodays_systolic_average().getText().toString());
        assertEquals(2, b.chart2.getData().getEntryCount());
        assertEquals(2, b.chart3.getData().getEntryCount());
        // The last bar of each chart is highlighted first.
        assertEquals(1f, b.chart2.getHighlighted()[0].getX(), 0f);
        assertEquals(1f, b.chart3.getHighlighted()[0].getX(), 0f);
        // Segments: Week and the loaded day, both shown and tappable.
        RecyclerView segments = b.getDays_recyclerview_heart();
        assertEquals(2, segments.getChildCount());
        assertEquals(new SimpleDateFormat("dd MMM").format(new Date()),
                ((TextView) segments.getChildAt(1).findViewById(R.id.choice_text)).getText().toString());
        // Tapping the week segment still yields two entries, since both readings are within the
        // week.
        segments.getChildAt(0).performClick();
        idle();
        assertEquals(2, b.chart2.getData().getEntryCount());
        // A bar tapped shows its reading.
        tapBar(b.chart3, 0);
        // Bar 0 is the first reading, 118/76, classified normal.
        assertEquals("118/76", b.systolicText3.getText().toString());
        assertEquals(dash.getString(R.string.normal), b.stateText3.getText().toString());
        tapBar(b.chart2, 0);
        assertEquals("118/76", b.systolicText2.getText().toString());
        assertEquals(dash.getString(R.string.normal), b.stateText2.getText().toString());
    }

    /** Taps the chart where entry x is drawn. */
    public static void tapBar(com.github.mikephil.charting.charts.BarLineChartBase<?> chart, int x) {
        // The entry's value coordinates go through the left axis transformer to screen pixels, so
        // the tap lands on the bar's top.
        com.github.mikephil.charting.data.Entry e = chart.getData().getDataSetByIndex(0).getEntryForIndex(x);
        com.github.mikephil.charting.utils.MPPointD p = chart.getTransformer(com.github.mikephil.charting.components.YAxis.AxisDependency.LEFT)
                .getPixelForValues(e.getX(), e.getY());
        long now = android.os.SystemClock.uptimeMillis();
        // A down event and an up event at the same point 50 ms apart form a tap for the chart's
        // gesture handling.
        chart.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, (float) p.x, (float) p.y, 0));
        chart.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, (float) p.x, (float) p.y, 0));
        idle();
    }

    @Test
    public void addReadingStoresItRemembersItsValuesAndTheDashboardShowsIt() {
        ActivityController<BloodPressureHomeActivity> controller = openHome();
        BloodPressureHomeActivity home = controller.get();
        home.bloodPressureFragment.getBinding().getRecord_blood_pressure().performClick();
        Intent first = shadowOf(home).getNextStartedActivityForResult().intent;
        BloodPressureManualEntryActivity fresh = Robolectric.buildActivity(BloodPressureManualEntryActivity.class, first).setup().get();
        // With an empty store the add screen starts at 100/75 with pulse 80.
        assertEquals(100, fresh.getBinding().sysPicker.getValue());
        assertEquals(75, fresh.getBinding().diaPicker.getValue());
        assertEquals(80, fresh.getBinding().pulsePicker.getValue());
        // These bounds show the picker ranges: systolic from 20, diastolic up to 300, pulse up to
        // 220.
        assertEquals(20, fresh.getBinding().sysPicker.getMinValue());
        assertEquals(300, fresh.getBinding().diaPicker.getMaxValue());
        assertEquals(220, fresh.getBinding().pulsePicker.getMaxValue());

        // 145/92 is classified stage two, which is checked on the screen and in the stored row.
        BloodPressureManualEntryActivity add = addReading(controller, 145, 92, 77);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        assertEquals(add.getString(R.string.data_added), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // Result 333 goes through the post-save helper: it asks to rate the app.
        android.app.Dialog rate = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        assertEquals(add.getString(R.string.rate_app_message),
                ((TextView) rate.findViewById(android.R.id.message)).getText().toString());
        assertEquals(add.getString(R.string.hypertension_stage_two), add.getBinding().statusLabel.getText().toString());
        // Stored, with the status the screen showed.
        java.util.List<BloodPressureItem> all = AppDatabaseProvider.getBloodPressureDao(home).getAll();
        // Only this save produced a row, since the fresh screen opened above never saved.
        assertEquals(1, all.size());
        assertEquals(145, all.get(0).getSystolic());
        assertEquals(92, all.get(0).getDiastolic());
        assertEquals(77, all.get(0).getPulse());
        assertEquals(add.getString(R.string.hypertension_stage_two), all.get(0).getState());
        // The dashboard shows it; the next add screen starts from these values.
        assertEquals("145", home.bloodPressureFragment.getBinding().getSystolic_avg().getText().toString());
        // The next add screen opens on the last saved values, 145/92 with pulse 77.
        home.bloodPressureFragment.getBinding().getRecord_blood_pressure().performClick();
        Intent next = shadowOf(home).getNextStartedActivityForResult().intent;
        BloodPressureManualEntryActivity again = Robolectric.buildActivity(BloodPressureManualEntryActivity.class, next).setup().get();
        assertEquals(145, again.getBinding().sysPicker.getValue());
        assertEquals(92, again.getBinding().diaPicker.getValue());
        assertEquals(77, again.getBinding().pulsePicker.getValue());
    }

    /** The edit screen as the app's history list starts it (ItemActionDelegate, extra "bp_item"). */
    static EditDeleteBloodPressureActivity openEdit(BloodPressureHomeActivity home, BloodPressureItem item) {
        // An empty history adapter is enough for the delegate to start the edit screen for this
        // item; the intent is taken from the home screen's shadow.
        new ItemActionDelegate(1, new HistoryAdapter(home, new ArrayList(), new LinkedHashMap(), 1)).onItemSelected(item);
        Intent intent = shadowOf(home).getNextStartedActivity();
        EditDeleteBloodPressureActivity edit = Robolectric.buildActivity(EditDeleteBloodPressureActivity.class, intent).setup().get();
        idle();
        return edit;
    }

    @Test
    public void editSavesTheChangedReadingAndDeleteRemovesIt() {
        ActivityController<BloodPressureHomeActivity> controller = openHome();
        BloodPressureHomeActivity home = controller.get();
        addReading(controller, 118, 76, 70);
        BloodPressureItem stored = AppDatabaseProvider.getBloodPressureDao(home).getAll().get(0);
        EditDeleteBloodPressureActivity edit = openEdit(home, stored);
        idle();
        assertEquals(118, edit.getBinding().systolicPicker.getValue());
        assertEquals(edit.getString(R.string.normal), edit.getBinding().stateText.getText().toString());
        // Dragging systolic to 165 reclassifies the reading as stage two before anything is saved.
        drag(edit.getBinding().systolicPicker, 165);
        assertEquals(edit.getString(R.string.hypertension_stage_two), edit.getBinding().stateText.getText().toString());
        edit.getBinding().saveButton.performClick();
        idle();
        // The edit updates the existing row, so it is still the only row.
        BloodPressureItem updated = AppDatabaseProvider.getBloodPressureDao(home).getAll().get(0);
        assertEquals(165, updated.getSystolic());
        assertEquals(edit.getString(R.string.data_updated), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(edit.getString(R.string.hypertension_stage_two), updated.getState());
        // Delete asks first, then removes it.
        edit.getBinding().deleteButton.performClick();
        idle();
        android.app.Dialog ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        // The confirm button of the delete dialog has the id request_permission.
        ask.findViewById(R.id.request_permission).performClick();
        // Deleting finishes the screen after posted work runs, so up to 20 idles are allowed.
        for (int i = 0; i < 20 && !edit.isFinishing(); i++) idle();
        assertTrue(edit.isFinishing());
        assertEquals(0, AppDatabaseProvider.getBloodPressureDao(home).getAll().size());
        assertEquals(edit.getString(R.string.data_deleted), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The home screen is cycled so the dashboard reloads and, with no rows left, shows the
        // placeholder.
        controller.pause().stop().restart().start().resume();
        idle();
        assertEquals(View.VISIBLE, home.bloodPressureFragment.getBinding().getPlace_holder_layout().getVisibility());
    }

    /** Opens the sheet a control opens and returns its view. */
    public static View openSheet(androidx.fragment.app.FragmentActivity activity, View control) {
        control.performClick();
        idle();
        java.util.List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        // The sheet just opened is taken to be the last fragment in the manager, and it must be a
        // bottom sheet.
        Fragment sheet = fragments.get(fragments.size() - 1);
        assertTrue(sheet instanceof com.google.android.material.bottomsheet.BottomSheetDialogFragment);
        return sheet.requireView();
    }

    /** Taps row position of the sheet's list (or, with position -1, nothing), then its save button. */
    public static void chooseAndSave(View sheet, int position) {
        // Pass -1 for sheets without a list, such as the age sheet, so only save is pressed.
        if (position >= 0) {
            RecyclerView rows = firstRecycler(sheet);
            // A view holder exists only for rows laid out on screen, so callers must scroll before
            // choosing a far row.
            rows.findViewHolderForAdapterPosition(position).itemView.performClick();
            idle();
        }
        sheet.findViewById(R.id.save_state).performClick();
        idle();
    }

    public static RecyclerView firstRecycler(View view) {
        // Searches depth-first in child order and returns the first RecyclerView found, or null
        // when there is none.
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = firstRecycler(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The date field opens the date picker, whose OK opens the time picker. */
    public static void pickDateAndTime(View dateField, java.time.LocalDateTime at) {
        dateField.performClick();
        idle();
        android.app.DatePickerDialog datePicker = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The date picker counts months from 0, hence the minus one.
        datePicker.updateDate(at.getYear(), at.getMonthValue() - 1, at.getDayOfMonth());
        // Confirming the date opens the time picker, which then becomes the latest dialog.
        datePicker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        android.app.TimePickerDialog timePicker = (android.app.TimePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        timePicker.updateTime(at.getHour(), at.getMinute());
        timePicker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void addScreenSheetsAndDateTimePickersPassTheirChoicesIntoTheSavedReading() {
        ActivityController<BloodPressureHomeActivity> controller = openHome();
        BloodPressureHomeActivity home = controller.get();
        home.bloodPressureFragment.getBinding().getRecord_blood_pressure().performClick();
        Intent intent = shadowOf(home).getNextStartedActivityForResult().intent;
        BloodPressureManualEntryActivity add = Robolectric.buildActivity(BloodPressureManualEntryActivity.class, intent).setup().get();
        app.view.binding.BloodPressureManualAddBinding b = add.getBinding();

        // Row 1 of the activity sheet fills the field with entry 1 of activity_states.
        chooseAndSave(openSheet(add, b.activityInput), 1);
        assertEquals(add.getResources().getStringArray(R.array.activity_states)[1], b.activityInput.getText().toString());
        chooseAndSave(openSheet(add, b.genderInput), 1);
        String female = add.getResources().getStringArray(R.array.male_female_array)[1];
        assertEquals(female, b.genderInput.getText().toString());
        // The chosen gender is also stored in preferences under "gender".
        assertEquals(female, InsightsFactory.getString("gender", ""));
        View unitSheet = openSheet(add, b.option3Button);
        chooseAndSave(unitSheet, 1);
        // The unit field shows the unit stored under "bl_unit", which must not be empty.
        assertEquals(InsightsFactory.getString("bl_unit", ""), b.unitInput.getText().toString());
        assertTrue(b.unitInput.getText().length() > 0);
        View conditionSheet = openSheet(add, b.option4Button);
        // The row's text is read before saving, since the sheet is closed afterwards.
        String condition = ((TextView) firstRecycler(conditionSheet).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.choice_text)).getText().toString();
        chooseAndSave(conditionSheet, 1);
        assertEquals(condition, b.statusInput.getText().toString());
        View ageSheet = openSheet(add, b.ageInput);
        // The age sheet holds a platform NumberPicker and no list, so it is saved with position
        // -1.
        drag((android.widget.NumberPicker) ageSheet.findViewById(R.id.number_picker), 52);
        chooseAndSave(ageSheet, -1);
        assertEquals(52, InsightsFactory.getInt("age", 0));
        assertTrue(b.ageInput.getText().toString().contains("52"));

        // Notes of one's own: the first row asks for one, it joins the list (an earlier one stays)
        // and is chosen.
        View notes = openSheet(add, b.diastolicInput);
        for (String note : new String[] {"before bed", "after the walk"}) {
            // Row 0 of the notes sheet always asks for a new note, and its dialog adds the typed
            // text to the list.
            firstRecycler(notes).findViewHolderForAdapterPosition(0).itemView.performClick();
            idle();
            android.app.Dialog ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            ((android.widget.EditText) ask.findViewById(R.id.edittext_notes)).setText(note);
            ask.findViewById(R.id.request_permission).performClick();
            idle();
        }
        // The stored notes string still holds the first note in quotes, so adding the second did
        // not replace it.
        assertTrue(InsightsFactory.getString("notes_array", "").contains("\"before bed\""));
        RecyclerView noteRows = firstRecycler(notes);
        int last = noteRows.getAdapter().getItemCount() - 1;
        // The new note is the last row, which is scrolled into view so it has a view holder to
        // tap.
        noteRows.scrollToPosition(last);
        idle();
        chooseAndSave(notes, last);
        assertEquals("after the walk", b.diastolicInput.getText().toString());

        // Date, then time.
        LocalDate day = LocalDate.now().minusDays(2);
        // The entry date must come back as exactly the picked local date and time.
        pickDateAndTime(add.getBinding().dateInput, java.time.LocalDateTime.of(day, java.time.LocalTime.of(15, 7)));
        assertEquals(java.time.LocalDateTime.of(day, java.time.LocalTime.of(15, 7)),
                java.time.LocalDateTime.ofInstant(add.getEntryDate().toInstant(), ZoneId.systemDefault()));
        // 15:07 is written in 12-hour form as 03:07 PM.
        assertTrue(b.dateInput.getText().toString().endsWith("03:07 PM"));
        // Where the AM/PM markers read otherwise, the picked time is read back all the same.
        java.util.Locale locale = java.util.Locale.getDefault();
        // A locale with other AM/PM markers is set only around this pick; the finally restores the
        // default for every later test.
        java.util.Locale.setDefault(java.util.Locale.KOREA);
        try {
            pickDateAndTime(b.dateInput, java.time.LocalDateTime.of(day, java.time.LocalTime.of(9, 41)));
        } finally {
            java.util.Locale.setDefault(locale);
        }
        assertEquals(java.time.LocalDateTime.of(day, java.time.LocalTime.of(9, 41)),
                java.time.LocalDateTime.ofInstant(add.getEntryDate().toInstant(), ZoneId.systemDefault()));

        b.saveButton.performClick();
        // As in addReading, saving may finish only after several idles.
        for (int i = 0; i < 50 && !add.isFinishing(); i++) idle();
        BloodPressureItem saved = AppDatabaseProvider.getBloodPressureDao(home).getAll().get(0);
        assertEquals("after the walk", saved.getNotes());
        assertEquals(female, saved.getGender());
        assertEquals(52, saved.getAge());
        // The saved row keeps the chosen note, gender, age and the exact picked time.
        assertEquals(add.getEntryDate(), saved.getTime());
    }
}
