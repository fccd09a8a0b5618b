package actions;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.data.ChartData;

/**
 * Runnable posted to a chart once its data is set (the glucose dashboard posts kind 8 for its line
 * chart, 500 ms after filling it): scrolls the chart so that its last point is in view.
 */
public final class ChartPostAction implements Runnable {
    public final Object owner;
    public final int kind;
    public final BarLineChartBase chart;

    public ChartPostAction(Object owner, int kind, BarLineChartBase chart) {
        this.owner = owner;
        this.kind = kind;
        this.chart = chart;
    }

    @Override
    public final void run() {
        ChartData data = (ChartData) this.chart.getData();
        if (data == null || data.getEntryCount() == 0) {
            return;
        }
        this.chart.moveViewToX(data.getXMax());
    }
}
