/*
 * Holds the glucose history screen's views as public final fields that are set once, in a single
 * constructor call. The class looks nothing up itself, so each instance stays tied to the views it
 * was given. Two of those views can be reached under a second field name, and each pair of names
 * points to the very same TextView. This lets listener code written against either name act on one
 * view.
 */
package app.view.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;

/**
 * Hand-built view binding of blood_glucose_fragment_history (BloodGlucoseHistoryFragment): the
 * period chips, the condition filter, the average/max/min summary, the bar chart and the card of
 * the last reading. Despite its name it is not a chart data set.
 */
public final class RangeBarDataSet {
    public final TextView bpm;
    /**
     * The only chart of this screen, a bar chart.
     */
    public final BarChart chart1;
    public final ImageView circleImageBgAndHeart;
    public final RecyclerView daysRecyclerview;
    public final LinearLayout filterGlucoseHistoryLayout;
    /**
     * This is the same object as resetFilterView, so a change made through either name shows on
     * both.
     */
    public final TextView filterItemBottomGlucose;
    /**
     * This is the same object as stateTextView.
     */
    public final TextView filterItemHistoryGlucose;
    public final TextView heartState;
    public final TextView historyTitle;
    public final RelativeLayout infoLayout;
    public final TextView lastRecord;
    public final TextView lastSevenDayAverage;
    public final TextView notes;
    public final LinearLayout placeHolderLayout;
    public final AppCompatButton recordBloodGlucose;
    public final TextView selectedDaysHistory;
    public final TextView stateAndAge;
    public final TextView time;
    public final TextView todaysAverage;
    /**
     * The three unit labels share one type, so mixing them up still compiles and goes unnoticed.
     */
    public final TextView unitFirst;
    public final TextView unitSecond;
    public final TextView unitThird;
    public final ImageView upArrow;

    /** BloodGlucoseClickListener2's name for filterItemBottomGlucose. */
    public final TextView resetFilterView;
    /** BloodGlucoseClickListener2's name for filterItemHistoryGlucose. */
    public final TextView stateTextView;

    /**
     * The parameters come in the alphabetical order of the field names, from bpm to upArrow, and
     * callers must pass the views in that order. Swapping two arguments of the same type, such as
     * unitFirst and unitSecond or the two filter TextViews, compiles without error but binds the
     * wrong view to a name.
     */
    public RangeBarDataSet(TextView bpm, BarChart chart1, ImageView circleImageBgAndHeart, RecyclerView daysRecyclerview,
            LinearLayout filterGlucoseHistoryLayout, TextView filterItemBottomGlucose, TextView filterItemHistoryGlucose,
            TextView heartState, TextView historyTitle, RelativeLayout infoLayout, TextView lastRecord,
            TextView lastSevenDayAverage, TextView notes, LinearLayout placeHolderLayout, AppCompatButton recordBloodGlucose,
            TextView selectedDaysHistory, TextView stateAndAge, TextView time, TextView todaysAverage, TextView unitFirst,
            TextView unitSecond, TextView unitThird, ImageView upArrow) {
        // Each argument is stored exactly as passed.
        this.bpm = bpm;
        this.chart1 = chart1;
        this.circleImageBgAndHeart = circleImageBgAndHeart;
        this.daysRecyclerview = daysRecyclerview;
        this.filterGlucoseHistoryLayout = filterGlucoseHistoryLayout;
        this.filterItemBottomGlucose = filterItemBottomGlucose;
        this.filterItemHistoryGlucose = filterItemHistoryGlucose;
        this.heartState = heartState;
        this.historyTitle = historyTitle;
        this.infoLayout = infoLayout;
        this.lastRecord = lastRecord;
        this.lastSevenDayAverage = lastSevenDayAverage;
        this.notes = notes;
        this.placeHolderLayout = placeHolderLayout;
        this.recordBloodGlucose = recordBloodGlucose;
        this.selectedDaysHistory = selectedDaysHistory;
        this.stateAndAge = stateAndAge;
        this.time = time;
        this.todaysAverage = todaysAverage;
        this.unitFirst = unitFirst;
        this.unitSecond = unitSecond;
        this.unitThird = unitThird;
        this.upArrow = upArrow;
        // The aliases reuse the two filter parameters rather than new views, so each pair of
        // fields holds one reference.
        this.resetFilterView = filterItemBottomGlucose;
        this.stateTextView = filterItemHistoryGlucose;
    }
}
