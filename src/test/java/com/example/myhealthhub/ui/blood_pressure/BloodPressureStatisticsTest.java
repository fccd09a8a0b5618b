/*
 * Drives the blood-pressure statistics tab under Robolectric. Each test opens main on the
 * statistics tab and adds readings with record, which goes through the real manual-entry screen
 * and then brings main back to the tab. It then checks the texts, chart entries and lists of the
 * history, average and comparison screens. The store is emptied before each test, so every count
 * and average comes only from that test's readings. Periods past the first are gated by the
 * "buyed" flag in InsightsFactory, which the tests set directly once the purchase screen has been
 * seen.
 */
package com.example.myhealthhub.ui.blood_pressure;

import static com.example.myhealthhub.ui.blood_pressure.BloodPressureJobsTest.drag;
import static com.example.myhealthhub.ui.blood_pressure.BloodPressureJobsTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.example.myhealthhub.ui.blood_pressure.BloodPressureJobsTest.text;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.myhealthhub.MainActivity;
import com.example.myhealthhub.ui.BuyAppActivity;
import com.example.myhealthhub.ui.blood_glucose.BloodPressureManualEntryActivity;
import com.example.myhealthhub.ui.notifications.StatisticsJobsTest;
import com.example.myhealthhub.ui.rangebarchart.RangeBarChart;
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDateTime;

import app.data.BloodPressureDao;
import app.database.AppDatabaseProvider;
import app.insights.InsightsFactory;

/** The blood-pressure screens of the statistics tab, on readings added with their record button. */
@RunWith(RobolectricTestRunner.class)
public class BloodPressureStatisticsTest {

    @Before
    public void emptyTheStore() {
        // Deletes every stored reading by id, so averages, extremes and bar counts start from
        // nothing in each test.
        BloodPressureDao dao = AppDatabaseProvider.getBloodPressureDao(RuntimeEnvironment.getApplication());
        for (BloodPressureItem item : dao.getAll()) dao.deleteRecord(item.getId());
    }

    /** The shown screen's record button, the add screen's pickers (and date, unless null), save; back to the tab. */
    static void record(ActivityController<MainActivity> main, int sys, int dia, int pulse, LocalDateTime at) {
        // Robolectric records the intent the record button starts but opens nothing, so the add
        // screen is built from that intent by hand.
        StatisticsJobsTest.screen(main.get()).findViewById(R.id.record_blood_pressure).performClick();
        Intent started = shadowOf(main.get()).getNextStartedActivity();
        // Main is paused and stopped while the add screen is in front, as on a device. The
        // restart, start and resume at the end bring it back as on returning to the tab.
        main.pause().stop();
        BloodPressureManualEntryActivity add = Robolectric.buildActivity(BloodPressureManualEntryActivity.class, started).setup().get();
        idle();
        BloodPressureJobsTest.sleepAMillisecond();
        drag(add.getBinding().sysPicker, sys);
        drag(add.getBinding().diaPicker, dia);
        drag(add.getBinding().pulsePicker, pulse);
        // With null, the date input keeps the value the add screen gave it, so the reading is
        // stamped with the current time.
        if (at != null) BloodPressureJobsTest.pickDateAndTime(add.getBinding().dateInput, at);
        add.getBinding().saveButton.performClick();
        // Gives the save up to 50 idle passes to finish the add screen. The assertion then fails
        // at once instead of leaving the test waiting.
        for (int i = 0; i < 50 && !add.isFinishing(); i++) idle();
        assertTrue(add.isFinishing());
        main.restart().start().resume();
        idle();
    }

