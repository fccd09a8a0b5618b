/*
 * Reacts to a position picked in one of two lists on a BloodPressureComparisionFragment, with type
 * choosing the list. Type 0 reads the entry at that position in dateRanges, parses it as an int
 * and passes a new TargetRangeItem for the position to i7.w0_2.F. Any other type reads bpTypes,
 * stores the label as the fragment's selectedType and title, fills the previous, current and
 * difference texts from the matching pair of value lists, then redraws the line chart. All state
 * read and written lives on the fragment, so the handler keeps only its two final fields.
 */
package app.health.history;

import android.widget.TextView;

import com.example.myhealthhub.ui.notifications.BloodPressureComparisionFragment;
import com.github.mikephil.charting.charts.LineChart;

import java.util.Arrays;

public final class BloodPressureComparisonClickHandler implements IndexSelectionListener, ItemSelectionListener {

    /**
     * Picks the branch in onItemSelected: 0 handles a date-range pick, and every other value
     * handles a reading-type pick.
     */
    public final int type;

    /**
     * Fragment whose lists, selectedType and view binding are read and updated; fixed at
     * construction.
     */
    public final BloodPressureComparisionFragment fragment;

    public BloodPressureComparisonClickHandler(BloodPressureComparisionFragment bloodPressureComparisionFragment, int i) {
        this.type = i;
        this.fragment = bloodPressureComparisionFragment;
    }

