/*
 * Runnable that selects the last bar of chart2 or chart3 and lines up that chart's marker with it.
 * It reads the chart and its data from the fragment's binding when run, takes the entry at the
 * last index of data set 0, highlights it and converts the entry's x and y to pixels with the
 * left-axis transformer. The marker is then placed 60 pixels left of that x pixel, the same offset
 * BloodPressureItemBinder uses for taps.
 */
package app.bloodpressure;

import android.util.Log;

import com.example.myhealthhub.ui.blood_pressure.BloodPressureFragment;
import com.example.myhealthhub.ui.rangebarchart.RangeBarChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointD;

import app.chart.range.RangeBarChartData;
import app.chart.range.RangeBarEntry;
import app.chart.range.RangeDataSet;
import databinding.BloodPressureBinding;

/** Highlights the last entry of chart2 (index 0) or chart3 and moves its marker there. */
public final class ChartHighlighter implements Runnable {
    /**
     * 0 targets chart2 and marker2; any other value targets chart3 and marker3.
     */
    public final int chartIndex;
    public final BloodPressureFragment fragment;

    public ChartHighlighter(BloodPressureFragment fragment, int chartIndex) {
        this.chartIndex = chartIndex;
        this.fragment = fragment;
    }

    /**
     * Does nothing when the chart has no data or getEntryForIndex returns no entry.
     */
    @Override
    public final void run() {
        switch (chartIndex) {
            case 0: {
                RangeBarChart chart2 = fragment.getBinding().chart2;
                RangeBarChartData barData = (RangeBarChartData) chart2.getData();
                if (barData != null) {
                    // Index taken as getEntryCount() minus one, so data with 8 entries targets position 7.
                    int n = barData.getEntryCount() - 1;
                    RangeBarEntry rangeBarEntry = (RangeBarEntry) ((RangeDataSet) barData.getDataSetByIndex(0)).getEntryForIndex(n);
                    if (rangeBarEntry != null) {
                        float y = rangeBarEntry.getY();
                        float x = rangeBarEntry.getX();
                        // The highlight is built as (x, y) of the entry, and the same pair is
                        // converted to pixels below.
                        chart2.highlightValue(new Highlight(x, y, 0), false);
                        MPPointD pixelForValues = chart2.getTransformer(YAxis.AxisDependency.LEFT).getPixelForValues(x, rangeBarEntry.getY());
                        Log.d("HighlightPosition", "X: " + pixelForValues.x + ", Y: " + pixelForValues.y);
                        BloodPressureBinding binding = fragment.getBinding();
                        // The cast binds before the subtraction, so an x pixel of 412.0 gives a
                        // marker x of 352.
                        float n3 = (float) pixelForValues.x - 60;
                        binding.marker2.setX(n3);
                    }
                }
                return;
            }
            // Same steps as case 0, applied to chart3 and marker3.
            default: {
                RangeBarChart chart3 = fragment.getBinding().chart3;
                RangeBarChartData barData2 = (RangeBarChartData) chart3.getData();
                if (barData2 != null) {
                    int n4 = barData2.getEntryCount() - 1;
                    RangeBarEntry rangeBarEntry2 = (RangeBarEntry) ((RangeDataSet) barData2.getDataSetByIndex(0)).getEntryForIndex(n4);
                    if (rangeBarEntry2 != null) {
                        float y2 = rangeBarEntry2.getY();
                        float x2 = rangeBarEntry2.getX();
                        chart3.highlightValue(new Highlight(x2, y2, 0), false);
                        MPPointD pixelForValues2 = chart3.getTransformer(YAxis.AxisDependency.LEFT).getPixelForValues(x2, rangeBarEntry2.getY());
                        Log.d("HighlightPosition", "X: " + pixelForValues2.x + ", Y: " + pixelForValues2.y);
                        BloodPressureBinding binding2 = fragment.getBinding();
                        float n5 = (float) pixelForValues2.x - 60;
                        binding2.marker3.setX(n5);
                    }
                }
                return;
            }
        }
    }
}
