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

    /** The count under the name HeartRateTimelineFragment reads it by (0 = no state filter). */
    public int getType() {
        return count;
    }
}
