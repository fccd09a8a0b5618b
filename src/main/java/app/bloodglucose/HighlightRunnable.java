/*
 * Highlights the last bar of a BloodGlucoseFragment's bar chart and slides a marker view to it. It
 * takes the last entry of the first data set, highlights it, converts its value coordinates to
 * pixels through the left axis transformer and sets the marker's x to that pixel x minus 60. Kind
 * 0 moves highlightMarker and every other kind moves highlightMarkerSecond; the two branches are
 * otherwise the same.
 */
package app.bloodglucose;

import android.util.Log;

import com.example.myhealthhub.ui.blood_glucose.BloodGlucoseFragment;
import com.github.mikephil.charting.charts.BarChart;

import app.analytics.Guards;
import app.view.binding.BloodGlucoseBinding;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.MPPointD;

public final class HighlightRunnable implements Runnable {
    public final BarChart chart;
    public final BloodGlucoseFragment bloodGlucoseFragment;
    /**
     * Selects which marker run moves: 0 for highlightMarker, any other value for
     * highlightMarkerSecond.
     */
    public final int kind;

    public HighlightRunnable(BloodGlucoseFragment bloodGlucoseFragment, BarChart barChart, int i) {
        this.kind = i;
        this.bloodGlucoseFragment = bloodGlucoseFragment;
        this.chart = barChart;
    }

    @Override
    public final void run() {

        switch (this.kind) {
            case 0:
                BarChart chart = this.chart;
                BloodGlucoseFragment bloodGlucoseFragment = this.bloodGlucoseFragment;
                int defaultState = BloodGlucoseFragment.DEFAULT_STATE;
                Guards.checkParam("this$0", bloodGlucoseFragment);
                Guards.checkParam("$chart", chart);
                BarData data = chart.getData();
                // Without chart data there is nothing to highlight, so run returns and the marker
                // keeps its position.
                if (data != null) {
                    int lastIndex = data.getEntryCount() - 1;
                    BarEntry entry = ((IBarDataSet) data.getDataSetByIndex(0)).getEntryForIndex(lastIndex);
                    // A null entry also ends the run with no highlight and no marker move.
                    if (entry != null) {
                        float y = entry.getY();
                        float x = entry.getX();
                        // Passing false applies the highlight without notifying the chart's
                        // value-selected listener, so no selection callbacks fire.
                        chart.highlightValue(new Highlight(x, y, 0), false);
                        // getPixelForValues maps the entry's data coordinates to the chart's
                        // on-screen pixel coordinates; the log line records them for checking the
                        // placement.
                        MPPointD point = chart.getTransformer(YAxis.AxisDependency.LEFT).getPixelForValues(x, entry.getY());
                        StringBuilder sb = new StringBuilder("X: ");
                        sb.append(point.x);
                        sb.append(", Y: ");
                        sb.append(point.y);
                        Log.d("HighlightPosition", sb.toString());
                        final BloodGlucoseBinding binding = bloodGlucoseFragment.getBinding();
                        // Subtracting 60 shifts the marker left of the bar's pixel x; a bar whose
                        // x maps to pixel 300 puts the marker at 240. Only the horizontal position
                        // changes.
                        binding.highlightMarker.setX((((float) point.x) - 60));
                        return;
                    }
                    return;
                }
                return;
            default:
                // Same steps as kind 0; only the marker that is moved differs.
                BarChart chart2 = this.chart;
                BloodGlucoseFragment bloodGlucoseFragment2 = this.bloodGlucoseFragment;
                int defaultState2 = BloodGlucoseFragment.DEFAULT_STATE;
                Guards.checkParam("this$0", bloodGlucoseFragment2);
                Guards.checkParam("$chart", chart2);
                BarData data2 = chart2.getData();
                if (data2 != null) {
                    int lastIndex2 = data2.getEntryCount() - 1;
                    BarEntry entry2 = ((IBarDataSet) data2.getDataSetByIndex(0)).getEntryForIndex(lastIndex2);
                    if (entry2 != null) {
                        float y2 = entry2.getY();
                        float x2 = entry2.getX();
                        chart2.highlightValue(new Highlight(x2, y2, 0), false);
                        MPPointD point2 = chart2.getTransformer(YAxis.AxisDependency.LEFT).getPixelForValues(x2, entry2.getY());
                        StringBuilder sb2 = new StringBuilder("X: ");
                        sb2.append(point2.x);
                        sb2.append(", Y: ");
                        sb2.append(point2.y);
                        Log.d("HighlightPosition", sb2.toString());
                        final BloodGlucoseBinding binding2 = bloodGlucoseFragment2.getBinding();
                        // Same offset of 60 pixels applied to the second marker.
                        binding2.highlightMarkerSecond.setX((((float) point2.x) - 60));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
