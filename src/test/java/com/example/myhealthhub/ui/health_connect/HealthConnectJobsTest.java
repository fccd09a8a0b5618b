/*
 * Tests connecting to Health Connect, and the heart-rate home and dashboard that read its records,
 * under Robolectric. write inserts heart-rate records through HealthConnectManager, and grant sets
 * read permissions in the package's grant state, so the app reads both as it would on a device.
 * connect reaches HealthConnectActivity from the settings tab and checks what it requests and what
 * it records when the result comes in. openHome sets the "health_connected" flag and grants the
 * reads before opening the home from Home's heart tile; openDashboard takes the fragment the home
 * holds. The dashboard tests then check entry counts and formatted averages for today, the week, a
 * tapped day and the chart-type icons.
 */
package com.example.myhealthhub.ui.health_connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.example.myhealthhub.ui.blood_pressure.BloodPressureJobsTest.idle;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.health.connect.HealthConnectManager;
import android.health.connect.datatypes.DataOrigin;
import android.health.connect.datatypes.HeartRateRecord;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.Record;
import android.os.Process;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.myhealthhub.ui.blood_pressure.BloodPressureJobsTest;
import com.example.myhealthhub.ui.dashboard.HealthConnectHeartRateFragment;
import com.example.myhealthhub.ui.heart_beat.HeartBeatActivity;
import com.example.myhealthhub.ui.insights.AllInsightsActivity;
import com.example.myhealthhub.ui.manual_add.ManualAddActivity;
import com.example.myhealthhub.ui.reminders.RemindersActivity;
import com.example.myhealthhub.ui.settings.SettingsJobsTest;
import com.example.myhealthhub.ui.home.HealthConnectHeartHomeActivity;
import com.jalrorex.healthydiet.activities.HealthConnectActivity;
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import app.handlers.SettingsFragment;
import app.heartrate2.ChoiceAdapter;
import app.insights.InsightsFactory;
import infosheet.InfoBottomSheetFragment;

/** Health Connect: connecting, and the heart-rate home and dashboard that read its records (from the launcher). */
@RunWith(RobolectricTestRunner.class)
public class HealthConnectJobsTest {
    /**
     * The three read permissions connect must request, in this order. The first test compares the
     * whole requested list against it.
     */
    private static final String[] READS = {"android.permission.health.READ_HEART_RATE",
            "android.permission.health.READ_BLOOD_PRESSURE", "android.permission.health.READ_BLOOD_GLUCOSE"};

    /** Puts heart-rate records into Health Connect as the app named by origin writes them. */
    private static void write(String origin, Instant time, long... bpm) {
        // Each bpm value becomes its own record holding one sample. For example, write(o, t, 70,
        // 75) puts 70 at t and 75 at t + 10 s, each lasting one second.
        List<Record> records = new ArrayList<>();
        for (long value : bpm) {
            // The origin package goes into each record's metadata; the dashboard tests tell the
            // watch and the phone apart by it.
            Metadata metadata = new Metadata.Builder()
                    .setDataOrigin(new DataOrigin.Builder().setPackageName(origin).build()).build();
            records.add(new HeartRateRecord.Builder(metadata, time, time.plusSeconds(1),
                    Arrays.asList(new HeartRateRecord.HeartRateSample(value, time))).build());
            time = time.plusSeconds(10);
        }
        // Runnable::run as the executor runs the callback on the calling thread. The insert's
        // response is ignored.
        RuntimeEnvironment.getApplication().getSystemService(HealthConnectManager.class)
                .insertRecords(records, Runnable::run, response -> { });
    }

    /** Grants as the system's permission screen does: in the package's grant state, which Health Connect reads. */
    private static void grant(String... permissions) {
        for (String permission : permissions) {
            // Grants to this app's own package for the current user, the state the permission
            // screen would leave.
            RuntimeEnvironment.getApplication().getPackageManager().grantRuntimePermission(
                    RuntimeEnvironment.getApplication().getPackageName(), permission, Process.myUserHandle());
        }
    }

    /** Launcher -> main -> the settings tab -> its Health Connect row -> the screen that row starts. */
    private static HealthConnectActivity connect() {
        SettingsFragment settings = SettingsJobsTest.settingsTab(BloodPressureJobsTest.openMain());
        Intent started = SettingsJobsTest.clickRow(settings, R.id.health_layout);
        // The settings row must start HealthConnectActivity before the screen is built from that
        // intent.
        assertEquals(HealthConnectActivity.class.getName(), started.getComponent().getClassName());
        HealthConnectActivity activity = Robolectric.buildActivity(HealthConnectActivity.class, started).setup().get();
        // Runs what setup posted to the main looper before the tests inspect the screen.
        idle();
        return activity;
    }

