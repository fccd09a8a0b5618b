/*
 * Holds one named value with its time, an enabled flag and a flushed long; marked is the only
 * field that can change after construction.
 */
package app.analytics;

public final class EventRecord {
    public final long time;
    public final String name;
    public final String value;
    public boolean marked;
    public final long flushed;
    public final boolean enabled;

    public EventRecord(String name, String value, long time, boolean enabled, long flushed) {
        this.name = name;
        this.value = value;
        this.time = time;
        this.marked = false;
        this.enabled = enabled;
        this.flushed = flushed;
    }

    /**
     * The argument order differs from the other constructor; enabled defaults to false and flushed
     * to 0.
     */
    public EventRecord(long time, String name, String value) {
        this(name, value, time, false, 0);
    }
}
