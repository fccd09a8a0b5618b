package app.time;

import java.util.Calendar;

/** The heart-rate loaders' name for format.DateFormats: a calendar's time after setting two of its fields. */
public final class DateFormats {
    private DateFormats() {
    }

    public static long millisWith(Calendar calendar, int firstField, int firstValue, int secondField, int secondValue) {
        return format.DateFormats.atFields(calendar, firstField, firstValue, secondField, secondValue);
    }
}
