// Stand-in: the charset holder of the disk cache's line reader (US-ASCII, the only charset LineReader takes).
package io.linereader;
public final class Encodings { public static final java.nio.charset.Charset SUPPORTED = java.nio.charset.StandardCharsets.US_ASCII; }
