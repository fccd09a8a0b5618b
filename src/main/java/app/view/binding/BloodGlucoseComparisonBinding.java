package app.view.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;

/**
 * The views of layout blood_glucose_comp_fragment (BloodGlucoseComparisionFragment) as the fragment
 * found them. firstView, secondView and thirdView keep the names the comparison's loader and click
 * listener read: the current period's dates (date_range_current), the previous period's dates
 * (date_range_previous) and the picked state under the chart, a tap on which resets the filter
 * (filter_item_bottom_comp).
 */
public final class BloodGlucoseComparisonBinding {
    public final NestedScrollView root;
    public final TextView firstView;
    public final TextView secondView;
    public final TextView thirdView;
    public final RecyclerView daysRecyclerview;
    public final LinearLayout filterHistoryLayout;
    public final TextView filterItemComp;
    public final TextView lastRecord;
    public final TextView lastSevenDayAverage;
    public final TextView plusMinus;
    public final LineChart lineChart;
    public final LinearLayout placeHolderLayout;

    public BloodGlucoseComparisonBinding(NestedScrollView root, TextView firstView, TextView secondView, TextView thirdView,
                                         RecyclerView daysRecyclerview, LinearLayout filterHistoryLayout, TextView filterItemComp,
                                         TextView lastRecord, TextView lastSevenDayAverage, TextView plusMinus, LineChart lineChart,
                                         LinearLayout placeHolderLayout) {
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.daysRecyclerview = daysRecyclerview;
        this.filterHistoryLayout = filterHistoryLayout;
        this.filterItemComp = filterItemComp;
        this.lastRecord = lastRecord;
        this.lastSevenDayAverage = lastSevenDayAverage;
        this.plusMinus = plusMinus;
        this.lineChart = lineChart;
        this.placeHolderLayout = placeHolderLayout;
    }
}
