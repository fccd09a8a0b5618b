/*
 * Checks how the glucose add screen, edit screen and dashboard turn a typed or stored reading into
 * one of four statuses, using tables of edge values. Each table row pairs a value string with a
 * status index into LABEL. assertStatus compares both the label text and the index of the visible
 * indicator against that row. Screens are reached through the glucose job tests' helpers, and a
 * unit or condition is changed by choosing row 1 of a sheet. After a unit change the same screens
 * are checked again with the mmol/l table.
 */
package com.example.myhealthhub.ui.blood_glucose;

import static com.example.myhealthhub.ui.blood_glucose.BloodGlucoseJobsTest.addReading;
import static com.example.myhealthhub.ui.blood_glucose.BloodGlucoseJobsTest.openAdd;
import static com.example.myhealthhub.ui.blood_glucose.BloodGlucoseJobsTest.openEdit;
import static com.example.myhealthhub.ui.blood_glucose.BloodGlucoseJobsTest.openHome;
import static com.example.myhealthhub.ui.blood_glucose.BloodGlucoseJobsTest.stored;
import static com.example.myhealthhub.ui.blood_pressure.BloodPressureJobsTest.chooseAndSave;
import static com.example.myhealthhub.ui.blood_pressure.BloodPressureJobsTest.idle;
import static com.example.myhealthhub.ui.blood_pressure.BloodPressureJobsTest.openSheet;
import static com.example.myhealthhub.ui.blood_pressure.BloodPressureRulesTest.shown;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.example.myhealthhub.ui.home.BloodGlucoseHomeActivity;
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.bloodglucose.StageAdapter;
import app.view.binding.BloodGlucoseBinding;
import app.view.binding.ManualAddGlucoseBinding;

/**
 * The rules the glucose jobs rest on: the four statuses at the edges of the default range (low
 * below 72, normal 72..99, pre-diabetes to 126, diabetes above), in mg/dl and, converted, in
 * mmol/l, as the add screen, the edit screen and the dashboard each classify a reading.
 */
@RunWith(RobolectricTestRunner.class)
public class BloodGlucoseRulesTest {

    /**
     * Indexed by the status number in the tables' second column, so this order must match the
     * order in which the four indicators are passed to shown.
     */
    private static final int[] LABEL = {R.string.low, R.string.normal, R.string.pre_diabetes, R.string.diabetes};

    /** {value, status}: each status's edges in mg/dl. */
    private static final String[][] MG_DL = {{"71.9", "0"}, {"72", "1"}, {"99", "1"}, {"99.1", "2"}, {"126", "2"}, {"126.1", "3"}};
    /** The same edges in mmol/l (the bounds divided by 18.0182: 4.00, 5.49, 6.99). */
    private static final String[][] MMOL_L = {{"3.9", "0"}, {"4.0", "1"}, {"5.4", "1"}, {"5.5", "2"}, {"6.9", "2"}, {"7.0", "3"}};

    @Before
    public void emptyTheStore() {
        // Reuses the glucose job tests' emptying of the shared store, so the dashboard test's
        // readings are the only ones stored.
        new BloodGlucoseJobsTest().emptyTheStore();
    }

    private static void assertStatus(String[] edge, TextView label, int indicator) {
        // The edge value is the failure message, so a broken edge names itself; for example
        // {"99.1", "2"} expects the text of R.string.pre_diabetes.
        assertEquals(edge[0], label.getContext().getString(LABEL[Integer.parseInt(edge[1])]), label.getText().toString());
        // The indicator index the caller passes must equal the same status number, so label and
        // indicator cannot disagree.
        assertEquals(edge[0], Integer.parseInt(edge[1]), indicator);
    }

    private static void assertAddScreenClassifies(ManualAddGlucoseBinding b, String[][] edges) {
        for (String[] edge : edges) {
            // The status is read back straight after setText, with no save and no idle, so the
            // screen must reclassify as the text changes.
            b.valueInput.setText(edge[0]);
            assertStatus(edge, b.statusText, shown(b.lowIndicator, b.normalIndicator, b.preDiabetesIndicator, b.diabetesIndicator));
            // The stage list's selected row must follow the same status index as the label.
            assertEquals(edge[0], Integer.parseInt(edge[1]), ((StageAdapter) b.stageList.getAdapter()).selectedPosition);
        }
    }

