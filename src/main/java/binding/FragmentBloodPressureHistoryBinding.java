/*
 * Holds the heart-rate statistics screen's views as public final fields that are set once by the
 * constructor. Four views also get a second field name so that StatsClickListener and
 * FragmentUpdateListener can each use their own names. In every pair both fields hold the same
 * reference, so text, visibility or an adapter set through one name is what the other name shows.
 */
package binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;

/**
 * Hand-built view binding of heart_rate_stats_fragment (HeartRateStatsFragment): period chips, state
 * filter, average/min/max summary, per-day bar chart and the timeline of the chosen day.
 */
public final class FragmentBloodPressureHistoryBinding {
    public final TextView averageTitle;
    public final BarChart chart1;
    public final RecyclerView daysRecyclerview;
    public final LinearLayout filterHistoryLayout;
    public final TextView filterItemAverage;
    public final TextView filterItemBottomAverage;
    public final RelativeLayout infoLayout;
    public final TextView lastRecord;
    public final TextView lastSevenDayAverage;
    public final LinearLayout placeHolderLayout;
    /**
     * Only one letter apart from selectedDaysHistory, the next field, so take care not to confuse
     * them.
     */
    public final TextView selectedDateHistory;
    public final TextView selectedDaysHistory;
    /**
     * Differs from the alias timelineRecyclerView only in the case of the letter V, and both
     * fields hold the same list.
     */
    public final RecyclerView timelineRecyclerview;
    public final TextView todaysAverage;
    public final ImageView upArrow;

    /** StatsClickListener's name for filterItemBottomAverage. */
    public final TextView emptyStateView;
    /** StatsClickListener's name for filterItemAverage. */
    public final TextView selectedFilterText;
    /** FragmentUpdateListener's name for selectedDateHistory. */
    public final TextView dateTextView;
    /** FragmentUpdateListener's name for timelineRecyclerview. */
    public final RecyclerView timelineRecyclerView;

    /**
     * The parameters follow the alphabetical order of the field names. Neighbours of the same
     * type, such as filterItemAverage and filterItemBottomAverage or selectedDateHistory and
     * selectedDaysHistory, can be swapped without a compile error and end up bound to the wrong
     * view.
     */
    public FragmentBloodPressureHistoryBinding(TextView averageTitle, BarChart chart1, RecyclerView daysRecyclerview,
            LinearLayout filterHistoryLayout, TextView filterItemAverage, TextView filterItemBottomAverage,
            RelativeLayout infoLayout, TextView lastRecord, TextView lastSevenDayAverage, LinearLayout placeHolderLayout,
            TextView selectedDateHistory, TextView selectedDaysHistory, RecyclerView timelineRecyclerview,
            TextView todaysAverage, ImageView upArrow) {
        this.averageTitle = averageTitle;
        this.chart1 = chart1;
        this.daysRecyclerview = daysRecyclerview;
        this.filterHistoryLayout = filterHistoryLayout;
        this.filterItemAverage = filterItemAverage;
        this.filterItemBottomAverage = filterItemBottomAverage;
        this.infoLayout = infoLayout;
        this.lastRecord = lastRecord;
        this.lastSevenDayAverage = lastSevenDayAverage;
        this.placeHolderLayout = placeHolderLayout;
        this.selectedDateHistory = selectedDateHistory;
        this.selectedDaysHistory = selectedDaysHistory;
        this.timelineRecyclerview = timelineRecyclerview;
        this.todaysAverage = todaysAverage;
        this.upArrow = upArrow;
        // The aliases are taken from the same parameters as their originals, so no second lookup
        // is needed and each pair cannot drift apart.
        this.emptyStateView = filterItemBottomAverage;
        this.selectedFilterText = filterItemAverage;
        this.dateTextView = selectedDateHistory;
        this.timelineRecyclerView = timelineRecyclerview;
    }
}
