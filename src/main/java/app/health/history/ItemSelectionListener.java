/*
 * Callback that receives the tapped chip's position. DayChipAdapter's Kotlin-facing constructor
 * adapts a function to it.
 */
package app.health.history;

public interface ItemSelectionListener {
    void onItemSelected(int position);
}