    @Test
    public void addScreenStatusAtTheEdgesInBothUnits() {
        ActivityController<BloodGlucoseHomeActivity> home = openHome();
        ManualAddBloodGlucoseActivity add = openAdd(home.get());
        assertAddScreenClassifies(add.binding, MG_DL);
        // Choosing row 1 of the unit sheet puts the add screen in mmol/l, and the same binding is
        // then fed the mmol/l edges.
        chooseAndSave(openSheet(add, add.binding.unitButton), 1);
        assertAddScreenClassifies(add.binding, MMOL_L);
    }

    /** Fasting (condition 1): pre-diabetes up to 125, diabetes from 126; 125.5 lies between them. */
    private static final String[] BETWEEN_BANDS = {"125.5", "2"};

    @Test
    public void addScreenGivesAValueBetweenTwoBandsTheLowerOne() {
        ActivityController<BloodGlucoseHomeActivity> home = openHome();
        ManualAddBloodGlucoseActivity add = openAdd(home.get());
        ManualAddGlucoseBinding b = add.binding;
        // Row 1 of the info sheet selects the fasting condition whose bands leave the gap that
        // BETWEEN_BANDS falls into.
        chooseAndSave(openSheet(add, b.infoButton), 1);
        b.valueInput.setText(BETWEEN_BANDS[0]);
        assertStatus(BETWEEN_BANDS, b.statusText, shown(b.lowIndicator, b.normalIndicator, b.preDiabetesIndicator, b.diabetesIndicator));
    }

    @Test
    public void editScreenStatusAtTheEdges() {
        ActivityController<BloodGlucoseHomeActivity> home = openHome();
        // The edit screen needs a stored reading to open; its value of 100 is replaced by every
        // edge typed below.
        addReading(home, "100");
        EditBloodGlucoseActivity edit = openEdit(home.get(), stored().get(0));
        ManualAddGlucoseBinding b = edit.binding;
        for (String[] edge : MG_DL) {
            b.glucoseInput.setText(edge[0]);
            // On the edit screen the value goes into glucoseInput and the status shows in
            // heartStateText, not in the add screen's fields.
            assertStatus(edge, b.heartStateText, shown(b.lowIndicator, b.normalIndicator, b.preDiabetesIndicator, b.diabetesIndicator));
        }
        chooseAndSave(openSheet(edit, b.infoButton), 1);
        b.glucoseInput.setText(BETWEEN_BANDS[0]);
        assertStatus(BETWEEN_BANDS, b.heartStateText, shown(b.lowIndicator, b.normalIndicator, b.preDiabetesIndicator, b.diabetesIndicator));
    }

    @Test
    public void dashboardStatusOfTheLatestReadingAtTheEdgesAndInTheOtherUnit() {
        ActivityController<BloodGlucoseHomeActivity> home = openHome();
        BloodGlucoseBinding b = home.get().getBloodGlucoseFragment().binding;
        for (String[] edge : MG_DL) {
            // Each edge is stored as a new reading, so the dashboard status reflects the one just
            // added while the earlier edges stay in the store.
            addReading(home, edge[0]);
            assertStatus(edge, b.bpmState, shown(b.hypotensiveArrow, b.normalArrow, b.elevatedArrow, b.hyperstageTwoArrow));
            assertEquals(edge[0], b.bpmState.getText().toString(), b.stateDashboard.getText().toString());
        }
        // Readings stored in mg/dl show converted once mmol/l is in use, and classify the same.
        ManualAddBloodGlucoseActivity add = openAdd(home.get());
        // The unit is saved from the add screen's sheet, and that screen is then finished without
        // saving a reading.
        chooseAndSave(openSheet(add, add.binding.unitButton), 1);
        add.finish();
        // Stopping and restarting the home screen makes the dashboard reload its numbers in the
        // new unit.
        home.pause().stop().restart().start().resume();
        idle();
        // The six stored edges sum to 594.1 mg/dl; 594.1 / 6 = 99.0167, and 99.0167 / 18.0182 =
        // 5.495, which shows as "5.5".
        assertEquals("5.5", b.lastSevenDayAverage.getText().toString()); // 99.02 mg/dl
        assertEquals("7.0", b.lastRecord.getText().toString()); // 126.1 mg/dl
        // 126.1 / 18.0182 = 6.998, shown as 7.0, which is still diabetes, matching the top mmol/l
        // edge.
        assertEquals(add.getString(R.string.diabetes), b.bpmState.getText().toString());
    }
}