    @Test
    public void historyShowsAveragesExtremesBarsAndTheLatestReading() {
        ActivityController<MainActivity> main = StatisticsJobsTest.openStatistics();
        View screen = StatisticsJobsTest.screen(main.get());
        // Before any reading the history shows its placeholder.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.place_holder_layout_bp_history).getVisibility());
        record(main, 118, 76, 70, null);
        record(main, 134, 86, 90, null);
        screen = StatisticsJobsTest.screen(main.get());
        // Two readings: systolic (118 + 134) / 2 = 126, diastolic (76 + 86) / 2 = 81 and pulse (70
        // + 90) / 2 = 80. The min and max are the two readings themselves.
        assertEquals("126", text(screen, R.id.history_systolic_avg));
        assertEquals("118", text(screen, R.id.history_systolic_min));
        assertEquals("134", text(screen, R.id.history_systolic_max));
        assertEquals("81", text(screen, R.id.history_diastolic_avg));
        assertEquals("80", text(screen, R.id.history_pulse_avg));
        assertEquals("90", text(screen, R.id.history_pulse_max));
        RangeBarChart chart = screen.findViewById(R.id.chart2);
        assertEquals(View.VISIBLE, chart.getVisibility());
        // One bar per reading.
        assertEquals(2, chart.getData().getEntryCount());
        // Until a bar is tapped the latest reading (134/86) is shown. Tapping bar 0 shows the
        // first one.
        assertEquals("134/86", text(screen, R.id.bpm));
        BloodPressureJobsTest.tapBar(chart, 0);
        assertEquals("118/76", text(screen, R.id.bpm));
        RecyclerView periods = screen.findViewById(R.id.days_recyclerview_heart);
        // Six period choices. The first, the one loaded, is drawn at full alpha.
        assertEquals(6, periods.getAdapter().getItemCount());
        assertEquals(1f, periods.findViewHolderForAdapterPosition(0).itemView.getAlpha(), 0f);
    }

    @Test
    public void averageShowsDayMeansTheChartAndTheLastDaysReadingsWhichOpenTheirEditScreen() {
        ActivityController<MainActivity> main = StatisticsJobsTest.openStatistics();
        // Index 1 of the statistics screens is the average screen.
        StatisticsJobsTest.tap(main.get(), R.id.statistics_screens, 1);
        // Put two days back at 09:00, so it falls on another day than the two readings that
        // follow.
        record(main, 110, 70, 60, LocalDateTime.now().minusDays(2).withHour(9));
        record(main, 120, 80, 70, null);
        record(main, 140, 90, 80, null);
        View screen = StatisticsJobsTest.screen(main.get());
        // Means of the two days' means: systolic (130 + 110) / 2, diastolic (85 + 70) / 2, pulse (75 + 60) / 2.
        assertEquals("120", text(screen, R.id.avg_systolic));
        // The means are 77.5 and 67.5 but show as "77" and "67": the fraction is cut, not rounded
        // up.
        assertEquals("77", text(screen, R.id.avg_diatolic));
        assertEquals("67", text(screen, R.id.avg_pulse));
        RangeBarChart chart = screen.findViewById(R.id.chart2);
        // One bar per day that has readings: two days here.
        assertEquals(2, chart.getData().getEntryCount());
        // The selected day defaults to today, formatted dd MMM yyyy at the start of the label.
        assertTrue(text(screen, R.id.selected_date_history).startsWith(new java.text.SimpleDateFormat("dd MMM yyyy").format(new java.util.Date())));
        // Today's readings, newest first; one tapped opens its edit screen.
        RecyclerView timeline = screen.findViewById(R.id.timeline_recyclerview);
        // Only today's two readings are listed; the one from two days back is not.
        assertEquals(2, timeline.getAdapter().getItemCount());
        timeline.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        EditDeleteBloodPressureActivity edit = Robolectric.buildActivity(EditDeleteBloodPressureActivity.class, intent).setup().get();
        idle();
        // Newest first: position 0 is the 140/90 reading, and its edit screen opens with that
        // systolic value.
        assertEquals(140, edit.getBinding().systolicPicker.getValue());
        // Today's bar chosen twice lists the day in the same order both times.
        BloodPressureJobsTest.tapBar(chart, 0);
        BloodPressureJobsTest.tapBar(chart, 1);
        // The first listed item is kept and compared with equals after the same two taps repeat.
        Object first = ((app.health.history.TimelineAdapter) timeline.getAdapter()).items.get(0);
        BloodPressureJobsTest.tapBar(chart, 0);
        BloodPressureJobsTest.tapBar(chart, 1);
        assertEquals(first, ((app.health.history.TimelineAdapter) timeline.getAdapter()).items.get(0));
        // The oldest of the seven days counts from its midnight.
        record(main, 100, 60, 50, java.time.LocalDate.now().minusDays(7).atStartOfDay());
        // A third bar appears for the reading stamped at midnight seven days back.
        assertEquals(3, ((RangeBarChart) StatisticsJobsTest.screen(main.get()).findViewById(R.id.chart2)).getData().getEntryCount());
    }