    /**
     * i is used directly as an index into dateRanges for type 0 and into bpTypes for any other
     * type.
     */
    @Override
    public final void onItemSelected(int i) {
        String str = "get(...)";
        switch (this.type) {
            case 0:
                BloodPressureComparisionFragment bloodPressureComparisionFragment = this.fragment;
                int i2 = BloodPressureComparisionFragment.DEFAULT_INDEX;
                i7.w0_2.m("this$0", bloodPressureComparisionFragment);
                Object obj = bloodPressureComparisionFragment.dateRanges.get(i);
                i7.w0_2.l(str, obj);
                // The selected range has to be a number
                Integer.parseInt((String) obj);
                // The TargetRangeItem is built from the position and the fragment, not from the
                // parsed number, so the parse above acts only as a check that throws
                // NumberFormatException on a non-numeric entry.
                i7.w0_2.F(bloodPressureComparisionFragment, new TargetRangeItem(i, bloodPressureComparisionFragment, null));
                return;
            default:
                BloodPressureComparisionFragment bloodPressureComparisionFragment2 = this.fragment;
                int i3 = BloodPressureComparisionFragment.DEFAULT_INDEX;
                i7.w0_2.m("this$0", bloodPressureComparisionFragment2);
                Object obj2 = bloodPressureComparisionFragment2.bpTypes.get(i);
                i7.w0_2.l(str, obj2);
                // selectedType is written before the comparisons because the branches below read
                // it back from the fragment rather than from obj2.
                bloodPressureComparisionFragment2.selectedType = (String) obj2;
                ((TextView) bloodPressureComparisionFragment2.getBinding().titleText).setText(bloodPressureComparisionFragment2.selectedType);
                // Matching is exact and case-sensitive: only "Systolic" and "Diastolic" pick their
                // own lists, and any other label falls through to the pulse lists.
                if (bloodPressureComparisionFragment2.selectedType.equals("Systolic")) {
                    // kd.m_2.h0 turns a whole list into one double; the previous window's value is
                    // computed and shown before the current one.
                    double average = kd.m_2.h0(bloodPressureComparisionFragment2.previousSystolicValues);
                    ((TextView) bloodPressureComparisionFragment2.getBinding().previousValueText).setText(String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf((float) average)}, 1)));
                    double average2 = kd.m_2.h0(bloodPressureComparisionFragment2.systolicValues);
                    ((TextView) bloodPressureComparisionFragment2.getBinding().currentValueText).setText(String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf((float) average2)}, 1)));
                    // Only a strictly greater current value counts as a rise; equal values take
                    // the else branch, so 120.00 against 120.00 shows "-0.00".
                    if (average2 > average) {
                        TextView textView = (TextView) bloodPressureComparisionFragment2.getBinding().differenceText;
                        StringBuilder sb = new StringBuilder("+");
                        // Example: previous 118.25 and current 120.5 give "+2.25"; the difference
                        // is formatted from the double, without the float narrowing used above.
                        String format = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(average2 - average)}, 1));
                        i7.w0_2.l("format(...)", format);
                        sb.append(format);
                        textView.setText(sb.toString());
                    } else {
                        TextView textView2 = (TextView) bloodPressureComparisionFragment2.getBinding().differenceText;
                        StringBuilder sb2 = new StringBuilder("-");
                        // Subtracting current from previous keeps the number behind the "-"
                        // non-negative: previous 125.0 and current 121.5 show "-3.50".
                        String format2 = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(average - average2)}, 1));
                        i7.w0_2.l("format(...)", format2);
                        sb2.append(format2);
                        textView2.setText(sb2.toString());
                    }
                } else if (bloodPressureComparisionFragment2.selectedType.equals("Diastolic")) {
                    double average3 = kd.m_2.h0(bloodPressureComparisionFragment2.previousDiastolicValues);
                    ((TextView) bloodPressureComparisionFragment2.getBinding().previousValueText).setText(String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf((float) average3)}, 1)));
                    double average4 = kd.m_2.h0(bloodPressureComparisionFragment2.diastolicValues);
                    ((TextView) bloodPressureComparisionFragment2.getBinding().currentValueText).setText(String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf((float) average4)}, 1)));
                    if (average4 > average3) {
                        TextView textView3 = (TextView) bloodPressureComparisionFragment2.getBinding().differenceText;
                        StringBuilder sb3 = new StringBuilder("+");
                        String format3 = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(average4 - average3)}, 1));
                        i7.w0_2.l("format(...)", format3);
                        sb3.append(format3);
                        textView3.setText(sb3.toString());
                    } else {
                        TextView textView4 = (TextView) bloodPressureComparisionFragment2.getBinding().differenceText;
                        StringBuilder sb4 = new StringBuilder("-");
                        String format4 = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(average3 - average4)}, 1));
                        i7.w0_2.l("format(...)", format4);
                        sb4.append(format4);
                        textView4.setText(sb4.toString());
                    }
                } else {
                    // Reached for every selected label other than the two names above, and
                    // compares the previous and current pulse lists.
                    double average5 = kd.m_2.h0(bloodPressureComparisionFragment2.previousPulseValues);
                    ((TextView) bloodPressureComparisionFragment2.getBinding().previousValueText).setText(String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf((float) average5)}, 1)));
                    double average6 = kd.m_2.h0(bloodPressureComparisionFragment2.pulseValues);
                    ((TextView) bloodPressureComparisionFragment2.getBinding().currentValueText).setText(String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf((float) average6)}, 1)));
                    if (average6 > average5) {
                        TextView textView5 = (TextView) bloodPressureComparisionFragment2.getBinding().differenceText;
                        StringBuilder sb5 = new StringBuilder("+");
                        String format5 = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(average6 - average5)}, 1));
                        i7.w0_2.l("format(...)", format5);
                        sb5.append(format5);
                        textView5.setText(sb5.toString());
                    } else {
                        TextView textView6 = (TextView) bloodPressureComparisionFragment2.getBinding().differenceText;
                        StringBuilder sb6 = new StringBuilder("-");
                        String format6 = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(average5 - average6)}, 1));
                        i7.w0_2.l("format(...)", format6);
                        sb6.append(format6);
                        textView6.setText(sb6.toString());
                    }
                }
                // The chart is redrawn only after all three texts are set, and only in this
                // branch; a date-range pick does not call drawChart here.
                BloodPressureComparisionFragment bloodPressureComparisionFragment3 = this.fragment;
                LineChart lineChart = (LineChart) bloodPressureComparisionFragment3.getBinding().lineChart;
                i7.w0_2.l("lineChart", lineChart);
                bloodPressureComparisionFragment3.drawChart(lineChart);
                return;
        }
    }
}
