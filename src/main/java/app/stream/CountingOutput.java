/*
 * Forwards byte writes to a sink while counting them, lowering remaining and raising written by
 * each length.
 */
package app.stream;

import sink.OutputSink;

public final class CountingOutput {
  public final OutputSink sink;
  public int remaining;
  public int written;

  public CountingOutput(OutputSink sink, int remaining) {
    this.sink = sink;
    this.remaining = remaining;
  }

  public final void write(byte[] data, int offset, int length) {
    sink.write(data, offset, length);
    remaining -= length;
    written += length;
  }
}
