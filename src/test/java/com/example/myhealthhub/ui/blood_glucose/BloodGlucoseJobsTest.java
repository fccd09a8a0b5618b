/*
 * Runs the blood-glucose section's screens under Robolectric, from the Home tile onwards: the
 * dashboard, the add, edit and target-ranges screens, and their sheets. Helpers chain the way the
 * app does. openHome builds the home screen, and openAdd starts the add screen from the
 * dashboard's record button. saveAndReturn saves, hands the result back to home and cycles home's
 * lifecycle so the dashboard reloads. State shared between steps lives in the app-wide database,
 * emptied before each test, and in InsightsFactory preferences such as the unit, age and gender.
 */
package com.example.myhealthhub.ui.blood_glucose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.example.myhealthhub.ui.blood_pressure.BloodPressureJobsTest.assertSheetShows;
import static com.example.myhealthhub.ui.blood_pressure.BloodPressureJobsTest.chooseAndSave;
import static com.example.myhealthhub.ui.blood_pressure.BloodPressureJobsTest.dayCell;
import static com.example.myhealthhub.ui.blood_pressure.BloodPressureJobsTest.drag;
import static com.example.myhealthhub.ui.blood_pressure.BloodPressureJobsTest.idle;
import static com.example.myhealthhub.ui.blood_pressure.BloodPressureJobsTest.openSheet;
import static com.example.myhealthhub.ui.blood_pressure.BloodPressureJobsTest.openTile;
import static com.example.myhealthhub.ui.blood_pressure.BloodPressureJobsTest.pickDateAndTime;
import static com.example.myhealthhub.ui.blood_pressure.BloodPressureJobsTest.seeAllRemindersAndClose;
import static com.example.myhealthhub.ui.blood_pressure.BloodPressureJobsTest.sleepAMillisecond;
import static com.example.myhealthhub.ui.blood_pressure.BloodPressureJobsTest.tapBar;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.myhealthhub.ui.db.BloodGlucoseItem;
import com.example.myhealthhub.ui.home.BloodGlucoseHomeActivity;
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
import java.util.List;

import app.data.BloodGlucoseDao;
import app.database.AppDatabaseProvider;
import app.health.history.HistoryAdapter;
import app.insights.InsightsFactory;
import app.sync.ItemActionDelegate;
import app.view.binding.BloodGlucoseBinding;
import app.view.binding.ManualAddGlucoseBinding;

/** The blood-glucose section's jobs, each run from the Home tile as the app opens it. */
@RunWith(RobolectricTestRunner.class)
public class BloodGlucoseJobsTest {

    /** The database is one per process (AppDatabaseProvider), so each test starts it empty. */
    @Before
    public void emptyTheStore() {
        // The DAO is fetched only to reach its owner, the Room database cleared below.
        BloodGlucoseDao dao = AppDatabaseProvider.getBloodGlucoseDao(RuntimeEnvironment.getApplication());
        ((androidx.room.RoomDatabase) dao.owner).clearAllTables();
    }

    /** Home's blood-sugar tile -> the glucose home screen (its controller). */
    static ActivityController<BloodGlucoseHomeActivity> openHome() {
        // setup() takes the activity through create, start and resume with the tile's intent. The
        // idle() that follows comes before any test reads the screen.
        ActivityController<BloodGlucoseHomeActivity> bg =
                Robolectric.buildActivity(BloodGlucoseHomeActivity.class, openTile(R.id.blood_sugar_layout)).setup();
        idle();
        return bg;
    }

    /** The dashboard's record button opens the add screen for result 334; returns its intent. */
    static Intent recordIntent(BloodGlucoseHomeActivity home) {
        // The record button sits on the glucose fragment, so openHome must already have attached
        // that fragment.
        home.getBloodGlucoseFragment().binding.recordBloodGlucose.performClick();
        // The add screen must be the next activity started for a result. Its intent is returned so
        // the add screen is built with the very intent the result is later matched against.
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(ManualAddBloodGlucoseActivity.class.getName(), started.intent.getComponent().getClassName());
        return started.intent;
    }

    static ManualAddBloodGlucoseActivity openAdd(BloodGlucoseHomeActivity home) {
        // Because it is built from home's own request intent, add.getIntent() is the intent that
        // receiveResult matches.
        ManualAddBloodGlucoseActivity add = Robolectric.buildActivity(ManualAddBloodGlucoseActivity.class, recordIntent(home)).setup().get();
        idle();
        return add;
    }

