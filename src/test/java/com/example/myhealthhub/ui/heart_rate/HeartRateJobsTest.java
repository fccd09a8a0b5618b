/*
 * Runs the heart-rate section's screens under Robolectric, starting from Home's heart tile, and
 * checks the stored readings through the Room DAO. The helpers chain: openHome reaches
 * HeartRateHomeActivity, and openManualAdd opens the record popup and builds the add screen from
 * the intent the home started for a result. save types a value, waits for the add screen to
 * finish, hands its result back to the home and resumes the home; addReading then waits until the
 * dashboard shows the value. Because the app loads and saves off the main thread, tests poll with
 * idleUntil and read the database through offMain. measure drives the camera screen on the wall
 * clock and checks the bpm it passes to the add screen.
 */
package com.example.myhealthhub.ui.heart_rate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static com.example.myhealthhub.ui.blood_pressure.BloodPressureJobsTest.assertSheetShows;
import static com.example.myhealthhub.ui.blood_pressure.BloodPressureJobsTest.dayCell;
import static com.example.myhealthhub.ui.blood_pressure.BloodPressureJobsTest.idle;
import static com.example.myhealthhub.ui.blood_pressure.BloodPressureJobsTest.chooseAndSave;
import static com.example.myhealthhub.ui.blood_pressure.BloodPressureJobsTest.drag;
import static com.example.myhealthhub.ui.blood_pressure.BloodPressureJobsTest.firstRecycler;
import static com.example.myhealthhub.ui.blood_pressure.BloodPressureJobsTest.openSheet;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.myhealthhub.MainActivity;
import com.example.myhealthhub.SplashActivity;
import com.example.myhealthhub.ui.dashboard.EditDeleteHeartRateActivity;
import com.example.myhealthhub.ui.dashboard.HeartRateFragment;
import com.example.myhealthhub.ui.db.HeartRateItem;
import com.example.myhealthhub.ui.heart_beat.HeartBeatActivity;
import com.example.myhealthhub.ui.home.HeartRateHomeActivity;
import com.example.myhealthhub.ui.insights.AllInsightsActivity;
import com.example.myhealthhub.ui.manual_add.ManualAddActivity;
import com.example.myhealthhub.ui.reminders.RemindersActivity;
import com.example.myhealthhub.ui.blood_pressure.BloodPressureJobsTest;
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.time.Duration;
import java.util.List;

import app.data.HeartRateRecords;
import app.database.AppDatabaseProvider;
import app.health.history.HistoryAdapter;
import app.insights.InsightsFactory;
import app.sync.ItemActionDelegate;
import databinding.FragmentBloodPressureHistoryBinding;
import standin.camera.CameraStandIn;

/**
 * The heart-rate section's jobs, each run from the Home tab's heart tile as the app opens it (the launcher start,
 * the calendar, sheet, picker and idle helpers are the blood-pressure section's).
 */
@RunWith(RobolectricTestRunner.class)
public class HeartRateJobsTest {

    /** The database is one per process (AppDatabaseProvider), so each test starts it empty. */
    @Before
    public void emptyTheStore() {
        // Room refuses clearAllTables on the main thread, so it runs on a worker. Every table is
        // emptied, not only the heart-rate one.
        offMain(() -> {
            ((androidx.room.RoomDatabase) dao().database).clearAllTables();
            return null;
        });
    }

    static HeartRateRecords dao() {
        return AppDatabaseProvider.getHeartRateRecords(RuntimeEnvironment.getApplication());
    }

    /** The stored readings, read off the main thread as the app's loaders read them. */
    static List<HeartRateItem> stored() {
        return offMain(() -> dao().getAll());
    }

