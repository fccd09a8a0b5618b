/*
 * Holds the heart-rate screen's views in final fields, each filled once from the constructor's
 * arguments, and looks up no view itself. Most widgets come in pairs: a plain one for the week
 * panel and a Todays one for the selected day. The constructor gives each pair extra names, and
 * the marker-panel fields and the two marker fields are references to those same views, not
 * copies. A write through any name therefore lands on one widget, and the last write wins.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Views of layout heart_rate_fragment, looked up by HeartRateFragment.onViewCreated and passed here in
 * id order. Panel 0 is the week panel (chart1, line_chart), panel 1 the selected-day panel (chart2):
 * HeartRateItemBinder fills them under the names pinDrop/value/time/heartRateState/iconPara/
 * stateGenderAge/lineColor + 0 or 1, and HighlightPositionRunnable moves secondaryMarker (chart1) and
 * primaryMarker (chart2); those names are the same views.
 */
public final class FragmentBloodPressureHistoryBinding {
    public final TextView bpm;
    public final TextView bpmState;
    public final TextView bpmTodays;
    public final BarChart chart1;
    public final BarChart chart2;
    public final LinearLayout chartLayout;
    public final LinearLayout chartLayoutTodays;
    public final ImageView circleImageBgAndHeart;
    public final ImageView circleImageBgAndHeartTodays;
    public final RecyclerView daysRecyclerview;
    public final TextView heartState;
    public final TextView heartStateTodays;
    public final RecyclerView imageRecyclerview;
    /**
     * infoLayoutTodays has no week-panel counterpart in this binding and no second name.
     */
    public final RelativeLayout infoLayoutTodays;
    public final TextView lastRecord;
    public final TextView lastSevenDayAverage;
    public final LineChart lineChart;
    public final TextView notes;
    public final TextView notesTodays;
    public final LinearLayout placeHolderLayout;
    public final LinearLayout placeHolderLayoutTodays;
    /** CallbackDispatcher's names for chartLayout (hidden while a day loads) and placeHolderLayout (shown then). */
    public final LinearLayout contentView;
    public final LinearLayout loadingView;
    public final AppCompatButton recordHeartRate;
    public final AppCompatSeekBar seekbar;
    public final AppCompatSeekBar seekbarDashboard;
    public final TextView selectedDayAverage;
    public final TextView stateAndAge;
    public final TextView stateAndAgeTodays;
    public final TextView stateDashboard;
    public final TextView time;
    public final TextView timeTodays;
    public final TextView todaysAverage;
    public final TextView todaysRecords;
    public final ImageView upArrow;
    public final ImageView upArrowTodays;

    // Marker panels, under the names their readers use
    public final ImageView pinDrop0;
    public final TextView value0;
    public final TextView time0;
    public final TextView heartRateState0;
    public final TextView iconPara0;
    public final TextView stateGenderAge0;
    public final ImageView lineColor0;
    /**
     * Panel 1 uses the same seven names as panel 0 with the suffix 1, each bound to the Todays
     * counterpart of panel 0's view.
     */
    public final ImageView pinDrop1;
    public final TextView value1;
    public final TextView time1;
    public final TextView heartRateState1;
    public final TextView iconPara1;
    public final TextView stateGenderAge1;
    public final ImageView lineColor1;
    /**
     * secondaryMarker is the same ImageView as upArrow and pinDrop0, and primaryMarker is the same
     * as upArrowTodays and pinDrop1, so moving a marker moves that panel's pin.
     */
    public final ImageView secondaryMarker;
    public final ImageView primaryMarker;