    /** Saves what the add screen holds and hands its result back to the home screen, as the app does. */
    static void saveAndReturn(ActivityController<BloodGlucoseHomeActivity> home, ManualAddBloodGlucoseActivity add) {
        sleepAMillisecond(); // readings are keyed by their time
        add.binding.saveButton.performClick();
        // Idle rounds repeat, at most 50, until the add screen is finishing. The assert then fails
        // if it never finished.
        for (int i = 0; i < 50 && !add.isFinishing(); i++) idle();
        assertTrue(add.isFinishing());
        ShadowActivity shadowAdd = shadowOf(add);
        // Delivers the add screen's result code and data to home, as the answer to the request
        // made with that intent.
        shadowOf(home.get()).receiveResult(add.getIntent(), shadowAdd.getResultCode(), shadowAdd.getResultIntent());
        // Cycling home through pause, stop, restart, start and resume runs the callbacks of coming
        // back from the add screen. The dashboard then shows the new reading.
        home.pause().stop().restart().start().resume();
        idle();
    }

    /** The add job with a typed value (in the unit in use). */
    static ManualAddBloodGlucoseActivity addReading(ActivityController<BloodGlucoseHomeActivity> home, String value) {
        ManualAddBloodGlucoseActivity add = openAdd(home.get());
        // The text is read in whatever unit the screen currently uses.
        add.binding.valueInput.setText(value);
        saveAndReturn(home, add);
        return add;
    }

    static List<BloodGlucoseItem> stored() {
        return AppDatabaseProvider.getBloodGlucoseDao(RuntimeEnvironment.getApplication()).getAll();
    }

    @Test
    public void glucoseHomeShowsTodaysWeekItsInfoCardsAndLeadsOn() {
        BloodGlucoseHomeActivity home = openHome().get();
        // A fresh home screen selects today, and today's calendar cell shows the selected marker.
        assertEquals(LocalDate.now(), home.getSelectedDate());
        View todayCell = dayCell(home.binding.exSevenCalendar, home.getDayFormatter().format(LocalDate.now()));
        assertEquals(View.VISIBLE, todayCell.findViewById(R.id.exSevenSelectedView).getVisibility());
        RecyclerView cards = home.binding.recyclerViewInfo;
        assertEquals(4, cards.getAdapter().getItemCount());
        // Scrolling first gives position 2 a laid-out view holder.
        // findViewHolderForAdapterPosition returns null for one that is not laid out.
        cards.scrollToPosition(2);
        idle();
        // The third info card opens the sheet that explains diabetes.
        cards.findViewHolderForAdapterPosition(2).itemView.performClick();
        idle();
        assertSheetShows(home, R.string.what_is_diabetes);
        seeAllRemindersAndClose(home, home.binding, 4, 0, R.string.low_blood_sugar);
    }

    @Test
    public void aDayTappedInTheWeekLoadsThatDayIntoTheDashboard() {
        ActivityController<BloodGlucoseHomeActivity> controller = openHome();
        BloodGlucoseHomeActivity home = controller.get();
        addReading(controller, "110");
        LocalDate today = LocalDate.now();
        // Picks a day in the same week row as today: the next day when today starts the week,
        // otherwise the day before. That day has no readings.
        LocalDate other = today.getDayOfWeek() == com.kizitonwose.calendar.core.ExtensionsKt.firstDayOfWeekFromLocale() ? today.plusDays(1) : today.minusDays(1);
        dayCell(home.binding.exSevenCalendar, home.getDayFormatter().format(other)).performClick();
        idle();
        assertEquals(other, home.getSelectedDate());
        BloodGlucoseBinding b = home.getBloodGlucoseFragment().binding;
        // The expected label is the day formatted as "dd MMM" in the default locale and zone. The
        // records title begins with it and the second tab shows it.
        String label = new SimpleDateFormat("dd MMM").format(Date.from(other.atStartOfDay(ZoneId.systemDefault()).toInstant()));
        assertTrue(b.todaysRecords.getText().toString().startsWith(label));
        // With no readings that day, the placeholder shows and the average reads "--".
        assertEquals(View.VISIBLE, b.placeHolderLayoutTodays.getVisibility());
        assertEquals("--", b.todaysAverage.getText().toString());
        // The tab row names the loaded day.
        RecyclerView tabs = home.getBloodGlucoseFragment().requireView().findViewById(R.id.days_recyclerview);
        assertEquals(label, ((TextView) tabs.getChildAt(1).findViewById(R.id.choice_text)).getText().toString());
        // Back on today, the one reading saved at the start fills the day chart again.
        dayCell(home.binding.exSevenCalendar, home.getDayFormatter().format(today)).performClick();
        idle();
        assertEquals(View.VISIBLE, b.chartLayoutTodays.getVisibility());
        assertEquals(1, b.chart2.getData().getEntryCount());
    }

