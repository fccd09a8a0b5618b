/*
 * Captures the generic type List of String at runtime, so Gson can deserialize a JSON array into
 * it.
 */
package manualadd;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class StringListTypeToken extends TypeToken<List<? extends String>> {}
