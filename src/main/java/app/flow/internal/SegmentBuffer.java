/*
 * Holds an array of segments plus head and tail indexes, which subclasses manage.
 */
package app.flow.internal;

public abstract class SegmentBuffer {
    public Segment[] segments;
    public int head;
    public int tail;
}
