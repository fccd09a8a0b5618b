package app.heartrate.filter;

/**
 * Mutable holder whose label starts null and count 0 until assigned.
 */
public final class StateRecordC {
    public String label;
    public int count;

    /** The label under the name the subscribers read it by. */
    public String getState() {
        return label;
    }

    /**
     * The data source HeartRateTimelineFragment reads (0 = every state). The event comes from a state
     * picked on the filter sheet, so it always filters; count (the exercise list's index, or -1)
     * is 0 for that list's first state.
     */
    public int getType() {
        return 1;
    }
}
