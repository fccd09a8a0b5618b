/*
 * Robolectric tests that check blood-pressure readings are sorted into the six categories at their
 * boundaries, on each screen that shows one. Before each test the store is emptied through
 * BloodPressureJobsTest, and its helpers open the screens, set the pickers and add readings. Each
 * EDGES row is checked against the shared LABEL and COLOUR tables by position. Further tests cover
 * which sheet each edit-screen control opens, that dismissing the delete dialog keeps the reading,
 * and how the charts count readings by day and week.
 */
package com.example.myhealthhub.ui.blood_pressure;

import static com.example.myhealthhub.ui.blood_pressure.BloodPressureJobsTest.addReading;
import static com.example.myhealthhub.ui.blood_pressure.BloodPressureJobsTest.drag;
import static com.example.myhealthhub.ui.blood_pressure.BloodPressureJobsTest.idle;
import static com.example.myhealthhub.ui.blood_pressure.BloodPressureJobsTest.openEdit;
import static com.example.myhealthhub.ui.blood_pressure.BloodPressureJobsTest.openHome;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.myhealthhub.ui.blood_glucose.BloodPressureManualEntryActivity;
import com.example.myhealthhub.ui.home.BloodPressureHomeActivity;
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.database.AppDatabaseProvider;
import app.view.binding.BloodPressureManualAddBinding;
import databinding.BloodPressureBinding;

/**
 * The rules the blood-pressure jobs rest on: the six categories at their edges, as the add screen,
 * the edit screen and the dashboard's status card each classify a reading.
 */
@RunWith(RobolectricTestRunner.class)
public class BloodPressureRulesTest {

    /** Category i: its label, its colour; its arrow/stage row is the i-th of six, low to crisis. */
    private static final int[] LABEL = {R.string.hypotension, R.string.normal, R.string.elevated,
            R.string.hypertension_stage_one, R.string.hypertension_stage_two, R.string.hypertensive};
    private static final int[] COLOUR = {R.color.hypotension_color, R.color.bp_normal_color, R.color.bp_elevated_color,
            R.color.hypertension_stage_one, R.color.hypertension_stage_two, R.color.hypertensive};

    /** {systolic, diastolic, category}: each category's edges, and each value that alone decides. */
    private static final int[][] EDGES = {
            {89, 70, 0}, {150, 59, 0},
            {90, 60, 1}, {119, 79, 1},
            {120, 79, 2}, {129, 79, 2},
            {130, 79, 3}, {119, 80, 3}, {139, 89, 3},
            {140, 60, 4}, {90, 90, 4}, {180, 120, 4},
            {181, 60, 5}, {90, 121, 5},
    };

    /**
     * Uses a new BloodPressureJobsTest instance so leftover readings cannot change getAll().get(0)
     * or the dashboard's latest reading.
     */
    @Before
    public void emptyTheStore() {
        new BloodPressureJobsTest().emptyTheStore();
    }

    /**
     * Returns the index of the one visible view, or -1 if none is visible. Callers must pass the
     * views in LABEL order, low to crisis, so the index is the category number.
     */
    public static int shown(View... arrows) {
        int shown = -1;
        for (int i = 0; i < arrows.length; i++) {
            if (arrows[i].getVisibility() == View.VISIBLE) {
                // A second visible view fails this check, because shown is no longer -1 by then.
                assertEquals("only one category shows", -1, shown);
                shown = i;
            }
        }
        return shown;
    }

    /**
     * Checks the label's text and colour against the expected category in edge[2], then checks the
     * screen's own category index and the visible arrow. The message reads like "130/79", so a
     * failure names the reading.
     */
    private static void assertCategory(int[] edge, int category, TextView label, int arrowShown) {
        String at = edge[0] + "/" + edge[1];
        assertEquals(at, label.getContext().getString(LABEL[edge[2]]), label.getText().toString());
        assertEquals(at, ContextCompat.getColor(label.getContext(), COLOUR[edge[2]]), label.getCurrentTextColor());
        assertEquals(at, edge[2], category);
        assertEquals(at, edge[2], arrowShown);
    }

