/*
 * Holds the blood-pressure average screen's views in final fields, each set once by the
 * constructor. This includes the root view that getRoot returns, and nothing is inflated or looked
 * up here. Three fields are second names for views already held, so a loader or listener and the
 * fragment change the same widget through different names.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.example.myhealthhub.ui.rangebarchart.RangeBarChart;

/**
 * Hand-built view binding of blood_pressure_fragment_average (BloodPressureAverageFragment): the
 * systolic/diastolic/pulse averages, the range chart per day and the timeline of the last day.
 */
public final class SettingFragmentBinding {
    public final LinearLayout rootView;
    public final TextView avgDiatolic;
    public final TextView avgPulse;
    public final TextView avgSystolic;
    public final TextView bloodPressureAvgLabel;
    public final RangeBarChart chart2;
    public final RecyclerView daysRecyclerviewHeart;
    public final RelativeLayout infoLayout;
    public final LinearLayout placeHolderLayoutBpAverage;
    public final TextView placeHolderTextBpAverage;
    public final AppCompatButton recordBloodPressure;
    public final TextView selectedDateHistory;
    public final RecyclerView timelineRecyclerview;
    public final ImageView upArrow;

    /** BloodPressureAverageLoader's name for bloodPressureAvgLabel. */
    public final TextView averageTextView;
    /** FragmentUpdateListener's name for selectedDateHistory. */
    public final TextView dateTextView;
    /** FragmentUpdateListener's name for timelineRecyclerview. */
    public final RecyclerView historyRecyclerView;

    /**
     * The 14 parameters follow the plain fields' order. Several adjacent TextView parameters share
     * a type, so a swap compiles and binds the wrong view under both the plain name and its alias.
     */
    public SettingFragmentBinding(LinearLayout rootView, TextView avgDiatolic, TextView avgPulse, TextView avgSystolic,
            TextView bloodPressureAvgLabel, RangeBarChart chart2, RecyclerView daysRecyclerviewHeart,
            RelativeLayout infoLayout, LinearLayout placeHolderLayoutBpAverage, TextView placeHolderTextBpAverage,
            AppCompatButton recordBloodPressure, TextView selectedDateHistory, RecyclerView timelineRecyclerview,
            ImageView upArrow) {
        this.rootView = rootView;
        this.avgDiatolic = avgDiatolic;
        this.avgPulse = avgPulse;
        this.avgSystolic = avgSystolic;
        this.bloodPressureAvgLabel = bloodPressureAvgLabel;
        this.chart2 = chart2;
        this.daysRecyclerviewHeart = daysRecyclerviewHeart;
        this.infoLayout = infoLayout;
        this.placeHolderLayoutBpAverage = placeHolderLayoutBpAverage;
        this.placeHolderTextBpAverage = placeHolderTextBpAverage;
        this.recordBloodPressure = recordBloodPressure;
        this.selectedDateHistory = selectedDateHistory;
        this.timelineRecyclerview = timelineRecyclerview;
        this.upArrow = upArrow;
        // The aliases reuse the parameters, so averageTextView and bloodPressureAvgLabel are one
        // TextView, and text set through one replaces text set through the other.
        this.averageTextView = bloodPressureAvgLabel;
        this.dateTextView = selectedDateHistory;
        this.historyRecyclerView = timelineRecyclerview;
    }

    /**
     * Returns the rootView given to the constructor, which a fragment's onCreateView can return as
     * its view.
     */
    public LinearLayout getRoot() {
        return rootView;
    }
}
