/*
 * Gathers the glucose screen's views, which the fragment finds and hands over, and exposes the two
 * last-record cards a second time under marker names. The constructor stores the 36 arguments in
 * same-named fields, then points each of 16 marker fields at one of those views: the first card at
 * the un-suffixed views, the second at the ...Todays views. Because aliases and originals are the
 * same objects, writing through firstMarkerValue or through bpm changes one TextView. Nothing here
 * looks views up or checks them for null.
 */
package app.view.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Holds the 36 views of blood_glucose_fragment that BloodGlucoseFragment looks up (in that order).
 * The marker cards that GlucoseItemBinder and HighlightRunnable move and fill are the two
 * last-record cards: the arrow under the tapped bar, the state icon and the reading's texts, for
 * the week chart (chart1, line chart) and for the day chart (chart2).
 */
public final class BloodGlucoseBinding {
    /**
     * bpm, heartState, stateAndAge, time, notes and circleImageBgAndHeart make up the first card;
     * bpmState has no marker alias.
     */
    public final TextView bpm;
    public final TextView bpmState;
    public final TextView bpmTodays;
    public final BarChart chart1;
    public final BarChart chart2;
    public final LinearLayout chartLayout;
    public final LinearLayout chartLayoutTodays;
    public final ImageView circleImageBgAndHeart;
    public final ImageView circleImageBgAndHeartTodays;
    /**
     * elevatedArrow, hyperstageTwoArrow, hypotensiveArrow and normalArrow are only stored; no
     * marker field refers to them.
     */
    public final ImageView elevatedArrow;
    public final TextView heartState;
    public final TextView heartStateTodays;
    public final ImageView hyperstageTwoArrow;
    public final ImageView hypotensiveArrow;
    public final TextView lastRecord;
    public final TextView lastSevenDayAverage;
    public final LineChart lineChart;
    public final ImageView normalArrow;
    public final TextView notes;
    public final TextView notesTodays;
    public final LinearLayout placeHolderLayout;
    public final LinearLayout placeHolderLayoutTodays;
    public final AppCompatButton recordBloodGlucose;
    public final TextView selectedDayAverage;
    /**
     * selectedUnitFirst to selectedUnitThird are likewise stored with no alias.
     */
    public final TextView selectedUnitFirst;
    public final TextView selectedUnitSecond;
    public final TextView selectedUnitThird;
    public final TextView stateAndAge;
    public final TextView stateAndAgeTodays;
    public final TextView stateDashboard;
    public final TextView time;
    public final TextView timeTodays;
    public final TextView todaysAverage;
    public final TextView todaysRecords;
    /**
     * upArrow is also firstMarker and highlightMarker, so it is reached under three names.
     */
    public final ImageView upArrow;
    public final ImageView upArrowTodays;

    // Marker card of chart1 and the line chart
    public final View firstMarker;
    /**
     * highlightMarker is the same ImageView as firstMarker, so setting X on either moves one
     * arrow.
     */
    public final View highlightMarker;
    public final ImageView firstMarkerIndicator;
    public final TextView firstMarkerValue;
    public final TextView firstMarkerState;
    public final TextView firstMarkerDetails;
    public final TextView firstMarkerTime;
    public final TextView firstMarkerNotes;
    // Marker card of chart2
    public final View secondMarker;
    public final View highlightMarkerSecond;
    public final ImageView secondMarkerIndicator;
    public final TextView secondMarkerValue;
    public final TextView secondMarkerState;
    public final TextView secondMarkerDetails;
    public final TextView secondMarkerTime;
    public final TextView secondMarkerNotes;

    /**
     * Parameters run in alphabetical order of the field names, and most are TextViews or
     * ImageViews, so a misordered call still compiles; passing time and timeTodays swapped would
     * put the first card's time into the second card.
     */
    public BloodGlucoseBinding(TextView bpm,
            TextView bpmState,
            TextView bpmTodays,
            BarChart chart1,
            BarChart chart2,
            LinearLayout chartLayout,
            LinearLayout chartLayoutTodays,
            ImageView circleImageBgAndHeart,
            ImageView circleImageBgAndHeartTodays,
            ImageView elevatedArrow,
            TextView heartState,
            TextView heartStateTodays,
            ImageView hyperstageTwoArrow,
            ImageView hypotensiveArrow,
            TextView lastRecord,
            TextView lastSevenDayAverage,
            LineChart lineChart,
            ImageView normalArrow,
            TextView notes,
            TextView notesTodays,
            LinearLayout placeHolderLayout,
            LinearLayout placeHolderLayoutTodays,
            AppCompatButton recordBloodGlucose,
            TextView selectedDayAverage,
            TextView selectedUnitFirst,
            TextView selectedUnitSecond,
            TextView selectedUnitThird,
            TextView stateAndAge,
            TextView stateAndAgeTodays,
            TextView stateDashboard,
            TextView time,
            TextView timeTodays,
            TextView todaysAverage,
            TextView todaysRecords,
            ImageView upArrow,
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
        this.elevatedArrow = elevatedArrow;
        this.heartState = heartState;
        this.heartStateTodays = heartStateTodays;
        this.hyperstageTwoArrow = hyperstageTwoArrow;
        this.hypotensiveArrow = hypotensiveArrow;
        this.lastRecord = lastRecord;
        this.lastSevenDayAverage = lastSevenDayAverage;
        this.lineChart = lineChart;
        this.normalArrow = normalArrow;
        this.notes = notes;
        this.notesTodays = notesTodays;
        this.placeHolderLayout = placeHolderLayout;
        this.placeHolderLayoutTodays = placeHolderLayoutTodays;
        this.recordBloodGlucose = recordBloodGlucose;
        this.selectedDayAverage = selectedDayAverage;
        this.selectedUnitFirst = selectedUnitFirst;
        this.selectedUnitSecond = selectedUnitSecond;
        this.selectedUnitThird = selectedUnitThird;
        this.stateAndAge = stateAndAge;
        this.stateAndAgeTodays = stateAndAgeTodays;
        this.stateDashboard = stateDashboard;
        this.time = time;
        this.timeTodays = timeTodays;
        this.todaysAverage = todaysAverage;
        this.todaysRecords = todaysRecords;
        this.upArrow = upArrow;
        this.upArrowTodays = upArrowTodays;
        // The aliases read the parameters rather than the fields, so this block does not depend on
        // the assignments above it.
        this.firstMarker = upArrow;
        this.highlightMarker = upArrow;
        this.firstMarkerIndicator = circleImageBgAndHeart;
        this.firstMarkerValue = bpm;
        this.firstMarkerState = heartState;
        this.firstMarkerDetails = stateAndAge;
        this.firstMarkerTime = time;
        this.firstMarkerNotes = notes;
        // The second card mirrors the first through each view's ...Todays twin: secondMarkerValue
        // is bpmTodays where firstMarkerValue is bpm.
        this.secondMarker = upArrowTodays;
        this.highlightMarkerSecond = upArrowTodays;
        this.secondMarkerIndicator = circleImageBgAndHeartTodays;
        this.secondMarkerValue = bpmTodays;
        this.secondMarkerState = heartStateTodays;
        this.secondMarkerDetails = stateAndAgeTodays;
        this.secondMarkerTime = timeTodays;
        this.secondMarkerNotes = notesTodays;
    }
}
