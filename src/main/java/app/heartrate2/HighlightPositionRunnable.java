/*
 * Selects the last bar of a chart and moves a marker view over it. Mode 0 moves the binding's
 * primaryMarker and every other mode moves its secondaryMarker; the steps are otherwise the same.
 * The highlight is set without calling the chart's selection listener. The marker's x comes from
 * converting the bar's value coordinates through the left-axis transformer.
 */
package app.heartrate2;

import android.util.Log;

import app.analytics.Guards;

import databinding.FragmentBloodPressureHistoryBinding;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.MPPointD;

import com.example.myhealthhub.ui.dashboard.HeartRateFragment;

import com.github.mikephil.charting.charts.BarChart;


public final class HighlightPositionRunnable implements Runnable {
    /**
     * 0 selects primaryMarker; any other value selects secondaryMarker.
     */
    public final int mode;
    public final HeartRateFragment fragment;
    public final BarChart chart;

    public HighlightPositionRunnable(HeartRateFragment fragment, BarChart chart, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.chart = chart;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                int defaultTab = HeartRateFragment.DEFAULT_TAB;
                Guards.requireParam("this$0", this.fragment);
                Guards.requireParam("$chart", this.chart);
                BarData barData = this.chart.getData();
                if (barData != null) {
                    // getEntryCount counts entries across all data sets, while the entry is taken
                    // from set 0, so this is that set's last bar when the chart holds a single
                    // set.
                    int last_position = barData.getEntryCount() - 1;
                    BarEntry lastEntry = ((IBarDataSet) barData.getDataSetByIndex(0)).getEntryForIndex(last_position);
                    if (lastEntry != null) {
                        float y_value = lastEntry.getY();
                        float xIndex = lastEntry.getX();
                        // Data set index 0 matches the set the entry came from.
                        Highlight highlight = new Highlight(xIndex, y_value, 0);
                        // false stops the chart from calling its value-selected listener for this
                        // highlight made in code.
                        this.chart.highlightValue(highlight, false);
                        // Converts the entry's value coordinates to screen pixels using the transformer
                        // of the left axis.
                        MPPointD pixels = this.chart.getTransformer(YAxis.AxisDependency.LEFT).getPixelForValues(xIndex, lastEntry.getY());
                        Log.d("HighlightPosition", "X: " + pixels.x + ", Y: " + pixels.y);

                        // Placed 60 px left of the bar's pixel x: a bar at x 300 puts the marker's
                        // left edge at 240.
                        this.fragment.getBinding().primaryMarker.setX((float) pixels.x - 60);
                    }
                }
                break;
            }
            default: {
                int defaultTab = HeartRateFragment.DEFAULT_TAB;
                Guards.requireParam("this$0", this.fragment);
                Guards.requireParam("$chart", this.chart);
                BarData chartData = this.chart.getData();
                if (chartData != null) {
                    int lastIndex = chartData.getEntryCount() - 1;
                    BarEntry lastPoint = ((IBarDataSet) chartData.getDataSetByIndex(0)).getEntryForIndex(lastIndex);
                    if (lastPoint != null) {
                        float y_value = lastPoint.getY();
                        float xIndex = lastPoint.getX();
                        Highlight selection = new Highlight(xIndex, y_value, 0);
                        this.chart.highlightValue(selection, false);
                        MPPointD point = this.chart.getTransformer(YAxis.AxisDependency.LEFT).getPixelForValues(xIndex, lastPoint.getY());
                        Log.d("HighlightPosition", "X: " + point.x + ", Y: " + point.y);
                        // Move the marker view to the highlighted bar
                        FragmentBloodPressureHistoryBinding m = fragment.getBinding();
                        // Uses the same 60 px offset as the primary marker, so both markers sit on
                        // their bars the same way.
                        m.secondaryMarker.setX((float) point.x - 60);
                    }
                }
                break;
            }
        }
    }
}
