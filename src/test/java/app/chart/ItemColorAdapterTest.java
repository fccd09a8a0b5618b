/*
 * Checks that ItemColorAdapter colours glucose bars by the range each value falls in. drawnColors
 * builds one bar per value, draws the chart onto a RecordingCanvas and reads back the bar colours
 * in x order. The first test stores no unit and expects mg/dL limits. The second stores "mmol/l"
 * under bg_unit first.
 */
package app.chart;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import app.bloodglucose.ItemColorAdapter;
import app.insights.InsightsFactory;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Glucose bars coloured by the range each value falls in, in the unit the preferences name. */
@RunWith(RobolectricTestRunner.class)
public class ItemColorAdapterTest {
    /**
     * Four colours, handed to the set in order from the lowest range to the highest.
     */
    private static final List<Integer> COLORS = Arrays.asList(Color.BLUE, Color.GREEN, Color.YELLOW, Color.RED);

    private List<Integer> drawnColors(List<Float> values) {
        Context context = RuntimeEnvironment.getApplication();
        ArrayList<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < values.size(); i++) {
            entries.add(new BarEntry(i, values.get(i)));
        }
        // The values go in both as the entries' heights and as the constructor's list.
        ItemColorAdapter set = new ItemColorAdapter(context, entries, "", values, 0);
        set.setColors(COLORS);
        BarChart chart = new BarChart(context);
        chart.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 700, 400);
        chart.setData(new BarData(set));
        RecordingCanvas canvas = new RecordingCanvas();
        chart.draw(canvas);
        List<Integer> colors = new ArrayList<>();
        // The plain bar renderer records each bar as a rect shape.
        for (RecordingCanvas.Shape bar : canvas.shapes("rect")) {
            colors.add(bar.color);
        }
        return colors;
    }

    @Test
    public void mgPerDlValuesTakeTheirRangeColourWithSharedEdgesGoingToTheLowerRange() {
        // The values straddle each colour change: 60 is blue, 72 and 99 are green, 100 and 126 are
        // yellow, and 126.5 is red. So 126 still counts as yellow, while half a unit more reaches
        // red.
        assertEquals(Arrays.asList(Color.BLUE, Color.GREEN, Color.GREEN, Color.YELLOW, Color.YELLOW, Color.RED),
                drawnColors(Arrays.asList(60f, 72f, 99f, 100f, 126f, 126.5f)));
    }

    @Test
    public void mmolPerLitreValuesAreCheckedAgainstConvertedLimits() {
        // With the unit set to mmol/l, 3.5, 5.0, 6.0 and 8.0 each land in a different range, from
        // blue up to red.
        InsightsFactory.putString("bg_unit", "mmol/l");
        assertEquals(Arrays.asList(Color.BLUE, Color.GREEN, Color.YELLOW, Color.RED),
                drawnColors(Arrays.asList(3.5f, 5.0f, 6.0f, 8.0f)));
    }
}
