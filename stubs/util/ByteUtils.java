// Stand-in: gRPC's binary-header test: matches(key, MARKER) is true when the key ends in "-bin".
package util;
public final class ByteUtils {
    public static final byte[] MARKER = "-bin".getBytes(java.nio.charset.StandardCharsets.US_ASCII);
    public static boolean matches(byte[] key, byte[] suffix) {
        if (key.length < suffix.length) return false;
        for (int i = 0; i < suffix.length; i++) if (key[key.length - suffix.length + i] != suffix[i]) return false;
        return true;
    }
}
