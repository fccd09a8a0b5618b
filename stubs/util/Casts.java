// Stand-in: Kotlin-style cast check used by decompiled library code; checkCast(o) hands o back.
package util;
public final class Casts { public static Object checkCast(Object value) { return value; } }