    @Test
    public void comparisonSetsTheCurrentPeriodAgainstThePreviousOneForEachType() {
        ActivityController<MainActivity> main = StatisticsJobsTest.openStatistics();
        // Four days back, so it lands in the three days before the current three.
        record(main, 120, 80, 70, LocalDateTime.now().minusDays(4).withHour(9));
        record(main, 130, 84, 76, null);
        // Index 2 of the statistics screens is the comparison screen.
        StatisticsJobsTest.tap(main.get(), R.id.statistics_screens, 2);
        View screen = StatisticsJobsTest.screen(main.get());
        // Three days against the three before them, systolic first.
        assertEquals("130.0", text(screen, R.id.last_record));
        // "120.0" is the previous period's systolic and "+10.0" is 130 − 120. Systolic shows one
        // decimal, while diastolic below shows two.
        assertEquals("120.0", text(screen, R.id.last_seven_day_average));
        assertEquals("+10.0", text(screen, R.id.plus_minus));
        com.github.mikephil.charting.charts.LineChart chart = screen.findViewById(R.id.line_chart);
        // Two line data sets: the previous period's and the current one's.
        assertEquals(2, chart.getData().getDataSetCount());
        RecyclerView types = screen.findViewById(R.id.days_recyclerview_bp);
        // The second type row switches the screen to diastolic.
        types.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        assertEquals("Diastolic", text(screen, R.id.blood_pressure_comp_title));
        assertEquals("84.00", text(screen, R.id.last_record));
        assertEquals("80.00", text(screen, R.id.last_seven_day_average));
        assertEquals("+4.00", text(screen, R.id.plus_minus));
        // Data set 1 holds the current period; its first entry is today's diastolic, 84.
        assertEquals(84f, chart.getData().getDataSetByIndex(1).getEntryForIndex(0).getY(), 0f);
        // A longer range goes through the purchase check (it used to load unchecked).
        RecyclerView ranges = screen.findViewById(R.id.days_recyclerview);
        // Without the flag, the second range opens BuyAppActivity instead of loading.
        ranges.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        assertEquals(BuyAppActivity.class.getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
        InsightsFactory.putBoolean("buyed", true);
        ranges.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        // Seven days hold both readings; the seven before hold none.
        assertEquals("125.0", text(screen, R.id.last_record));
        assertEquals("", text(screen, R.id.last_seven_day_average));
        assertEquals("", text(screen, R.id.plus_minus));
        assertEquals(2, ((com.github.mikephil.charting.data.LineDataSet) chart.getData().getDataSetByIndex(1)).getEntryCount());
    }

    /** The purchase check: the first period is free; another opens BuyAppActivity, which answers unpaid. */
    @Test
    public void longerPeriodsOpenThePurchaseScreenUntilTheFlagIsSet() {
        ActivityController<MainActivity> main = StatisticsJobsTest.openStatistics();
        record(main, 120, 80, 70, null);
        // Ten days back is outside the first period, so the history average is 120 from today's
        // reading alone.
        record(main, 140, 90, 80, LocalDateTime.now().minusDays(10).withHour(9));
        View screen = StatisticsJobsTest.screen(main.get());
        assertEquals("120", text(screen, R.id.history_systolic_avg));
        RecyclerView periods = screen.findViewById(R.id.days_recyclerview_heart);
        periods.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        Intent buy = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(BuyAppActivity.class.getName(), buy.getComponent().getClassName());
        // The average is still 120 after the purchase screen opens, so the longer period did not
        // load.
        assertEquals("120", text(screen, R.id.history_systolic_avg));
        BuyAppActivity store = Robolectric.buildActivity(BuyAppActivity.class, buy).setup().get();
        store.findViewById(R.id.buy_app_button).performClick();
        // The buy button only shows the purchase_unavailable toast; the flag stays false.
        assertEquals(store.getString(R.string.purchase_unavailable), ShadowToast.getTextOfLatestToast());
        assertFalse(InsightsFactory.getBoolean("buyed"));
        store.findViewById(R.id.buy_app_close).performClick();
        assertTrue(store.isFinishing());
        // Only a test sets the flag; then the 14 days load.
        InsightsFactory.putBoolean("buyed", true);
        periods.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        // Once the flag is set, the 14 days include the ten-day-old reading: (120 + 140) / 2 =
        // 130.
        assertEquals("130", text(screen, R.id.history_systolic_avg));
    }
}
