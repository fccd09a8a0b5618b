package app.heartrate.filter;

/**
 * Mutable holder whose label starts null and count 0 until assigned.
 */
public final class StateRecord {
    public String label;
    public int count;

    /** The label under the name the subscribers read it by. */
    public String getState() {
        return label;
    }
}