    @Test
    public void connectAsksForTheThreeReadsAndConnectsWhenAllAreGranted() {
        HealthConnectActivity activity = connect();
        // Robolectric records the permission request instead of showing a dialog. The test reads
        // the request code and permissions from it.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Arrays.asList(READS), Arrays.asList(request.requestedPermissions));
        assertFalse(activity.isFinishing());

        // The grants go into the package state before the callback, and the codes of 0
        // (PERMISSION_GRANTED) agree with them. With all three granted the flag is set and the
        // screen finishes.
        grant(READS);
        activity.onRequestPermissionsResult(request.requestCode, READS, new int[] {0, 0, 0});
        assertTrue(InsightsFactory.getBoolean("health_connected"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void connectLeavesUnconnectedWhenAReadIsRefused() {
        HealthConnectActivity activity = connect();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Two reads are granted and the third is denied in the result. The flag stays false, yet
        // the screen still finishes.
        grant(READS[0], READS[1]);
        activity.onRequestPermissionsResult(request.requestCode, READS,
                new int[] {0, 0, PackageManager.PERMISSION_DENIED});
        assertFalse(InsightsFactory.getBoolean("health_connected"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void connectFinishesWithoutAskingWhenTheReadsAreHeld() {
        // Already held before the screen opens: no request is recorded (null), and the screen
        // connects and finishes at once.
        grant(READS);
        HealthConnectActivity activity = connect();
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertTrue(InsightsFactory.getBoolean("health_connected"));
        assertTrue(activity.isFinishing());
    }

    /** Launcher -> main -> Home's heart tile (connected) -> the Health Connect heart home. */
    private static HealthConnectHeartHomeActivity openHome() {
        // The flag and the grants must be in place before the tile is tapped, since the tile opens
        // this home only when connected.
        InsightsFactory.putBoolean("health_connected", true);
        grant(READS);
        HealthConnectHeartHomeActivity home = Robolectric.buildActivity(HealthConnectHeartHomeActivity.class,
                BloodPressureJobsTest.openTile(R.id.heart_rate_layout)).setup().get();
        idle();
        return home;
    }

    private static HealthConnectHeartRateFragment openDashboard() {
        return openHome().heartRateFragment;
    }

    @Test
    public void dashboardShowsTodaysRecordsFromHealthConnect() {
        // Two records a minute ago and one three days back. Today's view counts 2 entries, and the
        // average (70 + 75) / 2 = 72.5 is formatted with %.2f.
        write("com.example.watch", Instant.now().minusSeconds(60), 70, 75);
        write("com.example.watch", Instant.now().minus(Duration.ofDays(3)), 120);
        HealthConnectHeartRateFragment dashboard = openDashboard();
        assertEquals(View.VISIBLE, dashboard.binding.getLineChart().getVisibility());
        assertEquals(View.GONE, dashboard.binding.getPlaceholderLayout().getVisibility());
        assertEquals(2, dashboard.binding.getLineChart().getData().getEntryCount());
        assertEquals(String.format("%.2f", 72.5f), dashboard.binding.getTodaysAverage().getText().toString());
        // A point tapped shows its record.
        BloodPressureJobsTest.tapBar(dashboard.binding.getLineChart(), 1);
        assertEquals("75 BPM", dashboard.binding.getBpm().getText().toString());
        assertEquals(dashboard.getString(R.string.normal), dashboard.binding.getHeartState().getText().toString());
    }

    @Test
    public void dashboardKeepsOnlyTheRecordsOfTheFirstRecordsApp() {
        // The watch's record is older, so it comes first. Only that origin's records are kept: one
        // entry with a 64 average, and the phone's 110 is dropped.
        write("com.example.watch", Instant.now().minusSeconds(120), 64);
        write("com.example.phone", Instant.now().minusSeconds(60), 110);
        HealthConnectHeartRateFragment dashboard = openDashboard();
        assertEquals(1, dashboard.binding.getLineChart().getData().getEntryCount());
        assertEquals(String.format("%.2f", 64f), dashboard.binding.getTodaysAverage().getText().toString());
    }

    @Test
    public void theWeekTabReadsTheLastSevenDaysAndTheDateTabTheDay() {
        // Ten days back, three days back and two today. The week tab drops the ten-day-old one: 3
        // entries averaging (120 + 70 + 75) / 3 ≈ 88.33. The date tab shows today's 2.
        write("com.example.watch", Instant.now().minus(Duration.ofDays(10)), 50);
        write("com.example.watch", Instant.now().minus(Duration.ofDays(3)), 120);
        write("com.example.watch", Instant.now().minusSeconds(60), 70, 75);
        HealthConnectHeartRateFragment dashboard = openDashboard();
        RecyclerView tabs = dashboard.binding.getDaysRecyclerview();
        tabs.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        assertEquals(3, dashboard.binding.getLineChart().getData().getEntryCount());
        assertEquals(View.VISIBLE, dashboard.binding.getLineChart().getVisibility());
        assertEquals(String.format("%.2f", (120 + 70 + 75) / 3f), dashboard.binding.getTodaysAverage().getText().toString());
        tabs.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        assertEquals(2, dashboard.binding.getLineChart().getData().getEntryCount());
        assertEquals(String.format("%.2f", 72.5f), dashboard.binding.getTodaysAverage().getText().toString());
    }

    /** Taps a chart-type icon (PickerOptionClickListener): the entries the line chart then shows, the bar chart hidden. */
    private static int tapChartType(HealthConnectHeartRateFragment dashboard, int icon) {
        // Each icon click updates ChoiceAdapter.selectedPosition. The bar chart stays hidden
        // whichever icon is chosen.
        RecyclerView icons = dashboard.binding.getImageRecyclerview();
        icons.findViewHolderForAdapterPosition(icon).itemView.performClick();
        idle();
        assertEquals(icon, ((ChoiceAdapter) icons.getAdapter()).selectedPosition);
        assertEquals(View.GONE, dashboard.binding.getBarChart().getVisibility());
        assertEquals(View.VISIBLE, dashboard.binding.getLineChart().getVisibility());
        return dashboard.binding.getLineChart().getData().getEntryCount();
    }

    /** Both icons leave isBarChart off on this host: each reloads onto the line chart, only the read differs. */
    @Test
    public void chartTypeIconsReadTheWeekOrTheDayOntoTheLineChart() {
        write("com.example.watch", Instant.now().minus(Duration.ofDays(3)), 120);
        write("com.example.watch", Instant.now().minusSeconds(60), 70, 75);
        HealthConnectHeartRateFragment dashboard = openDashboard();
        // The Week tab: the bar icon reads the last seven days with their average, the line icon today.
        assertEquals(3, tapChartType(dashboard, 0));
        // The last-seven-day average uses one decimal, while today's average above uses two.
        assertEquals(String.format("%.1f", (120 + 70 + 75) / 3f), dashboard.binding.getLastSevenDayAverage().getText().toString());
        assertEquals(2, tapChartType(dashboard, 1));
        // The date tab: the bar icon reads the chosen day, the line icon the week up to it.
        dashboard.binding.getDaysRecyclerview().findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        assertEquals(2, tapChartType(dashboard, 0));
        assertEquals(3, tapChartType(dashboard, 1));
    }

    /** Another day of the shown week than today: the day before, or after when the week starts today. */
    private static LocalDate otherDay() {
        // When today is the locale's first day of the week, the day before would fall in the
        // previous week, which the calendar does not show, so tomorrow is taken.
        LocalDate today = LocalDate.now();
        boolean weekStartsToday = today.getDayOfWeek() == com.kizitonwose.calendar.core.ExtensionsKt.firstDayOfWeekFromLocale();
        return weekStartsToday ? today.plusDays(1) : today.minusDays(1);
    }

    private static View otherDayCell(HealthConnectHeartHomeActivity home) {
        // The cell is found by the day text the home's formatter writes into it.
        return BloodPressureJobsTest.dayCell(home.binding.exSevenCalendar, home.getDayFormatter().format(otherDay()));
    }

    @Test
    public void aDayTappedInTheWeekIsSelectedAndShowsThatDayAlone() {
        write("com.example.watch", Instant.now().minusSeconds(60), 70, 75);
        HealthConnectHeartHomeActivity home = openHome();
        HealthConnectHeartRateFragment dashboard = home.heartRateFragment;
        // Written after the home has opened, at noon of the other day. Only the tap below loads
        // it: one entry with a 112 average.
        write("com.example.watch", otherDay().atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant(), 112);
        otherDayCell(home).performClick();
        idle();
        assertEquals(1, dashboard.binding.getLineChart().getData().getEntryCount());
        assertEquals(String.format("%.2f", 112f), dashboard.binding.getTodaysAverage().getText().toString());
        // The home and the dashboard must agree on the selected day. Its dd MMM label is the
        // home's title, period label 1 and, followed by "\nAverage", the selected-day average
        // caption.
        Date otherDate = Date.from(home.getSelectedDate().atStartOfDay(ZoneId.systemDefault()).toInstant());
        String label = new SimpleDateFormat("dd MMM").format(otherDate);
        assertEquals(otherDate, dashboard.getSelectedDate());
        assertEquals(label, home.binding.dayName.getText().toString());
        assertEquals(label, dashboard.getPeriodLabels().get(1));
        assertEquals(label + "\nAverage", dashboard.binding.getSelectedDayAverage().getText().toString());
        // Tapping today again brings back its two records and the chart layout.
        BloodPressureJobsTest.dayCell(home.binding.exSevenCalendar, home.getDayFormatter().format(LocalDate.now())).performClick();
        idle();
        assertEquals(String.format("%.2f", 72.5f), dashboard.binding.getTodaysAverage().getText().toString());
        assertEquals(2, dashboard.binding.getLineChart().getData().getEntryCount());
        assertEquals(View.VISIBLE, dashboard.binding.getChartLayout().getVisibility());
    }

    @Test
    public void aTappedDayWithoutRecordsShowsThePlaceholder() {
        write("com.example.watch", Instant.now().minusSeconds(60), 70, 75);
        HealthConnectHeartHomeActivity home = openHome();
        otherDayCell(home).performClick();
        idle();
        HealthConnectHeartRateFragment dashboard = home.heartRateFragment;
        // A day with no records shows "--", the placeholder visible and the chart layout gone.
        assertEquals("--", dashboard.binding.getTodaysAverage().getText().toString());
        assertEquals(View.VISIBLE, dashboard.binding.getPlaceholderLayout().getVisibility());
        assertEquals(View.GONE, dashboard.binding.getChartLayout().getVisibility());
    }

    @Test
    public void theHomeShowsTheWeekAndHeartRateCardsAndLeadsOn() {
        HealthConnectHeartHomeActivity home = openHome();
        // The title shows the month and year of the week's first day, so a week that crosses two
        // months shows the earlier one.
        LocalDate weekStart = LocalDate.now().with(java.time.temporal.TemporalAdjusters.previousOrSame(
                com.kizitonwose.calendar.core.ExtensionsKt.firstDayOfWeekFromLocale()));
        assertEquals(java.time.format.DateTimeFormatter.ofPattern("MMMM yyyy").format(weekStart), home.binding.dayName.getText().toString());
        View todayCell = BloodPressureJobsTest.dayCell(home.binding.exSevenCalendar, home.getDayFormatter().format(LocalDate.now()));
        // On open, today's cell shows its selected marker.
        assertEquals(View.VISIBLE, todayCell.findViewById(R.id.exSevenSelectedView).getVisibility());
        RecyclerView cards = home.binding.recyclerViewInfo;
        assertEquals(4, cards.getAdapter().getItemCount());
        cards.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        InfoBottomSheetFragment sheet = null;
        // Keeps the last InfoBottomSheetFragment among the home's fragments. If none was added,
        // sheet stays null and the next line fails.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof InfoBottomSheetFragment) sheet = (InfoBottomSheetFragment) f;
        }
        assertEquals(home.getString(R.string.what_is_heart_rate),
                ((TextView) sheet.requireView().findViewById(R.id.heading)).getText().toString());
        home.binding.seeAll.performClick();
        assertEquals(AllInsightsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.binding.notifications.performClick();
        assertEquals(RemindersActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.binding.close.performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void recordOpensTheCameraOrManualAddAndAReturnedRecordAsksForARating() {
        HealthConnectHeartHomeActivity home = openHome();
        HealthConnectHeartRateFragment dashboard = home.heartRateFragment;
        // The record button shows a dialog. Its button with id request_permission starts
        // HeartBeatActivity, and its button with id open_settings starts ManualAddActivity for a
        // result.
        dashboard.binding.getRecordHeartRate().performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.request_permission).performClick();
        assertEquals(HeartBeatActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        dashboard.binding.getRecordHeartRate().performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.open_settings).performClick();
        Intent add = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(ManualAddActivity.class.getName(), add.getComponent().getClassName());
        // RESULT_OK with an empty intent is delivered back to the home, which then sets
        // rate_dialog_shown.
        shadowOf(home).receiveResult(add, Activity.RESULT_OK, new Intent());
        idle();
        assertTrue(InsightsFactory.getBoolean("rate_dialog_shown"));
    }
}
