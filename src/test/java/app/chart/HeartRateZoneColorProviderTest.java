/*
 * Checks under Robolectric that a bar chart built from HeartRateZoneColorProvider and
 * RoundedBarChartRenderer paints each bar in its heart-rate zone colour. It also checks that
 * highlighting the last bar hands that very entry to the selection listener. The chart is sized by
 * hand and drawn onto a RecordingCanvas, whose recorded shapes carry the colour of each bar.
 */
package app.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Color;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import app.heartrate2.HeartRateZoneColorProvider;
import app.heartrate2.RoundedBarChartRenderer;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The heart-rate stats chart: bars coloured by the heart rate each one carries, as HeartRateStatsFragment sets it up. */
@RunWith(RobolectricTestRunner.class)
public class HeartRateZoneColorProviderTest {
    /**
     * Passed to setColors in this order: low, normal, high.
     */
    private static final int LOW = Color.BLUE;
    private static final int NORMAL = Color.GREEN;
    private static final int HIGH = Color.RED;
    private Entry selected;

    @Test
    public void barsTakeTheColourOfTheirHeartRateAndTheLastBarCanBeSelected() {
        // The test expects 90 and 100 to be normal and 120 to be high (see the assertion below),
        // so a zone limit that moved 100 out of normal would fail here.
        List<Integer> rates = Arrays.asList(90, 120, 100);
        ArrayList<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < rates.size(); i++) {
            // Each bar sits at x = its index, has the rate as its height, and carries a "day i"
            // label as data.
            entries.add(new BarEntry(i, rates.get(i), "day " + i));
        }
        HeartRateZoneColorProvider set = new HeartRateZoneColorProvider("data", entries);
        // rateValues holds the same numbers as the entries' heights, so this test cannot tell
        // which of the two the colouring reads.
        set.rateValues = rates;
        set.setColors(LOW, NORMAL, HIGH);

        // The chart is never attached to a window, so measuring and laying it out at 700×400 is
        // what gives it a content area to draw into.
        BarChart chart = new BarChart(RuntimeEnvironment.getApplication());
        chart.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 700, 400);
        RoundedBarChartRenderer renderer = new RoundedBarChartRenderer(chart, chart.getAnimator(), chart.getViewPortHandler());
        renderer.cornerRadius = 30;
        chart.setRenderer(renderer);
        chart.setData(new BarData(set));
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                selected = e;
            }

            @Override
            public void onNothingSelected() {
                selected = null;
            }
        });

        RecordingCanvas canvas = new RecordingCanvas();
        chart.draw(canvas);
        // With this renderer, the three bars are expected to reach the canvas as path shapes, one
        // per bar, in x order.
        List<RecordingCanvas.Shape> bars = canvas.shapes("path");
        assertEquals(3, bars.size());
        assertEquals(Arrays.asList(NORMAL, HIGH, NORMAL), Arrays.asList(bars.get(0).color, bars.get(1).color, bars.get(2).color));

        // MPAndroidChart's highlightValue(x, dataSetIndex) also calls the listener, so x = 2
        // selects the third bar without a touch.
        chart.highlightValue(2f, 0);
        assertSame(entries.get(2), selected);
        assertEquals(1, chart.getHighlighted().length);
    }
}
