/*
 * Checks the blood-pressure RangeBarChart under Robolectric, set up as the helper chart() sets it
 * up. The tests cover the category colour of each bar, the bar geometry, tapping a bar on and off,
 * the axis and value labels, and drawing when only part of the data is visible. Each test builds
 * readings, draws onto a RecordingCanvas and compares the recorded shapes with pixel positions
 * obtained from the chart's own transformer.
 */
package app.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import app.bloodpressure.IntegerValueFormatter;
import app.chart.range.RangeBarChartData;
import app.chart.range.RangeBarEntry;
import app.chart.range.RangeDataSet;

import com.example.myhealthhub.ui.blood_pressure.BloodPressureItem;
import com.example.myhealthhub.ui.rangebarchart.RangeBarChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointD;

import formatter.RangeChartMarker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The blood-pressure range chart set up as BloodPressureFragment sets it up, on readings made here. */
@RunWith(RobolectricTestRunner.class)
public class RangeBarChartTest {
    /**
     * The formatter keeps this list itself, so labels added after the chart is built still appear
     * when the chart is drawn.
     */
    private final List<String> labels = new ArrayList<>();
    /**
     * Filled by the listener. Only selected is cleared on deselection; selectedHighlight keeps the
     * last highlight.
     */
    private Entry selected;
    private Highlight selectedHighlight;

