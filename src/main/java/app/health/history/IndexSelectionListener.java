package app.health.history;

/**
 * Callback that takes one position as an int; BloodPressureComparisonClickHandler implements it.
 */
public interface IndexSelectionListener {
    void onItemSelected(int i);
}
