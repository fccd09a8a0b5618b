/*
 * Builds an MPAndroidChart BarChart with the app's RoundedBarChartRenderer and glucose value
 * formatter, and lays it out at a fixed size. The chart is drawn onto a RecordingCanvas, and the
 * recorded paths, round rects and texts are compared with pixel positions from the chart's own
 * left-axis transformer. One test dispatches a touch, so the selection listener fills the selected
 * field and the next draw adds a highlight shape.
 */
package app.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import app.bloodglucose.GlucoseNumberFormatter;
import app.heartrate2.RoundedBarChartRenderer;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointD;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A BarChart with the app's rounded renderer and formatters installed as the heart-rate and glucose screens do. */
@RunWith(RobolectricTestRunner.class)
public class RoundedBarChartTest {
    /**
     * These are the data set's two colours, and the library cycles them by entry index. Bars 0, 1
     * and 2 therefore get LOW, HIGH and LOW.
     */
    private static final int LOW = Color.BLUE;
    private static final int HIGH = Color.RED;
    /**
     * Written by the listener that chart() installs, and set back to null by onNothingSelected.
     */
    private Entry selected;

    /**
     * Values become entries at x = 0, 1, 2 and so on. cornerRadius goes to the renderer, and
     * formatterType picks the value formatter's style.
     */
    private BarChart chart(int cornerRadius, int formatterType, float... values) {
        BarChart chart = new BarChart(RuntimeEnvironment.getApplication());
        // An exact 700 by 400 measure and layout give the view-port a real size. Value-to-pixel
        // transforms and drawing then work in real coordinates.
        chart.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 700, 400);
        List<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < values.length; i++) {
            // The entry data "reading i" lets a test tell which entry a tap selected.
            entries.add(new BarEntry(i, values[i], "reading " + i));
        }
        BarDataSet set = new BarDataSet(entries, "data");
        set.setColors(LOW, HIGH);
        BarData data = new BarData(set);
        data.setValueFormatter(new GlucoseNumberFormatter(formatterType));
        // Pins the left axis at 0, so a bar's bottom edge sits at the pixel of value 0.
        chart.getAxisLeft().setAxisMinimum(0f);
        chart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(Arrays.asList("Mon", "Tue", "Wed")));
        RoundedBarChartRenderer renderer = new RoundedBarChartRenderer(chart, chart.getAnimator(), chart.getViewPortHandler());
        renderer.cornerRadius = cornerRadius;
        chart.setRenderer(renderer);
        chart.setData(data);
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
        return chart;
    }

    private static RecordingCanvas draw(View view) {
        RecordingCanvas canvas = new RecordingCanvas();
        view.draw(canvas);
        return canvas;
    }

    @Test
    public void barsAreRoundedPathsFromZeroToTheValueInTheSetsColours() {
        BarChart chart = chart(20, 9, 80f, 120f, 95f);

        List<RecordingCanvas.Shape> bars = draw(chart).shapes("path");

        assertEquals(3, bars.size());
        assertEquals(Arrays.asList(LOW, HIGH, LOW), Arrays.asList(bars.get(0).color, bars.get(1).color, bars.get(2).color));
        // Expected pixels come from the transformer at x = 1, the middle bar of value 120. The 0.5
        // px tolerance absorbs rounding.
        MPPointD top = chart.getTransformer(YAxis.AxisDependency.LEFT).getPixelForValues(1f, 120f);
        MPPointD zero = chart.getTransformer(YAxis.AxisDependency.LEFT).getPixelForValues(1f, 0f);
        assertEquals(top.y, bars.get(1).rect.top, 0.5);
        assertEquals(zero.y, bars.get(1).rect.bottom, 0.5);
        assertEquals(top.x, bars.get(1).rect.centerX(), 0.5);
    }

    @Test
    public void tappedBarIsHighlightedWithThePaddedRoundRectOfTheRadius() {
        BarChart chart = chart(20, 9, 80f, 120f, 95f);
        // The point (2, 50) lies inside the third bar, which runs from 0 up to 95, so the tap
        // lands on it.
        MPPointD px = chart.getTransformer(YAxis.AxisDependency.LEFT).getPixelForValues(2f, 50f);
        long t = SystemClock.uptimeMillis();
        // A DOWN and an UP at the same point 40 ms apart are handled by the chart's touch listener
        // as a tap. The tap highlights the entry under it.
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, (float) px.x, (float) px.y, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, (float) px.x, (float) px.y, 0));

        assertEquals("reading 2", selected.getData());
        RecordingCanvas canvas = draw(chart);
        // Paths are recorded in entry order, so index 2 is the tapped bar.
        RecordingCanvas.Shape bar = canvas.shapes("path").get(2);
        List<RecordingCanvas.Shape> highlight = canvas.shapes("roundRect");
        assertEquals(1, highlight.size());
        assertEquals(20f, highlight.get(0).radius, 0f);
        // The highlight is expected 10 px wider than the bar on each side and 5 px above its top.
        assertEquals(bar.rect.left - 10f, highlight.get(0).rect.left, 0.5);
        assertEquals(bar.rect.right + 10f, highlight.get(0).rect.right, 0.5);
        assertEquals(bar.rect.top - 5f, highlight.get(0).rect.top, 0.5);
    }

    @Test
    public void valueAndAxisLabelsComeFromTheAppsFormatters() {
        // With formatter type 9, the values 1234.56 and 98.6 are expected as "1,235" and "99". The
        // x-axis formatter maps indices 0 and 1 to "Mon" and "Tue".
        assertTrue(draw(chart(0, 9, 1234.56f, 98.6f)).texts.containsAll(Arrays.asList("1,235", "99", "Mon", "Tue")));
        // Type 4 keeps one decimal: 5.55 is expected as "5.6".
        assertTrue(draw(chart(0, 4, 5.55f, 0.5f)).texts.containsAll(Arrays.asList("5.6", "0.5")));
    }
}
