// Stand-in (issue #15): kotlinx.coroutines.internal.Segment (one block of a segment list).
package app.flow.internal;
public abstract class Segment {}