    /**
     * Opens the add screen the way the dashboard does, by clicking its record button.
     */
    @Test
    public void addScreenStatusAndStageLegendFollowThePickers() {
        ActivityController<BloodPressureHomeActivity> home = openHome();
        home.get().bloodPressureFragment.getBinding().getRecord_blood_pressure().performClick();
        BloodPressureManualEntryActivity add = Robolectric.buildActivity(BloodPressureManualEntryActivity.class,
                shadowOf(home.get()).getNextStartedActivityForResult().intent).setup().get();
        BloodPressureManualAddBinding b = add.getBinding();
        // Both pickers are set before the reading is checked, so each row is judged as a full
        // systolic/diastolic pair.
        for (int[] edge : EDGES) {
            drag(b.sysPicker, edge[0]);
            drag(b.diaPicker, edge[1]);
            assertCategory(edge, add.getUnitAdapter().selectedPosition, b.statusLabel, shown(b.hypotensionGroup,
                    b.normalGroup, b.elevatedGroup, b.stageOneGroup, b.stageTwoGroup, b.hypertensiveGroup));
            assertEquals(add.getString(LABEL[edge[2]]), add.getStatusText());
            // Lets the stage list lay out first; findViewHolderForAdapterPosition returns null for
            // rows that have not been laid out yet.
            idle();
            for (int row = 0; row < 6; row++) {
                View stage = b.stagesRecycler.findViewHolderForAdapterPosition(row).itemView;
                assertEquals(add.getString(LABEL[row]), ((TextView) stage.findViewById(R.id.title_stage)).getText().toString());
                // Only the current category's row is fully opaque. For {130, 79, 3}, row 3 has
                // alpha 1 and the other five have 0.5.
                assertEquals(row == edge[2] ? 1f : 0.5f, stage.findViewById(R.id.stage_item_layout).getAlpha(), 0f);
            }
        }
    }

    /**
     * The edit screen needs a stored reading to open, so one is added first. Its pickers and
     * indicators sit under different binding names than on the add screen.
     */
    @Test
    public void editScreenClassifiesTheSameEdges() {
        ActivityController<BloodPressureHomeActivity> home = openHome();
        addReading(home, 118, 76, 70);
        EditDeleteBloodPressureActivity edit = openEdit(home.get(),
                AppDatabaseProvider.getBloodPressureDao(home.get()).getAll().get(0));
        BloodPressureManualAddBinding b = edit.getBinding();
        for (int[] edge : EDGES) {
            drag(b.systolicPicker, edge[0]);
            drag(b.diastolicPicker, edge[1]);
            assertCategory(edge, edit.getAdapter().selectedPosition, b.stateText, shown(b.hypotensionIndicator,
                    b.normalIndicator, b.elevatedIndicator, b.stageOneIndicator, b.stageTwoIndicator, b.hypertensiveIndicator));
            assertEquals(edit.getString(LABEL[edge[2]]), edit.getState());
        }
    }

    /**
     * Each reading is added on top of the earlier ones, and the card is expected to show the
     * newest one's systolic value and category.
     */
    @Test
    public void dashboardStatusCardShowsTheLatestReadingsCategory() {
        ActivityController<BloodPressureHomeActivity> home = openHome();
        BloodPressureFragment dash = home.get().bloodPressureFragment;
        for (int[] edge : EDGES) {
            addReading(home, edge[0], edge[1], 70);
            BloodPressureBinding b = dash.getBinding();
            assertEquals(String.valueOf(edge[0]), b.getSystolic_avg().getText().toString());
            assertEquals(dash.getString(LABEL[edge[2]]), b.getState_dashboard().getText().toString());
            // The dashboard has no category index of its own, so edge[2] is passed in and only the
            // label, colour and arrow are really tested here.
            assertCategory(edge, edge[2], b.getBpm_state(), shown(b.getHypotensive_arrow(), b.getNormal_arrow(),
                    b.getElevated_arrow(), b.getHyper_stage_one_arrow(), b.getHyperstage_two_arrow(), b.getHypertensive_arrow()));
        }
    }

