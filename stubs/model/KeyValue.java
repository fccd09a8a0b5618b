// Stand-in: a gRPC metadata entry (key and value, each read as bytes).
package model;
public final class KeyValue {
    public static final class Bytes {
        private final byte[] data;
        public Bytes(byte[] data) { this.data = data; }
        public byte[] toByteArray() { return data.clone(); }
    }
    public final Bytes key;
    public final Bytes value;
    public KeyValue(byte[] key, byte[] value) { this.key = new Bytes(key); this.value = new Bytes(value); }
}
