package app.converter;

import java.util.Date;

/** The glucose week loader's name for converters.Converters: a stored epoch-milliseconds value as a Date. */
public final class Converters {
    private Converters() {
    }

    public static Date fromTimestamp(Long value) {
        return converters.Converters.fromTimestamp(value);
    }
}
