// Stand-in: the base64 codec of gRPC's binary metadata values (Guava's BaseEncoding.base64()).
package codec;
public final class Codec { public static final com.google.common.io.BaseEncoding decoder = com.google.common.io.BaseEncoding.base64(); }
