package app.bloodpressure;

import android.util.Log;

import com.example.myhealthhub.ui.blood_pressure.BloodPressureFragment;
import com.example.myhealthhub.ui.rangebarchart.RangeBarChart;

import app.chart.range.RangeBarChartData;
import app.chart.range.RangeBarEntry;
import app.chart.range.RangeDataSet;
import app.view.binding.BloodPressureBinding;

/** Highlights the last entry of chart2 (index 0) or chart3 and moves its marker there. */
public final class ChartHighlighter implements Runnable {
    /**
     * 0 selects chart2 and marker2; any other value selects chart3 and marker3.
     */
    public final int chartIndex;
    public final BloodPressureFragment fragment;

    public ChartHighlighter(BloodPressureFragment fragment, int chartIndex) {
        this.chartIndex = chartIndex;
        this.fragment = fragment;
    }

    /**
     * Does nothing when the chart has no data or b(...) returns no entry.
     */
    @Override
    public final void run() {
        switch (chartIndex) {
            case 0: {
                RangeBarChart chart2 = fragment.getBinding().chart2;
                r5.h_2 barData = (RangeBarChartData) chart2.getData();
                if (barData != null) {
                    // Index taken as f() minus one, so data with an f() of 8 targets position 7.
                    int n = barData.f() - 1;
                    RangeBarEntry rangeBarEntry = (RangeBarEntry) ((RangeDataSet) barData.d(0)).h(n);
                    if (rangeBarEntry != null) {
                        float y = rangeBarEntry.m;
                        float x = rangeBarEntry.p;
                        // The highlight is built as (p, m) of the entry, and the same pair is
                        // converted to pixels below.
                        chart2.d(new t5.c_2(x, y), false);
                        z5.c_2 pixelForValues = chart2.i(1).a(x, rangeBarEntry.m);
                        Log.d("HighlightPosition", "X: " + pixelForValues.n + ", Y: " + pixelForValues.o);
                        BloodPressureBinding binding = fragment.getBinding();
                        // The cast applies before the subtraction, so a pixel value of 300 puts
                        // the marker's left edge at 240.
                        float n3 = (float) pixelForValues.n - 60;
                        binding.marker2.setX(n3);
                    }
                }
                return;
            }
            default: {
                RangeBarChart chart3 = fragment.getBinding().chart3;
                r5.h_2 barData2 = (RangeBarChartData) chart3.getData();
                if (barData2 != null) {
                    int n4 = barData2.f() - 1;
                    RangeBarEntry rangeBarEntry2 = (RangeBarEntry) ((RangeDataSet) barData2.d(0)).h(n4);
                    if (rangeBarEntry2 != null) {
                        float y2 = rangeBarEntry2.m;
                        float x2 = rangeBarEntry2.p;
                        chart3.d(new t5.c_2(x2, y2), false);
                        z5.c_2 pixelForValues2 = chart3.i(1).a(x2, rangeBarEntry2.m);
                        Log.d("HighlightPosition", "X: " + pixelForValues2.n + ", Y: " + pixelForValues2.o);
                        BloodPressureBinding binding2 = fragment.getBinding();
                        float n5 = (float) pixelForValues2.n - 60;
                        binding2.marker3.setX(n5);
                    }
                }
                return;
            }
        }
    }
}
