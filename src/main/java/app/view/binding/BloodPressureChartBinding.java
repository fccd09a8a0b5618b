/*
 * Holds direct references to the views of a blood pressure chart screen, so callers can read and
 * update them without looking them up again. Nothing here finds views itself: a caller locates
 * each view and passes it to one of two constructors, which take the same 23 views in different
 * orders and with different concrete types for three of them. The fields are public and final, so
 * the set of views is fixed once the object is built, while each view's own state stays
 * changeable. The four getters at the end return existing fields under other names and do no work
 * of their own.
 */
package app.view.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;

import com.example.myhealthhub.ui.rangebarchart.RangeBarChart;
import com.github.mikephil.charting.charts.BarChart;

public final class BloodPressureChartBinding {
    public final ImageView arrowImageView;

    public final ImageView bpStateBackground;

    public final RecyclerView bpStageRecyclerView;

    public final LinearLayout editDateTimeLayout;

    public final TextView bpmStateTextView;

    public final TextView bpmTextView;

    public final TextView ageTextView;

    public final TextView stateTextView;

    public final TextView notesTextView;

    public final TextView maleTextView;

    public final TextView selectedConditionTextView;

    public final TextView unitTextView;

    /**
     * Typed View because the first constructor stores a LinearLayout here and the second a
     * TextView; code that needs TextView methods must cast to the type its constructor actually
     * received.
     */
    public final View hypotensiveTextView;

    public final TextView systolicValueTextView;

    public final AppCompatButton saveButton;

    /**
     * View for the same reason: the first constructor passes an AppCompatSeekBar and the second a
     * RangeBarChart, and casting to the other type throws ClassCastException at the cast.
     */
    public final View rangeBarChart;

    public final TextView diastolicValueTextView;

    public final TextView pulseValueTextView;

    public final TextView conditionTextView;

    public final TextView errorRangeTextView;

    public final TextView deleteTextView;

    /**
     * Holds a BarChart when built by the first constructor and a TextView when built by the
     * second, hence the plain View type.
     */
    public final View normalRangeTextView;

    public final RelativeLayout selectConditionLayout;

    /**
     * Chosen when the second argument is a BarChart. Both constructors take 23 arguments in
     * different orders, so Java picks between them only by argument types; an argument list in the
     * other order must match the other overload's types. Each final field is assigned exactly
     * once.
     */
    public BloodPressureChartBinding(final TextView ageTextView, final BarChart normalRangeTextView,
            final ImageView bpStateBackground, final RecyclerView bpStageRecyclerView,
            final LinearLayout editDateTimeLayout, final TextView bpmStateTextView, final TextView bpmTextView, final TextView stateTextView, final TextView notesTextView,
            final RelativeLayout selectConditionLayout, final TextView maleTextView, final TextView selectedConditionTextView,
            final TextView unitTextView, final LinearLayout hypotensiveTextView, final TextView systolicValueTextView, final AppCompatButton saveButton,
            final AppCompatSeekBar rangeBarChart, final TextView diastolicValueTextView, final TextView pulseValueTextView, final TextView conditionTextView,
            final TextView errorRangeTextView, final TextView deleteTextView, final ImageView arrowImageView) {
        this.ageTextView = ageTextView;
        this.normalRangeTextView = normalRangeTextView;
        this.bpStateBackground = bpStateBackground;
        this.bpStageRecyclerView = bpStageRecyclerView;
        this.editDateTimeLayout = editDateTimeLayout;
        this.bpmStateTextView = bpmStateTextView;
        this.bpmTextView = bpmTextView;
        this.stateTextView = stateTextView;
        this.notesTextView = notesTextView;
        this.selectConditionLayout = selectConditionLayout;
        this.maleTextView = maleTextView;
        this.selectedConditionTextView = selectedConditionTextView;
        this.unitTextView = unitTextView;
        this.hypotensiveTextView = hypotensiveTextView;
        this.systolicValueTextView = systolicValueTextView;
        this.saveButton = saveButton;
        this.rangeBarChart = rangeBarChart;
        this.diastolicValueTextView = diastolicValueTextView;
        this.pulseValueTextView = pulseValueTextView;
        this.conditionTextView = conditionTextView;
        this.errorRangeTextView = errorRangeTextView;
        this.deleteTextView = deleteTextView;
        this.arrowImageView = arrowImageView;
    }

    /**
     * Chosen when the third argument is a RangeBarChart and normalRangeTextView and
     * hypotensiveTextView are TextViews. Like the first constructor it assigns all 23 fields, here
     * with the systolic, diastolic and pulse views placed right after the unit view.
     */
    public BloodPressureChartBinding(final TextView ageTextView, final TextView bpmStateTextView, 
                                   final RangeBarChart rangeBarChart, final ImageView bpStateBackground,
                                   final RecyclerView bpStageRecyclerView, final TextView bpmTextView,
                                   final TextView stateTextView, final TextView notesTextView,
                                   final TextView maleTextView, final TextView selectedConditionTextView,
                                   final TextView unitTextView, final TextView systolicValueTextView, final TextView diastolicValueTextView,
                                   final TextView pulseValueTextView, final TextView conditionTextView,
                                   final RelativeLayout selectConditionLayout, final TextView errorRangeTextView,
                                   final LinearLayout editDateTimeLayout, final TextView deleteTextView,
                                   final AppCompatButton saveButton, final TextView normalRangeTextView,
                                   final TextView hypotensiveTextView, final ImageView arrowImageView) {
        this.ageTextView = ageTextView;
        this.bpmStateTextView = bpmStateTextView;
        this.rangeBarChart = rangeBarChart;
        this.bpStateBackground = bpStateBackground;
        this.bpStageRecyclerView = bpStageRecyclerView;
        this.bpmTextView = bpmTextView;
        this.stateTextView = stateTextView;
        this.notesTextView = notesTextView;
        this.maleTextView = maleTextView;
        this.selectedConditionTextView = selectedConditionTextView;
        this.unitTextView = unitTextView;
        this.systolicValueTextView = systolicValueTextView;
        this.diastolicValueTextView = diastolicValueTextView;
        this.pulseValueTextView = pulseValueTextView;
        this.conditionTextView = conditionTextView;
        this.selectConditionLayout = selectConditionLayout;
        this.errorRangeTextView = errorRangeTextView;
        this.editDateTimeLayout = editDateTimeLayout;
        this.deleteTextView = deleteTextView;
        this.saveButton = saveButton;
        this.normalRangeTextView = normalRangeTextView;
        this.hypotensiveTextView = hypotensiveTextView;
        this.arrowImageView = arrowImageView;
    }

    /** HeartRateHistoryFragment's name for its 7-day average view (first constructor). */
    public TextView getLastSevenDayAverageTextView() {
        // Returns the stored reference with no lookup, so it is null only if the constructor was
        // given null, and it is the very view held in selectedConditionTextView.
        return selectedConditionTextView;
    }

    /** HeartRateHistoryFragment's name for its maximum view (first constructor). */
    public TextView getTodaysAverageTextView() {
        // Same object as deleteTextView; setting text through either name changes one view.
        return deleteTextView;
    }

    /** HeartRateHistoryFragment's name for its minimum view (first constructor). */
    public TextView getLastRecordTextView() {
        // Same reference as maleTextView, so both names always agree.
        return maleTextView;
    }

    /** HeartRateHistoryFragment's name for its summary layout (first constructor). */
    public RelativeLayout getInfoLayout() {
        // Returns selectConditionLayout itself, typed RelativeLayout as both constructors require.
        return selectConditionLayout;
    }
}