    @Test
    public void dashboardShowsTheLatestReadingItsStatusUnitChartsTabsAndATappedBar() {
        ActivityController<BloodGlucoseHomeActivity> controller = openHome();
        BloodGlucoseFragment dash = controller.get().getBloodGlucoseFragment();
        BloodGlucoseBinding b = dash.binding;
        // Before any reading, only the placeholder shows, with the default unit mg/dl.
        assertEquals(View.VISIBLE, b.placeHolderLayout.getVisibility());
        assertEquals("mg/dl", b.selectedUnitFirst.getText().toString());
        addReading(controller, "90");
        addReading(controller, "140");
        assertEquals(View.VISIBLE, b.chartLayout.getVisibility());
        // The latest reading, 140, shows with one decimal. The seven-day average is (90 + 140) / 2
        // = 115.0, while today's average shows two decimals, 115.00.
        assertEquals("140.0", b.lastRecord.getText().toString());
        assertEquals("115.0", b.lastSevenDayAverage.getText().toString());
        // 140 falls in the diabetes band of the default range, so both state labels say so and the
        // stage-two arrow shows.
        assertEquals(dash.getString(R.string.diabetes), b.stateDashboard.getText().toString());
        assertEquals(dash.getString(R.string.diabetes), b.bpmState.getText().toString());
        assertEquals(View.VISIBLE, b.hyperstageTwoArrow.getVisibility());
        // chart1 holds the last seven days and chart2 holds today. Both readings are from today,
        // so each chart has 2 entries.
        assertEquals(2, b.chart1.getData().getEntryCount());
        assertEquals(2, b.chart2.getData().getEntryCount());
        assertEquals("115.00", b.todaysAverage.getText().toString());

        // Week/day tabs: both there, the week picked; tapping one reloads its chart.
        RecyclerView tabs = dash.requireView().findViewById(R.id.days_recyclerview);
        assertEquals(2, tabs.getChildCount());
        assertEquals("Week", ((TextView) tabs.getChildAt(0).findViewById(R.id.choice_text)).getText().toString());
        // The second tab becomes selected, and today's two readings still fill chart2.
        tabs.getChildAt(1).performClick();
        idle();
        assertTrue(tabs.getChildAt(1).isSelected());
        assertEquals(2, b.chart2.getData().getEntryCount());

        // Chart-type icons: the line picks the line chart (of the week, which holds yesterday's
        // reading too), the bars bring the bar chart back.
        ManualAddBloodGlucoseActivity yesterday = openAdd(controller.get());
        yesterday.binding.valueInput.setText("100");
        pickDateAndTime(yesterday.binding.dateText, LocalDateTime.now().minusDays(1));
        saveAndReturn(controller, yesterday);
        RecyclerView icons = dash.requireView().findViewById(R.id.image_recyclerview);
        assertEquals(2, icons.getChildCount());
        // Icon 1 of the week row picks the line chart: the week bar chart hides and getUseBarChart
        // turns false.
        icons.getChildAt(1).performClick();
        idle();
        assertFalse(dash.getUseBarChart());
        assertEquals(View.VISIBLE, b.lineChart.getVisibility());
        assertEquals(View.GONE, b.chart1.getVisibility());
        assertEquals(3, b.lineChart.getData().getEntryCount());
        RecyclerView dayIcons = dash.requireView().findViewById(R.id.image_recyclerview_todays);
        // Icon 0 of the day row brings the bar chart back. One flag serves both icon rows, so it
        // turns true again.
        dayIcons.getChildAt(0).performClick();
        idle();
        assertTrue(dash.getUseBarChart());
        assertEquals(View.VISIBLE, b.chart2.getVisibility());

        // A bar tapped shows its reading.
        tapBar(b.chart2, 0);
        // Bar 0 of today's chart is the first reading saved, 90, which falls in the normal band.
        assertTrue(b.secondMarkerValue.getText().toString().startsWith("90.0"));
        assertEquals(dash.getString(R.string.normal), b.secondMarkerState.getText().toString());
    }

