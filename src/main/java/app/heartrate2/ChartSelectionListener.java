package app.heartrate2;

/**
 * Type of the chart listeners that the history and stats screens also hand to a ChoiceAdapter
 * (FragmentUpdateListener). No member of it is called; the chart selection itself goes through
 * OnChartValueSelectedListener.
 */
public interface ChartSelectionListener {
}
