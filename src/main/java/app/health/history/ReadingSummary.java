package app.health.history;

/**
 * Plain holder of a label with average, low and peak float values.
 */
public final class ReadingSummary {
    public float average;
    public float low;
    public float peak;
    public String label;
}
