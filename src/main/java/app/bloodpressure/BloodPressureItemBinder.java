/*
 * Chart tap listener that fills one of two marker panels in the fragment's binding from the tapped
 * bar's reading. chartIndex picks the panel: 0 writes the views whose names end in 2, and any
 * other value writes those ending in 3. Each tap first moves the marker to the tap's x pixel, then
 * writes the pressure, time, state, notes and gender/age texts and tints the icon by state.
 * ChartHighlighter moves the same markers for the last bar, so both classes must keep the same 60
 * pixel offset.
 */
package app.bloodpressure;

import android.content.Context;

import com.example.myhealthhub.ui.blood_pressure.BloodPressureFragment;
import com.example.myhealthhub.ui.blood_pressure.BloodPressureItem;
import com.example.myhealthhub.ui.rangebarchart.RangeBarChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R;

import app.chart.range.RangeBarEntry;
import app.format.DateFormatter;
import databinding.BloodPressureBinding;

/** Shows the reading of the selected bar of chart2 (index 0) or chart3 in the marker below it. */
public final class BloodPressureItemBinder implements OnChartValueSelectedListener {
    /**
     * 0 selects the chart2 views; every other value, not only 1, falls to the chart3 branch.
     */
    public final int chartIndex;
    public final BloodPressureFragment fragment;
    /**
     * Used only for its Context, to read string and color resources.
     */
    public final RangeBarChart chart;

    public BloodPressureItemBinder(BloodPressureFragment fragment, RangeBarChart chart, int chartIndex) {
        this.chartIndex = chartIndex;
        this.fragment = fragment;
        this.chart = chart;
    }

    @Override
    public final void onNothingSelected() {}

    @Override
    public final void onValueSelected(Entry barEntry, Highlight highlight) {
        switch (chartIndex) {
            case 0: {
                barEntry.getY();
                BloodPressureBinding binding = fragment.getBinding();
                // Uses the same 60 pixel offset as ChartHighlighter, so a tapped bar and the
                // initial highlight put the marker in the same place; an x pixel of 300 gives 240.
                float floatValue = highlight.getXPx() - 60;
                binding.marker2.setX(floatValue);
                // The cast requires every entry of the chart to be a RangeBarEntry; any other
                // Entry type throws ClassCastException here.
                RangeBarEntry rangeBarEntry = (RangeBarEntry) barEntry;
                BloodPressureItem item = rangeBarEntry.bloodPressureItem;
                // Shown as systolic/diastolic, so 120 and 80 give "120/80".
                fragment.getBinding().systolicText2.setText(item.getSystolic() + "/" + item.getDiastolic());
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the tap arrives.
                String time = DateFormatter.format(item.getTime(), fragment.requireContext());
                fragment.getBinding().timeText2.setText(time);
                fragment.getBinding().stateText2.setText(item.getState());
                fragment.getBinding().notesText2.setText(fragment.getString(R.string.notes_label) + ": " + item.getNotes());
                // Built as gender, " | ", the age label, two spaces, the age such as 45, one
                // space, then the years label.
                String genderAge = item.getGender() + " | " + chart.getContext().getString(R.string.age) + "  " + item.getAge() + " "
                        + chart.getContext().getString(R.string.years);
                fragment.getBinding().genderAgeText2.setText(genderAge);
                // The state is matched against localized strings, so it only matches when it was
                // stored in the language of the current resources; a state matching none of the
                // six leaves the icon's earlier tint in place.
                String state = item.getState();
                Context context = chart.getContext();
                if (state.equals(context.getString(R.string.hypotension))) {
                    fragment.getBinding().icon2.setColorFilter(androidx.core.content.ContextCompat.getColor(context, R.color.bg_low_color));
                } else if (state.equals(context.getString(R.string.normal))) {
                    fragment.getBinding().icon2.setColorFilter(androidx.core.content.ContextCompat.getColor(context, R.color.bp_normal_color));
                } else if (state.equals(context.getString(R.string.elevated))) {
                    fragment.getBinding().icon2.setColorFilter(androidx.core.content.ContextCompat.getColor(context, R.color.bp_elevated_color));
                } else if (state.equals(context.getString(R.string.hypertension_stage_one))) {
                    fragment.getBinding().icon2.setColorFilter(androidx.core.content.ContextCompat.getColor(context, R.color.hypertension_stage_one));
                } else if (state.equals(context.getString(R.string.hypertension_stage_two))) {
                    fragment.getBinding().icon2.setColorFilter(androidx.core.content.ContextCompat.getColor(context, R.color.hypertension_stage_two));
                } else if (state.equals(context.getString(R.string.hypertensive))) {
                    fragment.getBinding().icon2.setColorFilter(androidx.core.content.ContextCompat.getColor(context, R.color.hypertensive));
                }
                return;
            }
            // Mirrors case 0 step for step but targets marker3 and the views ending in 3; a change
            // to one branch needs the same change in the other.
            default: {
                barEntry.getY();
                BloodPressureBinding binding2 = fragment.getBinding();
                float floatValue2 = highlight.getXPx() - 60;
                binding2.marker3.setX(floatValue2);
                RangeBarEntry rangeBarEntry2 = (RangeBarEntry) barEntry;
                BloodPressureItem item2 = rangeBarEntry2.bloodPressureItem;
                fragment.getBinding().systolicText3.setText(item2.getSystolic() + "/" + item2.getDiastolic());
                String time2 = DateFormatter.format(item2.getTime(), fragment.requireContext());
                fragment.getBinding().timeText3.setText(time2);
                fragment.getBinding().stateText3.setText(item2.getState());
                fragment.getBinding().notesText3.setText(fragment.getString(R.string.notes_label) + ": " + item2.getNotes());
                String genderAge2 = item2.getGender() + " | " + chart.getContext().getString(R.string.age) + "  " + item2.getAge() + " "
                        + chart.getContext().getString(R.string.years);
                fragment.getBinding().genderAgeText3.setText(genderAge2);
                String state2 = item2.getState();
                Context context2 = chart.getContext();
                if (state2.equals(context2.getString(R.string.hypotension))) {
                    fragment.getBinding().icon3.setColorFilter(androidx.core.content.ContextCompat.getColor(context2, R.color.bg_low_color));
                } else if (state2.equals(context2.getString(R.string.normal))) {
                    fragment.getBinding().icon3.setColorFilter(androidx.core.content.ContextCompat.getColor(context2, R.color.bp_normal_color));
                } else if (state2.equals(context2.getString(R.string.elevated))) {
                    fragment.getBinding().icon3.setColorFilter(androidx.core.content.ContextCompat.getColor(context2, R.color.bp_elevated_color));
                } else if (state2.equals(context2.getString(R.string.hypertension_stage_one))) {
                    fragment.getBinding().icon3.setColorFilter(androidx.core.content.ContextCompat.getColor(context2, R.color.hypertension_stage_one));
                } else if (state2.equals(context2.getString(R.string.hypertension_stage_two))) {
                    fragment.getBinding().icon3.setColorFilter(androidx.core.content.ContextCompat.getColor(context2, R.color.hypertension_stage_two));
                } else if (state2.equals(context2.getString(R.string.hypertensive))) {
                    fragment.getBinding().icon3.setColorFilter(androidx.core.content.ContextCompat.getColor(context2, R.color.hypertensive));
                }
                return;
            }
        }
    }
}
