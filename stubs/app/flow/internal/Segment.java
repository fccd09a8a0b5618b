// Stand-in: kotlinx.coroutines.internal.Segment (one block of a segment list).
package app.flow.internal;
public abstract class Segment {}
