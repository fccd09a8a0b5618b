package app.heartrate2;

/**
 * Type of the chart listeners (FragmentUpdateListener) that the heart-rate dashboards also hand to a ChoiceAdapter
 * for their chart-type icons, whose pick PickerOptionClickListener handles. The chart selection itself goes through
 * OnChartValueSelectedListener.
 */
public interface ChartSelectionListener extends OptionSelectedListener {
}