    @Test
    public void addScreenTypesSheetsAndDateIntoTheSavedReadingAndTheDashboardShowsIt() {
        ActivityController<BloodGlucoseHomeActivity> controller = openHome();
        BloodGlucoseHomeActivity home = controller.get();
        ManualAddBloodGlucoseActivity add = openAdd(home);
        ManualAddGlucoseBinding b = add.binding;
        // The add screen starts at 80.0 in the default unit, rated normal.
        assertEquals("80.0", b.valueInput.getText().toString());
        assertEquals(add.getString(R.string.normal), b.statusText.getText().toString());
        // The status follows the typing.
        b.valueInput.setText("60");
        // 60 rates low and shows the low indicator; 150 rates diabetes under the default range.
        assertEquals(add.getString(R.string.low), b.statusText.getText().toString());
        assertEquals(View.VISIBLE, b.lowIndicator.getVisibility());
        b.valueInput.setText("150");
        assertEquals(add.getString(R.string.diabetes), b.statusText.getText().toString());
        // The activity sheet names the label.
        chooseAndSave(openSheet(add, b.labelText), 1);
        assertEquals(add.getResources().getStringArray(R.array.activity_states)[1], b.labelText.getText().toString());
        // Condition: "After eating" has its own range, in which 150 is pre-diabetes.
        String[] conditions = add.getResources().getStringArray(R.array.condition_bl_array);
        // rangeLabelText shows the chosen condition, and the status is recomputed with that
        // condition's range.
        chooseAndSave(openSheet(add, b.infoButton), 3);
        assertEquals(conditions[3], b.rangeLabelText.getText().toString());
        assertEquals(add.getString(R.string.pre_diabetes), b.statusText.getText().toString());
        // Notes, gender, age.
        chooseAndSave(openSheet(add, b.notesText), 1);
        // The note comes from the sheet's choice, so it is kept for comparison with the saved row
        // and the edit screen.
        String note = b.notesText.getText().toString();
        assertTrue(note.length() > 0);
        chooseAndSave(openSheet(add, b.genderText), 1);
        String female = add.getResources().getStringArray(R.array.male_female_array)[1];
        assertEquals(female, b.genderText.getText().toString());
        View ageSheet = openSheet(add, b.ageText);
        // The age picker is set to 47 before saving with choice -1. The age is then also found
        // under the preferences key "age".
        drag((android.widget.NumberPicker) ageSheet.findViewById(R.id.number_picker), 47);
        chooseAndSave(ageSheet, -1);
        assertEquals(47, InsightsFactory.getInt("age", 0));
        // Date and time.
        LocalDateTime at = LocalDateTime.of(LocalDate.now().minusDays(1), LocalTime.of(9, 30));
        // Yesterday at 9:30 local time. The saved reading must keep exactly this time, compared
        // through the system zone.
        pickDateAndTime(b.dateText, at);
        saveAndReturn(controller, add);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        assertEquals(add.getString(R.string.data_added), ShadowToast.getTextOfLatestToast());
        // Result 334 reaches the dashboard, which asks to rate the app.
        assertEquals(add.getString(R.string.rate_app_message),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());

        // Every value entered above comes back from the stored row, with the unit in force when
        // saving, mg/dl.
        BloodGlucoseItem saved = stored().get(0);
        assertEquals(150f, saved.getValue(), 0f);
        assertEquals(add.getString(R.string.pre_diabetes), saved.getHeartState());
        assertEquals(conditions[3], saved.getState());
        assertEquals(note, saved.getNotes());
        assertEquals(female, saved.getGender());
        assertEquals(47, saved.getAge());
        assertEquals("mg/dl", saved.getUnit());
        assertEquals(at, LocalDateTime.ofInstant(saved.getTime().toInstant(), ZoneId.systemDefault()));
        // The dashboard's last seven days hold it.
        BloodGlucoseBinding dash = home.getBloodGlucoseFragment().binding;
        // Only this reading is stored, so the seven-day average is 150.0 and the week chart has
        // one entry.
        assertEquals("150.0", dash.lastSevenDayAverage.getText().toString());
        assertEquals(1, dash.chart1.getData().getEntryCount());
        // Its edit screen shows it as saved, in its own unit and condition, whatever the settings
        // say now.
        InsightsFactory.putString("bg_unit", "mmol/l");
        InsightsFactory.putString("gender", add.getString(R.string.male));
        ManualAddGlucoseBinding e = openEdit(home, saved).binding;
        assertEquals(add.getString(R.string.pre_diabetes), e.heartStateText.getText().toString());
        assertEquals(conditions[3], e.rangeStateText.getText().toString());
        assertEquals(note, e.notesText.getText().toString());
        assertEquals(female, e.genderText.getText().toString());
        assertEquals("mg/dl", e.unitText.getText().toString());
        assertTrue(e.ageText.getText().toString().contains("47"));
    }

