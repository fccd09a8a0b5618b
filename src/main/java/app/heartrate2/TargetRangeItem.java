package app.heartrate2;

/** Receives the position of the option picked in an option list (period chips, timeline tabs). */
public interface TargetRangeItem {
    void onItemSelected(int position);
}