    /**
     * Each call starts a new single-thread executor and blocks on get until the work returns. Any
     * failure, including one thrown by the work and wrapped by the executor, becomes an
     * AssertionError that fails the test.
     */
    static <T> T offMain(java.util.concurrent.Callable<T> work) {
        try {
            return java.util.concurrent.Executors.newSingleThreadExecutor().submit(work).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Launcher -> main -> Home's heart tile -> the heart-rate home screen (its controller). */
    static ActivityController<HeartRateHomeActivity> openHome() {
        return BloodPressureJobsTest.openSection(R.id.heart_rate_layout, HeartRateHomeActivity.class);
    }

    /** Idles the main looper until done holds, giving the app's background loads and saves real time. */
    static void idleUntil(java.util.function.BooleanSupplier done) {
        // Up to 200 rounds of idling plus a 10 ms sleep, about two seconds of waiting at most. The
        // final assert makes a condition that never holds fail the test instead of passing by.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            idle();
            sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    static FragmentBloodPressureHistoryBinding dashboard(HeartRateHomeActivity home) {
        return home.heartRateFragment.binding;
    }

    /** The record button's popup; returns the button of it with id. */
    static View popupButton(HeartRateHomeActivity home, int id) {
        // The popup is taken as the latest dialog. The isShowing check fails if the click opened
        // none.
        dashboard(home).recordHeartRate.performClick();
        idle();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        return popup.findViewById(id);
    }

    /** Record -> manual in the popup: the add screen, started for result 333. */
    static ManualAddActivity openManualAdd(ActivityController<HeartRateHomeActivity> home) {
        // In the popup, the button with id open_settings is the manual-entry choice.
        popupButton(home.get(), R.id.open_settings).performClick();
        ShadowActivity.IntentForResult started = shadowOf(home.get()).getNextStartedActivityForResult();
        assertEquals(ManualAddActivity.class.getName(), started.intent.getComponent().getClassName());
        // The home is paused and stopped while the add screen is in front, as on a device.
        home.pause().stop();
        ManualAddActivity add = Robolectric.buildActivity(ManualAddActivity.class, started.intent).setup().get();
        idle();
        // The original request intent is stored on the add screen's own intent. Robolectric's
        // receiveResult finds the request code by that same intent, so save reads it back from
        // here.
        add.getIntent().putExtra("started", started.intent);
        return add;
    }

    /** Types value on the add screen, saves, and hands the result back to the home screen. */
    static ManualAddActivity save(ActivityController<HeartRateHomeActivity> home, ManualAddActivity add, String value) {
        // setText runs the input's text watchers as typing would, so status and validation see the
        // value.
        add.binding.heartRateInput.setText(value);
        add.binding.saveButton.performClick();
        // The save may complete on a worker, so this waits for the screen to finish rather than
        // checking once.
        idleUntil(add::isFinishing);
        Intent started = add.getIntent().getParcelableExtra("started");
        // Delivers the result code and data the add screen set to the home under the original
        // request. Resuming afterwards lets the home reload as on return.
        shadowOf(home.get()).receiveResult(started, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        home.restart().start().resume();
        idle();
        return add;
    }

    /** Adds a reading of today through the record button; the dashboard shows it as the last one. */
    static ManualAddActivity addReading(ActivityController<HeartRateHomeActivity> home, int bpm) {
        sleep(2); // readings are keyed by their time
        ManualAddActivity add = save(home, openManualAdd(home), String.valueOf(bpm));
        // The dashboard's last record equal to the new value marks that the reload after the save
        // has reached the screen.
        idleUntil(() -> dashboard(home.get()).lastRecord.getText().toString().equals(String.valueOf(bpm)));
        return add;
    }

    /**
     * An interrupt during the sleep fails the test instead of being swallowed.
     */
    static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void heartRateHomeShowsTheWeekItsInfoCardsAndLeadsOn() {
        ActivityController<HeartRateHomeActivity> controller = openHome();
        HeartRateHomeActivity home = controller.get();
        // The home opens with today selected, and today's calendar cell shows its marker.
        assertEquals(LocalDate.now(), home.getSelectedDate());
        View todayCell = dayCell(home.binding.exSevenCalendar, home.getDayFormatter().format(LocalDate.now()));
        assertEquals(View.VISIBLE, todayCell.findViewById(R.id.exSevenSelectedView).getVisibility());
        // A card opens the info sheet with its content.
        RecyclerView cards = home.binding.recyclerViewInfo;
        assertEquals(4, cards.getAdapter().getItemCount());
        cards.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        assertSheetShows(home, R.string.what_is_heart_rate);
        // "See all" lists the same cards.
        home.binding.seeAll.performClick();
        // The insights screen is built from the intent "See all" started. Its third card opens the
        // resting heart rate sheet.
        AllInsightsActivity insights = Robolectric.buildActivity(AllInsightsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView list = insights.findViewById(R.id.recycler_view_info);
        assertEquals(4, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        idle();
        assertSheetShows(insights, R.string.resting_heart_rate);
        home.binding.notifications.performClick();
        Intent reminders = shadowOf(home).getNextStartedActivity();
        assertEquals(RemindersActivity.class.getName(), reminders.getComponent().getClassName());
        home.binding.close.performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void aDayTappedInTheWeekLoadsIntoTheDashboard() {
        ActivityController<HeartRateHomeActivity> controller = openHome();
        HeartRateHomeActivity home = controller.get();
        addReading(controller, 72);
        LocalDate today = LocalDate.now();
        // Picks a day of the shown week other than today, as otherDay does in the Health Connect
        // tests.
        LocalDate other = today.getDayOfWeek() == com.kizitonwose.calendar.core.ExtensionsKt.firstDayOfWeekFromLocale() ? today.plusDays(1) : today.minusDays(1);
        dayCell(home.binding.exSevenCalendar, home.getDayFormatter().format(other)).performClick();
        idle();
        assertEquals(other, home.getSelectedDate());
        Date otherDate = Date.from(other.atStartOfDay(ZoneId.systemDefault()).toInstant());
        String label = new SimpleDateFormat("dd MMM").format(otherDate);
        assertEquals(label, home.binding.dayName.getText().toString());
        HeartRateFragment dash = home.heartRateFragment;
        // Tab 1's title becomes the tapped day's dd MMM label.
        assertEquals(label, dash.getTabTitles().get(1));
        // The other day has no readings: "--" and the placeholder. Back on today, the 72 reading
        // shows as "72.00".
        idleUntil(() -> "--".equals(dash.binding.todaysAverage.getText().toString()));
        assertEquals(View.VISIBLE, dash.binding.placeHolderLayoutTodays.getVisibility());
        dayCell(home.binding.exSevenCalendar, home.getDayFormatter().format(today)).performClick();
        idleUntil(() -> "72.00".equals(dash.binding.todaysAverage.getText().toString()));
        assertEquals(View.VISIBLE, dash.binding.chartLayoutTodays.getVisibility());
    }

    @Test
    public void dashboardShowsTheWeekAndTodayAndSwitchesTabsAndChartType() {
        ActivityController<HeartRateHomeActivity> controller = openHome();
        FragmentBloodPressureHistoryBinding b = dashboard(controller.get());
        // With no readings the placeholder is shown.
        assertEquals(View.VISIBLE, b.placeHolderLayout.getVisibility());
        addReading(controller, 58);
        addReading(controller, 110);
        assertEquals(View.VISIBLE, b.chartLayout.getVisibility());
        // (58 + 110) / 2 = 84.0 for both the week and today. The last reading, 110, is labelled
        // fast.
        assertEquals("84.0", b.lastSevenDayAverage.getText().toString());
        assertEquals("84.0", b.todaysAverage.getText().toString());
        assertEquals("110", b.lastRecord.getText().toString());
        HeartRateFragment dash = controller.get().heartRateFragment;
        assertEquals(dash.getString(R.string.fast), b.stateDashboard.getText().toString());
        assertEquals(2, b.chart1.getData().getEntryCount());
        // The day tab loads the day into the second chart.
        b.daysRecyclerview.getChildAt(1).performClick();
        idleUntil(() -> b.chart2.getData() != null);
        assertEquals(2, b.chart2.getData().getEntryCount());
        // The chart-type icons: line, then bars again.
        RecyclerView icons = b.imageRecyclerview;
        assertEquals(2, icons.getChildCount());
        // The line icon turns useBarCharts off, shows the line chart and hides chart2. Icon 0
        // turns it back on and hides the line chart again.
        icons.getChildAt(1).performClick();
        assertFalse(dash.useBarCharts);
        idleUntil(() -> b.lineChart.getVisibility() == View.VISIBLE);
        assertTrue(b.lineChart.getData().getEntryCount() > 0);
        assertEquals(View.GONE, b.chart2.getVisibility());
        icons.getChildAt(0).performClick();
        assertTrue(dash.useBarCharts);
        idleUntil(() -> b.lineChart.getVisibility() == View.GONE);
    }

    @Test
    public void recordPopupOpensTheCameraOrTheAddScreenWhoseResultReachesTheDashboard() {
        ActivityController<HeartRateHomeActivity> controller = openHome();
        HeartRateHomeActivity home = controller.get();
        // The popup button with id request_permission starts the camera screen.
        popupButton(home, R.id.request_permission).performClick();
        assertEquals(HeartBeatActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        ManualAddActivity add = addReading(controller, 95);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        // Result 333 goes through the post-save helper: it asks to rate the app.
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        // The rating prompt's text is read from the dialog's message view.
        assertEquals(add.getString(R.string.rate_app_message), ((TextView) rate.findViewById(android.R.id.message)).getText().toString());
        assertEquals("95", dashboard(home).lastRecord.getText().toString());
    }

    /** Record -> camera in the popup: the camera screen as the app starts it. */
    static ActivityController<HeartBeatActivity> openCamera(HeartRateHomeActivity home) {
        popupButton(home, R.id.request_permission).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // setup runs create, start and resume, which is where the camera screen asks for its
        // permission.
        return Robolectric.buildActivity(HeartBeatActivity.class, intent).setup();
    }

    /**
     * Record -> camera at the stand-in's pulse, measured on the wall clock until the camera screen finishes, which is
     * then closed as the system closes a finished screen: the add screen it starts, holding the bpm measured.
     */
    static ManualAddActivity measure(HeartRateHomeActivity home, int beatsPerMinute) {
        // Set before the screen is built. The bpm handed on must land within 5 of this value.
        CameraStandIn.beatsPerMinute = beatsPerMinute;
        ActivityController<HeartBeatActivity> controller = openCamera(home);
        HeartBeatActivity camera = controller.get();
        assertEquals(Manifest.permission.CAMERA, shadowOf(camera).getLastRequestedPermission().requestedPermissions[0]);
        idle();
        // A collection while it measures, as a device runs them, finalizes what earlier measurements left.
        System.gc();
        System.runFinalization();
        // The measurement's timer runs in step with the wall clock that its samples are stamped by.
        long last = System.currentTimeMillis();
        // Up to 3000 rounds of 15 ms, about 45 seconds at most. Each round advances the main
        // looper by the real time elapsed since the last, so delayed work fires at wall-clock
        // pace.
        for (int i = 0; i < 3000 && !camera.isFinishing(); i++) {
            sleep(15);
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
            last = now;
        }
        assertTrue(camera.isFinishing());
        // The finished screen is destroyed before its next started activity is read and before any
        // later measurement opens a new one.
        controller.pause().stop().destroy();
        Intent next = shadowOf(camera).getNextStartedActivity();
        assertEquals(ManualAddActivity.class.getName(), next.getComponent().getClassName());
        // The bpm comes as a string extra, and the add screen shows the same string in its input.
        int bpm = Integer.parseInt(next.getStringExtra("bpm"));
        assertTrue("measured " + bpm + " at " + beatsPerMinute, Math.abs(bpm - beatsPerMinute) <= 5);
        ManualAddActivity add = Robolectric.buildActivity(ManualAddActivity.class, next).setup().get();
        assertEquals(String.valueOf(bpm), add.binding.heartRateInput.getText().toString());
        return add;
    }

    @Test
    public void cameraMeasuresThePulseOfItsFramesAndHandsTheBpmToTheAddScreenEachTime() {
        HeartRateHomeActivity home = openHome().get();
        // Granted to the application before the screen opens, so its permission request succeeds.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ManualAddActivity first = measure(home, 60);
        first.binding.saveButton.performClick();
        idleUntil(first::isFinishing);
        // A second measurement after the first was saved must also reach its own rate.
        measure(home, 96);
    }

    @Test
    public void cameraDeniedOffersToAskAgainOrToOpenTheAppSettings() {
        HeartBeatActivity camera = openCamera(openHome().get()).get();
        // The denial is delivered through the callback directly, which brings up the dialog.
        camera.onRequestPermissionsResult(0, new String[] {Manifest.permission.CAMERA}, new int[] {PackageManager.PERMISSION_DENIED});
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ShadowActivity.PermissionsRequest first = shadowOf(camera).getLastRequestedPermission();
        ask.findViewById(R.id.request_permission).performClick();
        assertFalse(ask.isShowing());
        // Ask again records a new permission request, a different object from the first, again for
        // CAMERA.
        assertNotSame(first, shadowOf(camera).getLastRequestedPermission());
        assertEquals(Manifest.permission.CAMERA, shadowOf(camera).getLastRequestedPermission().requestedPermissions[0]);
        camera.onRequestPermissionsResult(0, new String[] {Manifest.permission.CAMERA}, new int[] {PackageManager.PERMISSION_DENIED});
        // After a second denial, the open_settings button opens this app's details page through a
        // package: URI.
        ShadowDialog.getLatestDialog().findViewById(R.id.open_settings).performClick();
        Intent settings = shadowOf(camera).getNextStartedActivity();
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + camera.getPackageName(), settings.getData().toString());
    }

    @Test
    public void manualAddStoresTheReadingWithItsSheetsChoices() {
        ActivityController<HeartRateHomeActivity> controller = openHome();
        ManualAddActivity add = openManualAdd(controller);
        app.view.binding.ActivityManualAddBinding b = add.binding;
        // The activity type defaults to resting before any sheet choice.
        assertEquals(add.getString(R.string.resting), add.getActivityType());
        chooseAndSave(openSheet(add, b.activityText), 1);
        String activity = add.getResources().getStringArray(R.array.activity_states)[1];
        assertEquals(activity, b.activityText.getText().toString());
        chooseAndSave(openSheet(add, b.genderText), 1);
        String female = add.getResources().getStringArray(R.array.male_female_array)[1];
        assertEquals(female, b.genderText.getText().toString());
        View ageSheet = openSheet(add, b.ageText);
        drag((android.widget.NumberPicker) ageSheet.findViewById(R.id.number_picker), 52);
        chooseAndSave(ageSheet, -1);
        assertTrue(b.ageText.getText().toString().contains("52"));
        View notes = openSheet(add, b.noteText);
        // The note text is read from the sheet's second row before it is chosen, so the stored
        // note can be compared with it.
        String note = ((TextView) firstRecycler(notes).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.choice_text)).getText().toString();
        chooseAndSave(notes, 1);
        assertEquals(note, b.noteText.getText().toString());
        // Date, then time.
        LocalDateTime at = LocalDateTime.of(LocalDate.now().minusDays(1), LocalTime.of(7, 45));
        BloodPressureJobsTest.pickDateAndTime(b.dateText, at);
        // The picked date and time must come back unchanged through add.getTime() in the system
        // zone.
        assertEquals(at, LocalDateTime.ofInstant(add.getTime().toInstant(), ZoneId.systemDefault()));
        // The value sets the status and the seek bar.
        b.heartRateInput.setText("130");
        // 130 is above 100, so the status reads fast and the seek bar follows the typed value.
        assertEquals(add.getString(R.string.fast), b.statusText.getText().toString());
        assertEquals(130, b.pulseSeekBar.getProgress());
        save(controller, add, "130");
        assertEquals(add.getString(R.string.data_added), ShadowToast.getTextOfLatestToast());
        List<HeartRateItem> all = stored();
        // Exactly one stored row, carrying every choice made on the sheets, the status and the
        // picked time.
        assertEquals(1, all.size());
        HeartRateItem saved = all.get(0);
        assertEquals(130, saved.getHeartRate());
        assertEquals(add.getString(R.string.fast), saved.getHeartState());
        assertEquals(activity, saved.getState());
        assertEquals(female, saved.getGender());
        assertEquals(52, saved.getAge());
        assertEquals(note, saved.getNotes());
        assertEquals(add.getTime(), saved.getTime());
    }

    @Test
    public void manualAddAcceptsOnly41To219() {
        ActivityController<HeartRateHomeActivity> controller = openHome();
        // 40, 220 and an empty input each show the range toast and keep the screen open. Back
        // closes it, and the home is resumed for the next round.
        for (String value : new String[] {"40", "220", ""}) {
            ManualAddActivity add = openManualAdd(controller);
            add.binding.heartRateInput.setText(value);
            add.binding.saveButton.performClick();
            idle();
            assertFalse(add.isFinishing());
            assertEquals(add.getString(R.string.heart_rate_valid_range), ShadowToast.getTextOfLatestToast());
            add.binding.back.performClick();
            assertTrue(add.isFinishing());
            controller.restart().start().resume();
        }
        assertEquals(0, stored().size());
        // The bounds 41 and 219 are both accepted and stored.
        addReading(controller, 41);
        addReading(controller, 219);
        assertEquals(2, stored().size());
    }

    @Test
    public void slowNormalAndFastChangeAt60And101OnTheAddScreenAndTheDashboard() {
        ActivityController<HeartRateHomeActivity> controller = openHome();
        // Status changes at the pairs 59/60 and 100/101: slow below 60, normal up to 100, fast
        // from 101. Each value is checked on the add screen, the dashboard and the latest stored
        // row.
        int[] values = {59, 60, 100, 101};
        int[] states = {R.string.slow, R.string.normal, R.string.normal, R.string.fast};
        for (int i = 0; i < values.length; i++) {
            sleep(2); // readings are keyed by their time
            ManualAddActivity add = openManualAdd(controller);
            add.binding.heartRateInput.setText(String.valueOf(values[i]));
            assertEquals(add.getString(states[i]), add.binding.statusText.getText().toString());
            save(controller, add, String.valueOf(values[i]));
            int value = values[i];
            idleUntil(() -> dashboard(controller.get()).lastRecord.getText().toString().equals(String.valueOf(value)));
            assertEquals(add.getString(states[i]), dashboard(controller.get()).stateDashboard.getText().toString());
            assertEquals(add.getString(states[i]), offMain(() -> dao().getLatest()).getHeartState());
        }
    }

    /** The edit screen as the app's history list starts it (ItemActionDelegate, extra "heart_rate_item"). */
    static EditDeleteHeartRateActivity openEdit(HeartRateHomeActivity home, HeartRateItem item) {
        // Built with an empty list and map just to reach onHeartRateItemSelected, which starts the
        // edit screen for the item.
        new ItemActionDelegate(1, new HistoryAdapter(home, new ArrayList(), new LinkedHashMap(), 2)).onHeartRateItemSelected(item);
        Intent intent = shadowOf(home).getNextStartedActivity();
        EditDeleteHeartRateActivity edit = Robolectric.buildActivity(EditDeleteHeartRateActivity.class, intent).setup().get();
        idle();
        return edit;
    }

    @Test
    public void editSavesTheChangeDeleteRemovesItAndBackCloses() {
        ActivityController<HeartRateHomeActivity> controller = openHome();
        HeartRateHomeActivity home = controller.get();
        addReading(controller, 80);
        EditDeleteHeartRateActivity edit = openEdit(home, stored().get(0));
        assertEquals("80", edit.binding.etHeartRate.getText().toString());
        assertEquals(edit.getString(R.string.normal), edit.binding.tvHeartStateType.getText().toString());
        // Typing 55 re-labels the state slow before anything is saved.
        edit.binding.etHeartRate.setText("55");
        assertEquals(edit.getString(R.string.slow), edit.binding.tvHeartStateType.getText().toString());
        // The btnClose button saves the change. The update completes in the background, so the
        // test waits for the data_updated toast.
        edit.binding.btnClose.performClick();
        idleUntil(() -> edit.getString(R.string.data_updated).equals(ShadowToast.getTextOfLatestToast()));
        HeartRateItem updated = stored().get(0);
        assertEquals(55, updated.getHeartRate());
        assertEquals(edit.getString(R.string.slow), updated.getHeartState());
        // Back closes without a change.
        edit.binding.back.performClick();
        assertTrue(edit.isFinishing());
        // Delete asks first, then removes it.
        EditDeleteHeartRateActivity again = openEdit(home, updated);
        // Delete first shows a confirmation dialog. Its button with id request_permission
        // confirms, and the screen finishes once the row is gone.
        again.binding.btnDelete.performClick();
        idle();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.findViewById(R.id.request_permission).performClick();
        idleUntil(again::isFinishing);
        assertTrue(again.isFinishing());
        assertEquals(0, stored().size());
        assertEquals(again.getString(R.string.data_deleted), ShadowToast.getTextOfLatestToast());
    }
}
