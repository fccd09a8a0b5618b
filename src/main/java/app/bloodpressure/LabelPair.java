/*
 * Mutable holder pairing a title string with a subtitle string.
 */
package app.bloodpressure;

public final class LabelPair {
    public String title;
    public String subtitle;
}
