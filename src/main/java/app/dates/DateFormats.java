package app.dates;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * The blood-pressure screens' name for format.DateFormats: a calendar's time after setting two of its fields, and the
 * current date in a given pattern.
 */
public final class DateFormats {
    private DateFormats() {
    }

    public static long computeTimestamp(Calendar calendar, int firstField, int firstValue, int secondField, int secondValue) {
        return format.DateFormats.atFields(calendar, firstField, firstValue, secondField, secondValue);
    }

    public static String formatNow(SimpleDateFormat pattern) {
        return format.DateFormats.formatNow(pattern);
    }
}
