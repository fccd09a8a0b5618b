package manualadd;

import java.util.List;

import reflect.TypeCapture;

/**
 * The anonymous subclass keeps List<? extends String> at runtime for the JSON mapper, which
 * erasure would otherwise lose.
 */
public final class StringListTypeToken extends TypeCapture<List<? extends String>> {}