    /**
     * Each control is paired by index with the sheet class it should open.
     */
    @Test
    public void editScreenControlsOpenTheSheetTheirLabelsName() {
        ActivityController<BloodPressureHomeActivity> home = openHome();
        addReading(home, 118, 76, 70);
        EditDeleteBloodPressureActivity edit = openEdit(home.get(),
                AppDatabaseProvider.getBloodPressureDao(home.get()).getAll().get(0));
        BloodPressureManualAddBinding b = edit.getBinding();
        View[] controls = {b.activityText, b.notesText, b.genderText, b.ageText, b.systolicInfoButton, b.diastolicInfoButton};
        Class<?>[] sheets = {manualadd.GlucoseEntryDialog.class, manualadd.NotesBottomSheet.class, manualadd.GenderBottomSheet.class,
                manualadd.AgeBottomSheet.class, app.bloodglucose.UnitBottomSheet.class, app.bloodglucose.ConditionBottomSheet.class};
        for (int i = 0; i < controls.length; i++) {
            controls[i].performClick();
            idle();
            java.util.List<androidx.fragment.app.Fragment> shown = edit.getSupportFragmentManager().getFragments();
            // Sheets from earlier clicks stay in the fragment manager, so only the last fragment,
            // the one just opened, is compared.
            assertEquals(sheets[i], shown.get(shown.size() - 1).getClass());
        }
    }

    /**
     * The delete dialog is opened again for each of the two buttons. After either one, the dialog
     * must be gone, the edit screen still open and the single reading still stored.
     */
    @Test
    public void deleteCancelledOrClosedKeepsTheReading() {
        ActivityController<BloodPressureHomeActivity> home = openHome();
        addReading(home, 118, 76, 70);
        EditDeleteBloodPressureActivity edit = openEdit(home.get(),
                AppDatabaseProvider.getBloodPressureDao(home.get()).getAll().get(0));
        for (int button : new int[] {R.id.open_settings, R.id.close}) {
            edit.getBinding().deleteButton.performClick();
            idle();
            android.app.Dialog ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            ask.findViewById(button).performClick();
            idle();
            assertEquals(false, ask.isShowing());
            assertEquals(false, edit.isFinishing());
            assertEquals(1, AppDatabaseProvider.getBloodPressureDao(home.get()).getAll().size());
        }
    }

    /**
     * The week starts on the locale's first day of the week.
     */
    @Test
    public void weekChartCountsFromTheWeeksFirstMidnightAndTheDayChartOnlyTheDay() {
        ActivityController<BloodPressureHomeActivity> home = openHome();
        java.time.LocalDate today = java.time.LocalDate.now();
        java.time.LocalDate weekStart = today.with(java.time.temporal.TemporalAdjusters.previousOrSame(
                com.kizitonwose.calendar.core.ExtensionsKt.firstDayOfWeekFromLocale()));
        // The fifth argument sets the reading's time. A reading at the week's first midnight falls
        // inside the week, while one a minute earlier falls in the week before.
        addReading(home, 101, 61, 60, weekStart.atStartOfDay());
        addReading(home, 102, 62, 60, weekStart.minusDays(1).atTime(23, 59));
        addReading(home, 103, 63, 60);
        BloodPressureBinding b = home.get().bloodPressureFragment.getBinding();
        // The week chart counts the midnight reading and the reading at the current time, but not
        // the one from the evening before.
        assertEquals(2, b.chart2.getData().getEntryCount());
        // The day chart counts only today's readings. When today is the first day of the week, the
        // midnight reading is also today's, which gives 2.
        assertEquals(today.equals(weekStart) ? 2 : 1, b.chart3.getData().getEntryCount());
        // The expected 102 matches the mean of all three systolic values: (101 + 102 + 103) / 3 =
        // 102.
        assertEquals("102", b.getLast_seven_days_systolic_avg().getText().toString());
    }
}