    @Test
    public void theUnitSheetSwitchesToMmolAndTheChecksKeepBadValuesOut() {
        ActivityController<BloodGlucoseHomeActivity> controller = openHome();
        ManualAddBloodGlucoseActivity add = openAdd(controller.get());
        ManualAddGlucoseBinding b = add.binding;
        // Each case pairs an input with the name of the toast string expected, and getIdentifier
        // resolves the name. Empty input, 17 and 631 are all refused in mg/dl.
        String[][] cases = {{"", "value_should_not_be_empty"}, {"17", "please_input_a_valid_number_mg_dl"}, {"631", "please_input_a_valid_number_mg_dl"}};
        for (String[] c : cases) {
            b.valueInput.setText(c[0]);
            b.saveButton.performClick();
            idle();
            // A refused value keeps the screen open.
            assertFalse(add.isFinishing());
            assertEquals(add.getString(add.getResources().getIdentifier(c[1], "string", add.getPackageName())), ShadowToast.getTextOfLatestToast());
        }
        View units = openSheet(add, b.unitButton);
        // Choice 1 of the unit sheet is mmol/l. It shows on the screen and is stored under
        // bg_unit.
        chooseAndSave(units, 1);
        assertEquals("mmol/l", b.unitText.getText().toString());
        assertEquals("mmol/l", InsightsFactory.getString("bg_unit", ""));
        // 36 is refused in mmol/l with the mmol message, and nothing is stored.
        b.valueInput.setText("36");
        b.saveButton.performClick();
        idle();
        assertEquals(add.getString(R.string.please_input_a_valid_number_mmmol), ShadowToast.getTextOfLatestToast());
        assertEquals(0, stored().size());
        // 6.0 mmol/l is about 108 mg/dl: pre-diabetes in the default range.
        b.valueInput.setText("6.0");
        assertEquals(add.getString(R.string.pre_diabetes), b.statusText.getText().toString());
        // Saving 6.0 stores one row, and the dashboard rates it pre-diabetes.
        saveAndReturn(controller, add);
        assertEquals(1, stored().size());
        assertEquals(add.getString(R.string.pre_diabetes), controller.get().getBloodGlucoseFragment().binding.bpmState.getText().toString());
        // A dashboard opened now names the unit.
        BloodGlucoseBinding dash = openHome().get().getBloodGlucoseFragment().binding;
        assertEquals("mmol/l", dash.selectedUnitFirst.getText().toString());
        // The last record shows 6.0, in the unit now in use.
        assertEquals("6.0", dash.lastRecord.getText().toString());
    }