    /**
     * Takes the 34 views in the order of the plain fields. Many TextView and ImageView parameters
     * sit side by side, so a swapped pair still compiles and then feeds both the plain field and
     * its alias the wrong widget.
     */
    public FragmentBloodPressureHistoryBinding(
            TextView bpm, TextView bpmState, TextView bpmTodays, BarChart chart1, BarChart chart2,
            LinearLayout chartLayout, LinearLayout chartLayoutTodays, ImageView circleImageBgAndHeart,
            ImageView circleImageBgAndHeartTodays, RecyclerView daysRecyclerview, TextView heartState,
            TextView heartStateTodays, RecyclerView imageRecyclerview, RelativeLayout infoLayoutTodays,
            TextView lastRecord, TextView lastSevenDayAverage, LineChart lineChart, TextView notes,
            TextView notesTodays, LinearLayout placeHolderLayout, LinearLayout placeHolderLayoutTodays,
            AppCompatButton recordHeartRate, AppCompatSeekBar seekbar, AppCompatSeekBar seekbarDashboard,
            TextView selectedDayAverage, TextView stateAndAge, TextView stateAndAgeTodays, TextView stateDashboard,
            TextView time, TextView timeTodays, TextView todaysAverage, TextView todaysRecords, ImageView upArrow,
            ImageView upArrowTodays) {
        this.bpm = bpm;
        this.bpmState = bpmState;
        this.bpmTodays = bpmTodays;
        this.chart1 = chart1;
        this.chart2 = chart2;
        this.chartLayout = chartLayout;
        this.chartLayoutTodays = chartLayoutTodays;
        this.circleImageBgAndHeart = circleImageBgAndHeart;
        this.circleImageBgAndHeartTodays = circleImageBgAndHeartTodays;
        this.daysRecyclerview = daysRecyclerview;
        this.heartState = heartState;
        this.heartStateTodays = heartStateTodays;
        this.imageRecyclerview = imageRecyclerview;
        this.infoLayoutTodays = infoLayoutTodays;
        this.lastRecord = lastRecord;
        this.lastSevenDayAverage = lastSevenDayAverage;
        this.lineChart = lineChart;
        this.notes = notes;
        this.notesTodays = notesTodays;
        this.placeHolderLayout = placeHolderLayout;
        this.placeHolderLayoutTodays = placeHolderLayoutTodays;
        // contentView and loadingView are assigned among the plain fields but take the parameters
        // chartLayout and placeHolderLayout, so changing visibility through one name changes the
        // other.
        this.contentView = chartLayout;
        this.loadingView = placeHolderLayout;
        this.recordHeartRate = recordHeartRate;
        this.seekbar = seekbar;
        this.seekbarDashboard = seekbarDashboard;
        this.selectedDayAverage = selectedDayAverage;
        this.stateAndAge = stateAndAge;
        this.stateAndAgeTodays = stateAndAgeTodays;
        this.stateDashboard = stateDashboard;
        this.time = time;
        this.timeTodays = timeTodays;
        this.todaysAverage = todaysAverage;
        this.todaysRecords = todaysRecords;
        this.upArrow = upArrow;
        this.upArrowTodays = upArrowTodays;
        // Panel 0 maps pinDrop, value, time, heartRateState, iconPara, stateGenderAge and
        // lineColor onto upArrow, bpm, time, heartState, notes, stateAndAge and
        // circleImageBgAndHeart. bpmState, stateDashboard and the two seekbars get no panel name.
        this.pinDrop0 = upArrow;
        this.value0 = bpm;
        this.time0 = time;
        this.heartRateState0 = heartState;
        this.iconPara0 = notes;
        this.stateGenderAge0 = stateAndAge;
        this.lineColor0 = circleImageBgAndHeart;
        // Panel 1 takes the Todays view of each panel 0 view; for example, value1 is bpmTodays
        // where value0 is bpm.
        this.pinDrop1 = upArrowTodays;
        this.value1 = bpmTodays;
        this.time1 = timeTodays;
        this.heartRateState1 = heartStateTodays;
        this.iconPara1 = notesTodays;
        this.stateGenderAge1 = stateAndAgeTodays;
        this.lineColor1 = circleImageBgAndHeartTodays;
        // Both marker fields reuse the panels' pins, so a setX made through secondaryMarker is
        // overwritten if pinDrop0's position is set afterwards, and likewise for primaryMarker and
        // pinDrop1.
        this.secondaryMarker = upArrow;
        this.primaryMarker = upArrowTodays;
    }
}
