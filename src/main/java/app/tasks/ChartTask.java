package app.tasks;

import android.widget.ImageView;

import com.example.myhealthhub.ui.notifications.BloodGlucoseHistoryFragment;
import com.example.myhealthhub.ui.notifications.HeartRateHistoryFragment;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.MPPointD;

/**
 * Posted to a history screen's bar chart 500 ms after its data is set: highlights the newest
 * (last) bar and moves the screen's arrow under it, as a tap on that bar would. kind 12 is the
 * glucose history (arrow up_arrow), kind 14 the heart-rate history (arrowImageView).
 */
public final class ChartTask implements Runnable {
    public final Object owner;
    public final int kind;
    public final BarChart chart;

    public ChartTask(Object owner, int kind, BarChart chart) {
        this.owner = owner;
        this.kind = kind;
        this.chart = chart;
    }

    @Override
    public final void run() {
        BarData data = this.chart.getData();
        if (data == null || data.getEntryCount() == 0) {
            return;
        }
        int lastIndex = data.getEntryCount() - 1;
        BarEntry entry = ((IBarDataSet) data.getDataSetByIndex(0)).getEntryForIndex(lastIndex);
        if (entry == null) {
            return;
        }
        this.chart.highlightValue(new Highlight(entry.getX(), entry.getY(), 0), false);
        MPPointD point = this.chart.getTransformer(YAxis.AxisDependency.LEFT).getPixelForValues(entry.getX(), entry.getY());
        ImageView arrow;
        switch (this.kind) {
            case 12:
                arrow = ((BloodGlucoseHistoryFragment) this.owner).getBinding().upArrow;
                break;
            default:
                arrow = ((HeartRateHistoryFragment) this.owner).binding.arrowImageView;
                break;
        }
        // The arrow's left edge goes 60 px left of the bar's centre, as the chart listeners place it.
        arrow.setX(((float) point.x) - 60);
    }
}
