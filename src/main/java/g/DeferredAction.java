package g;

import android.util.Log;

import com.example.myhealthhub.ui.dashboard.HealthConnectHeartRateFragment;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointD;

/**
 * Runs after the Health Connect heart-rate charts got their data (posted with a delay, once the
 * chart is laid out). Kind 9 (line chart) scrolls to the last reading; kind 10 (bar chart)
 * highlights the last bar and puts the marker 60 px left of its pixel x, as HighlightPositionRunnable
 * does for HeartRateFragment.
 */
public final class DeferredAction implements Runnable {
    public final HealthConnectHeartRateFragment fragment;
    public final int kind;
    public final BarLineChartBase<?> chart;

    public DeferredAction(HealthConnectHeartRateFragment fragment, int kind, BarLineChartBase<?> chart) {
        this.fragment = fragment;
        this.kind = kind;
        this.chart = chart;
    }

    @Override
    public final void run() {
        ChartData<?> data = chart.getData();
        // With no chart data yet, nothing is moved or highlighted.
        if (data == null || data.getEntryCount() == 0) {
            return;
        }
        int lastIndex = data.getEntryCount() - 1;
        switch (kind) {
            case 9:
                chart.moveViewToX((float) lastIndex);
                return;
            default: {
                Entry last = data.getDataSetByIndex(0).getEntryForIndex(lastIndex);
                if (last == null || !(chart instanceof BarChart)) {
                    return;
                }
                chart.highlightValue(new Highlight(last.getX(), last.getY(), 0), false);
                MPPointD point = chart.getTransformer(YAxis.AxisDependency.LEFT).getPixelForValues(last.getX(), last.getY());
                Log.d("HighlightPosition", "X: " + point.x + ", Y: " + point.y);
                fragment.binding.getMarkerView().setX((float) point.x - 60);
                return;
            }
        }
    }
}
