// Stand-in: gRPC's ReadableBuffer over bytes: skipBytes(n) skips, l(out, n) copies n bytes to a stream.
package zc;
public class l4_2 {
    private final byte[] data; private int position;
    public l4_2(byte[] data) { this.data = data; }
    public void skipBytes(int length) { position += length; }
    public void l(java.io.OutputStream destination, int length) throws java.io.IOException { destination.write(data, position, length); position += length; }
}