    /** The edit screen as the app's history list starts it (ItemActionDelegate, extra "bg_item"). */
    static EditBloodGlucoseActivity openEdit(BloodGlucoseHomeActivity home, BloodGlucoseItem item) {
        // The delegate is given an adapter over an empty list and map. It starts the edit screen
        // from home, and the test builds the screen from that started intent.
        new ItemActionDelegate(1, new HistoryAdapter(home, new ArrayList(), new LinkedHashMap(), 0)).onItem(item);
        EditBloodGlucoseActivity edit = Robolectric.buildActivity(EditBloodGlucoseActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        idle();
        return edit;
    }

    @Test
    public void editSavesTheChangedValueAndDateAndDeleteRemovesTheReadingAndCloses() {
        ActivityController<BloodGlucoseHomeActivity> controller = openHome();
        BloodGlucoseHomeActivity home = controller.get();
        addReading(controller, "95");
        EditBloodGlucoseActivity edit = openEdit(home, stored().get(0));
        // The stored 95 shows with one decimal.
        assertEquals("95.0", edit.binding.glucoseInput.getText().toString());
        edit.binding.glucoseInput.setText("180");
        // The state label follows the typed value: 180 rates diabetes.
        assertEquals(edit.getString(R.string.diabetes), edit.binding.heartStateText.getText().toString());
        LocalDateTime at = LocalDateTime.of(LocalDate.now().minusDays(2), LocalTime.of(7, 15));
        pickDateAndTime(edit.binding.dateText, at);
        edit.binding.saveButton.performClick();
        idle();
        assertEquals(edit.getString(R.string.data_updated), ShadowToast.getTextOfLatestToast());
        List<BloodGlucoseItem> all = stored();
        // Value and time both changed, yet there is still one row, so the edit updated the reading
        // rather than adding one.
        assertEquals(1, all.size());
        assertEquals(180f, all.get(0).getValue(), 0f);
        assertEquals(edit.getString(R.string.diabetes), all.get(0).getHeartState());
        assertEquals(at, LocalDateTime.ofInstant(all.get(0).getTime().toInstant(), ZoneId.systemDefault()));

        // Delete asks first. The dialog's request_permission button confirms, then up to 20 idle
        // rounds run until the screen is finishing.
        edit.binding.deleteButton.performClick();
        idle();
        android.app.Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.findViewById(R.id.request_permission).performClick();
        for (int i = 0; i < 20 && !edit.isFinishing(); i++) idle();
        assertTrue(edit.isFinishing());
        assertEquals(0, stored().size());
        assertEquals(edit.getString(R.string.data_deleted), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void targetRangesFromTheAddScreenSwitchAndEditARangeWhichTheStatusThenUses() {
        ActivityController<BloodGlucoseHomeActivity> controller = openHome();
        ManualAddBloodGlucoseActivity add = openAdd(controller.get());
        // The label button opens the target-ranges screen.
        add.binding.labelButton.performClick();
        Intent intent = shadowOf(add).getNextStartedActivity();
        assertEquals(TargetRangesActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<TargetRangesActivity> rangesController = Robolectric.buildActivity(TargetRangesActivity.class, intent).setup();
        TargetRangesActivity ranges = rangesController.get();
        idle();
        RecyclerView list = ranges.findViewById(R.id.target_ranges_recyclerview);
        String[] conditions = ranges.getResources().getStringArray(R.array.condition_bl_array);
        // There is one row per entry of condition_bl_array.
        assertEquals(conditions.length, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(conditions[0], ((TextView) first.findViewById(R.id.heading)).getText().toString());
        // The default range's low band reads below 72.
        assertEquals("<72", ((TextView) first.findViewById(R.id.low_range)).getText().toString());
        // The switch turns a range off (its values hide) and back on; the flag is stored.
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        // Switching row 1 off hides its range values and stores the row as disabled; switching it
        // again enables it.
        second.findViewById(R.id.switch_btn).performClick();
        idle();
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.range_layout).getVisibility());
        assertFalse(com.bumptech.glide.d_2.p(ranges).get(1).enabled);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.switch_btn).performClick();
        idle();
        assertTrue(com.bumptech.glide.d_2.p(ranges).get(1).enabled);
        // Editing the default range: normal now ends at 85, diabetes starts at 110.
        first.findViewById(R.id.range_layout).performClick();
        idle();
        View sheet = ranges.getSupportFragmentManager().getFragments().get(0).requireView();
        ((TextView) sheet.findViewById(R.id.bp_normal_end)).setText("85");
        ((TextView) sheet.findViewById(R.id.bp_dia_range)).setText("110");
        // After saving, the row shows normal from 72 to 85 and diabetes above 110.
        sheet.findViewById(R.id.save_state).performClick();
        idle();
        assertEquals("72~85", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.normal_range)).getText().toString());
        assertEquals(">110", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.diabeted_range)).getText().toString());
        ranges.findViewById(R.id.close).performClick();
        assertTrue(ranges.isFinishing());
        // The add screen opened now classifies with the edited bounds: 90 is pre-diabetes, 120 diabetes.
        ManualAddBloodGlucoseActivity again = openAdd(controller.get());
        // 90 now lies above the normal end of 85 and below 110, so it rates pre-diabetes. 120 is
        // above 110, so it rates diabetes.
        again.binding.valueInput.setText("90");
        assertEquals(again.getString(R.string.pre_diabetes), again.binding.statusText.getText().toString());
        again.binding.valueInput.setText("120");
        assertEquals(again.getString(R.string.diabetes), again.binding.statusText.getText().toString());
        // The saved 120 reaches the dashboard, whose state labels also use the edited range.
        saveAndReturn(controller, again);
        BloodGlucoseBinding dash = controller.get().getBloodGlucoseFragment().binding;
        assertEquals(again.getString(R.string.diabetes), dash.stateDashboard.getText().toString());
        assertEquals(again.getString(R.string.diabetes), dash.bpmState.getText().toString());
    }
}
