// Stand-in: the charset of gRPC metadata text (US-ASCII).
package text;
public final class Charsets { public static final java.nio.charset.Charset CHARSET = java.nio.charset.StandardCharsets.US_ASCII; }
