// Stand-in: the byte sink that app.stream.CountingOutput writes through.
package sink;
public interface OutputSink { void write(byte[] data, int offset, int length); }