    /**
     * Each row of readings is {systolic, diastolic}; row i becomes the bar at x = i.
     */
    private RangeBarChart chart(int[][] readings) {
        RangeBarChart chart = new RangeBarChart(RuntimeEnvironment.getApplication());
        chart.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 800, 400);
        chart.setScaleEnabled(false);
        chart.getAxisLeft().setDrawLabels(false);
        // A fixed 40–200 left axis keeps the pixel positions the tests compute independent of the
        // data.
        chart.getAxisLeft().setAxisMinimum(40f);
        chart.getAxisLeft().setAxisMaximum(200f);
        chart.getAxisRight().setEnabled(false);
        chart.getXAxis().setValueFormatter(new RangeChartMarker(labels));
        RangeDataSet set = new RangeDataSet();
        set.setValueFormatter(new IntegerValueFormatter(0));
        RangeBarChartData data = new RangeBarChartData(set);
        chart.setData(data);
        List<RangeBarEntry> entries = new ArrayList<>();
        for (int i = 0; i < readings.length; i++) {
            BloodPressureItem item = new BloodPressureItem();
            item.setSystolic(readings[i][0]);
            item.setDiastolic(readings[i][1]);
            // The entry is given the diastolic first and the systolic second; the bar geometry
            // test below checks that it spans between the two.
            entries.add(new RangeBarEntry(i, item.getDiastolic(), item.getSystolic(), item, ""));
        }
        set.setValues((List) entries);
        // The values are replaced after setData, so both notify calls are needed: they make the
        // chart recompute its data bounds instead of keeping those of the empty set.
        data.notifyDataChanged();
        chart.notifyDataSetChanged();
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                selected = e;
                selectedHighlight = h;
            }

            @Override
            public void onNothingSelected() {
                selected = null;
            }
        });
        return chart;
    }

    private static RecordingCanvas draw(View view) {
        RecordingCanvas canvas = new RecordingCanvas();
        view.draw(canvas);
        return canvas;
    }

    /**
     * A down and an up at the same point 50 ms apart, which the chart's touch handling takes as a
     * single tap.
     */
    private static void tap(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void eachReadingIsABarFromDiastolicToSystolicInItsCategoryColour() {
        // The six readings should give the six categories in order: 85/55 low, 110/70 normal,
        // 125/75 elevated, 135/85 high stage 1, 150/95 high stage 2 and 185/110 crisis.
        RangeBarChart chart = chart(new int[][] {{85, 55}, {110, 70}, {125, 75}, {135, 85}, {150, 95}, {185, 110}});
        RangeDataSet set = (RangeDataSet) chart.getRangeBarData().getDataSetByIndex(0);

        List<RecordingCanvas.Shape> bars = draw(chart).shapes("roundRect");

        assertEquals(Arrays.asList(set.colorLow, set.colorNormal, set.colorElevated, set.colorHighStage1,
                set.colorHighStage2, set.colorCrisis), colours(bars));
        // The bar at x = 4 is 150/95: its top must sit at the pixel of 150, its bottom at the
        // pixel of 95, and its centre at the pixel of x = 4, all within half a pixel.
        MPPointD top = chart.getTransformer(YAxis.AxisDependency.LEFT).getPixelForValues(4f, 150f);
        MPPointD bottom = chart.getTransformer(YAxis.AxisDependency.LEFT).getPixelForValues(4f, 95f);
        assertEquals(top.y, bars.get(4).rect.top, 0.5);
        assertEquals(bottom.y, bars.get(4).rect.bottom, 0.5);
        assertEquals(top.x, bars.get(4).rect.centerX(), 0.5);
    }

    @Test
    public void aDiastolicOfNinetyIsStageTwoWhateverTheBarBeforeIt() {
        // 125/90 and 100/90 are both expected to be stage 2, although 125/75 in the previous test
        // was elevated. So a diastolic of 90 decides the colour whatever the systolic or the bar
        // before it.
        RangeBarChart chart = chart(new int[][] {{110, 70}, {125, 90}, {100, 90}});
        RangeDataSet set = (RangeDataSet) chart.getRangeBarData().getDataSetByIndex(0);

        List<RecordingCanvas.Shape> bars = draw(chart).shapes("roundRect");

        assertEquals(Arrays.asList(set.colorNormal, set.colorHighStage2, set.colorHighStage2), colours(bars));
    }

    @Test
    public void tappingABarHighlightsItAndHandsItsReadingToTheListener() {
        RangeBarChart chart = chart(new int[][] {{118, 76}, {142, 92}, {121, 79}});
        // The point x = 1, y = 120 lies inside the second bar, which spans 92 to 142.
        MPPointD px = chart.getTransformer(YAxis.AxisDependency.LEFT).getPixelForValues(1f, 120f);

        tap(chart, (float) px.x, (float) px.y);

        RangeBarEntry entry = (RangeBarEntry) selected;
        assertEquals(142, entry.bloodPressureItem.getSystolic());
        assertEquals(92, entry.bloodPressureItem.getDiastolic());
        assertEquals(px.x, selectedHighlight.getXPx(), 0.5);
        // Once highlighted, the only rect drawn is the highlight overlay: black at alpha 60,
        // centred on the tapped bar.
        List<RecordingCanvas.Shape> overlay = draw(chart).shapes("rect");
        assertEquals(1, overlay.size());
        assertEquals(Color.BLACK, overlay.get(0).color);
        assertEquals(60, overlay.get(0).alpha);
        assertEquals(px.x, overlay.get(0).rect.centerX(), 0.5);

        // A second tap on the highlighted bar clears the highlight, and the listener's deselection
        // path resets selected.
        tap(chart, (float) px.x, (float) px.y);
        assertNull(chart.getHighlighted());
        assertNull(selected);
    }

    @Test
    public void labelsComeFromTheScreensListAndTheIntegerFormatter() {
        // The integer formatter is expected to print the values 185 and 121 without decimals.
        RangeBarChart chart = chart(new int[][] {{118, 76}, {185, 121}});
        labels.addAll(Arrays.asList("Mon", "Tue"));

        RecordingCanvas canvas = draw(chart);

        assertTrue(canvas.texts.containsAll(Arrays.asList("Mon", "Tue", "185", "121")));
        // x = 2 lies beyond the two labels, so its label is empty.
        assertEquals("", chart.getXAxis().getFormattedLabel(2f));
    }

    @Test
    public void onlyTheBarsInTheVisibleWindowAreDrawn() {
        int[][] readings = new int[10][];
        for (int i = 0; i < readings.length; i++) {
            // Ten readings with systolic 110 to 119, all with a diastolic of 70.
            readings[i] = new int[] {110 + i, 70};
        }
        RangeBarChart chart = chart(readings);
        chart.setMinimum(9f);
        chart.setMaximum(9f);
        // A window at most 7 units wide, scrolled to the last entry, so the start of the data
        // falls out of view.
        chart.setVisibleXRangeMaximum(7f);
        chart.moveToEntry(9);

        List<RecordingCanvas.Shape> bars = draw(chart).shapes("roundRect");

        assertTrue(chart.getLowestVisibleX() > 2f);
        assertEquals(chart.getXAxis().getAxisMaximum(), chart.getHighestVisibleX(), 0.01);
        MPPointD last = chart.getTransformer(YAxis.AxisDependency.LEFT).getPixelForValues(9f, 119f);
        assertEquals(last.x, bars.get(bars.size() - 1).rect.centerX(), 0.5);
        // A window 7 wide can still touch 8 whole-number x positions, hence at most 8 bars.
        assertTrue(bars.size() <= 8);
    }

    /**
     * Colours of the shapes in the order they were drawn.
     */
    private static List<Integer> colours(List<RecordingCanvas.Shape> shapes) {
        List<Integer> out = new ArrayList<>();
        for (RecordingCanvas.Shape s : shapes) {
            out.add(s.color);
        }
        return out;
    }
}
