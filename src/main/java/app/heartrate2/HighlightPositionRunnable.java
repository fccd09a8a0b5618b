package app.heartrate2;

import android.util.Log;

import app.analytics.Guards;

import app.view.binding.BloodPressureViewModel;

import chartdata.BarPoint;
import chartdata.BarSet;
import chartdata.BarValues;
import chartdata.SeriesData;

import chartutil.PixelPoint;

import com.example.myhealthhub.ui.dashboard.HeartRateFragment;

import com.github.mikephil.charting.charts.BarChart;

import selection.Selection;

/**
 * Highlights the chart's last bar and moves a marker to its pixel position. Mode 0 moves
 * primaryMarker; any other mode moves secondaryMarker.
 */
public final class HighlightPositionRunnable implements Runnable {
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
                SeriesData barData = (BarValues) this.chart.getData();
                // With no chart data yet, nothing is highlighted or moved.
                if (barData != null) {
                    int last_position = barData.entryCount() - 1;
                    BarPoint lastEntry = (BarPoint) ((BarSet) barData.dataSetAt(0)).entryAt(last_position);
                    if (lastEntry != null) {
                        float y_value = lastEntry.y;
                        float xIndex = lastEntry.x;
                        Selection highlight = new Selection(xIndex, y_value);
                        this.chart.d(highlight, false);
                        // Converts the entry's value coordinates to screen pixels using the mapper
                        // for axis 1.
                        PixelPoint pixels = this.chart.mapperFor(1).pixelFor(xIndex, lastEntry.y);
                        Log.d("HighlightPosition", "X: " + pixels.x + ", Y: " + pixels.y);

                        // Places the marker 60 px left of the bar's pixel X; a bar at x = 300 puts
                        // the marker at 240.
                        this.fragment.getBinding().primaryMarker.setX((float) pixels.x - 60);
                    }
                }
                break;
            }
            default: {
                int defaultTab = HeartRateFragment.DEFAULT_TAB;
                Guards.requireParam("this$0", this.fragment);
                Guards.requireParam("$chart", this.chart);
                SeriesData chartData = (BarValues) this.chart.getData();
                if (chartData != null) {
                    // The index comes from the total entry count but is looked up in the first
                    // data set only.
                    int lastIndex = chartData.entryCount() - 1;
                    BarPoint lastPoint = (BarPoint) ((BarSet) chartData.dataSetAt(0)).entryAt(lastIndex);
                    if (lastPoint != null) {
                        float y_value = lastPoint.y;
                        float xIndex = lastPoint.x;
                        Selection selection = new Selection(xIndex, y_value);
                        this.chart.d(selection, false);
                        // Pixel position of the highlighted bar, used to align the marker with it.
                        PixelPoint point = this.chart.mapperFor(1).pixelFor(xIndex, lastPoint.y);
                        Log.d("HighlightPosition", "X: " + point.x + ", Y: " + point.y);
                        // Move the marker view to the highlighted bar
                        BloodPressureViewModel m = fragment.getBinding();
                        m.secondaryMarker.setX((float) point.x - 60);
                    }
                }
                break;
            }
        }
    }
}
