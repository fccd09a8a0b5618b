package app.heartrate.filter;

/**
 * Mutable holder whose label starts null and count 0 until assigned.
 */
public final class StateRecordB {
    public String label;
    public int count;
}
