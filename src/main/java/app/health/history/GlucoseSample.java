/*
 * Holds one history group's average and date label. HistoryAdapter uses it as a groupedItems key.
 */
package app.health.history;

public final class GlucoseSample {
    public float average;
    public String dateLabel;
}
