/*
 * Keeps the glucose statistics screen's views as public final fields. The constructor sets each
 * field once from views the caller has already found, and nothing is inflated or looked up here.
 * Six further fields are second names for views already held, so a listener class and the fragment
 * can each use their own name while changing the same widget. Because every field is final, the
 * binding has to be rebuilt whenever the fragment's view is recreated.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;

/**
 * Hand-built view binding of blood_glucose_stats_fragment (BloodGlucoseStatsFragment): period
 * chips, condition filter, average/min/max summary, per-day bar chart and the timeline of the
 * chosen day.
 */
public final class FragmentBloodGlucoseStatsBinding {
    public final BarChart chart;
    public final RecyclerView daysRecyclerview;
    public final LinearLayout filterGlucoseHistoryLayout;
    public final TextView filterItemAverageGlucose;
    public final TextView filterItemBottomGlucoseAverage;
    public final TextView historyTitle;
    public final RelativeLayout infoLayout;
    public final TextView lastRecord;
    public final TextView lastSevenDayAverage;
    public final LinearLayout placeHolderLayout;
    public final TextView selectedDateHistory;
    public final TextView selectedDaysHistory;
    /**
     * timelineRecyclerview here and timelineRecyclerView below differ only in the case of one
     * letter and hold the same RecyclerView, so an adapter set through either name replaces one
     * set through the other.
     */
    public final RecyclerView timelineRecyclerview;
    public final TextView todaysAverage;
    public final TextView unitFirst;
    public final TextView unitSecond;
    public final TextView unitThird;
    public final ImageView upArrow;

    /** BloodGlucoseStatsClickListener's name for filterItemBottomGlucoseAverage. */
    public final TextView clearFilterButton;
    /** BloodGlucoseStatsClickListener's name for filterItemAverageGlucose. */
    public final TextView stateText;
    /** RangeLabelUpdater's name for historyTitle. */
    public final TextView historyLabel;
    /** RangeLabelUpdater's name for selectedDaysHistory. */
    public final TextView averageLabel;
    /** FragmentUpdateListener's name for selectedDateHistory. */
    public final TextView dateTextView;
    /** FragmentUpdateListener's name for timelineRecyclerview. */
    public final RecyclerView timelineRecyclerView;

    /**
     * Parameters follow the field order. Most of them are TextViews, so passing two in the wrong
     * order still compiles and binds the wrong views. For example, swapping historyTitle and
     * selectedDaysHistory would also swap historyLabel and averageLabel.
     */
    public FragmentBloodGlucoseStatsBinding(BarChart chart, RecyclerView daysRecyclerview,
            LinearLayout filterGlucoseHistoryLayout, TextView filterItemAverageGlucose,
            TextView filterItemBottomGlucoseAverage, TextView historyTitle, RelativeLayout infoLayout,
            TextView lastRecord, TextView lastSevenDayAverage, LinearLayout placeHolderLayout,
            TextView selectedDateHistory, TextView selectedDaysHistory, RecyclerView timelineRecyclerview,
            TextView todaysAverage, TextView unitFirst, TextView unitSecond, TextView unitThird, ImageView upArrow) {
        this.chart = chart;
        this.daysRecyclerview = daysRecyclerview;
        this.filterGlucoseHistoryLayout = filterGlucoseHistoryLayout;
        this.filterItemAverageGlucose = filterItemAverageGlucose;
        this.filterItemBottomGlucoseAverage = filterItemBottomGlucoseAverage;
        this.historyTitle = historyTitle;
        this.infoLayout = infoLayout;
        this.lastRecord = lastRecord;
        this.lastSevenDayAverage = lastSevenDayAverage;
        this.placeHolderLayout = placeHolderLayout;
        this.selectedDateHistory = selectedDateHistory;
        this.selectedDaysHistory = selectedDaysHistory;
        this.timelineRecyclerview = timelineRecyclerview;
        this.todaysAverage = todaysAverage;
        this.unitFirst = unitFirst;
        this.unitSecond = unitSecond;
        this.unitThird = unitThird;
        this.upArrow = upArrow;
        // The aliases copy the parameters rather than other fields, so each pair is one object. A
        // view keeps a single click listener, so setting one on clearFilterButton replaces any
        // listener set on filterItemBottomGlucoseAverage.
        this.clearFilterButton = filterItemBottomGlucoseAverage;
        this.stateText = filterItemAverageGlucose;
        this.historyLabel = historyTitle;
        this.averageLabel = selectedDaysHistory;
        this.dateTextView = selectedDateHistory;
        this.timelineRecyclerView = timelineRecyclerview;
    }
}
