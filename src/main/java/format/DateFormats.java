package format;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

/**
 * Date texts of the screens: the current moment in a given pattern ("yyyy", "MM", "dd" for the
 * date pickers, "dd MMM yyyy HH:mm aa" for the reading's label).
 */
public final class DateFormats {
    private DateFormats() {
    }

    /** The current date and time in the format's pattern. */
    public static String formatNow(SimpleDateFormat format) {
        return format.format(new Date());
    }

    /** Appends first and second to builder and returns the text, as Kotlin's string templates compile. */
    public static String concat(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String finish(StringBuilder builder, String first, String second) {
        return concat(builder, first, second);
    }

    /** String.format of the first count arguments, as Kotlin's String.format(pattern, *args) compiles. */
    public static String formatWith(Object[] args, int count, String pattern, String expression) {
        return String.format(pattern, Arrays.copyOf(args, count));
    }

    /**
     * The calendar's time in ms after setting firstField to firstValue and secondField to
     * secondValue (e.g. MINUTE 0 and SECOND 0 for the start of the hour's range, 59/59 for its end).
     */
    public static long atFields(Calendar calendar, int firstField, int firstValue, int secondField, int secondValue) {
        calendar.set(firstField, firstValue);
        calendar.set(secondField, secondValue);
        return calendar.getTime().getTime();
    }

    /** Same as {@link #atFields}. */
    public static long setFieldsAndGetTime(Calendar calendar, int firstField, int firstValue, int secondField, int secondValue) {
        return atFields(calendar, firstField, firstValue, secondField, secondValue);
    }

    /** Same as {@link #atFields}. */
    public static long toMillis(Calendar calendar, int firstField, int firstValue, int secondField, int secondValue) {
        return atFields(calendar, firstField, firstValue, secondField, secondValue);
    }

    /** Same as {@link #formatNow}. */
    public static String formatToday(SimpleDateFormat format) {
        return formatNow(format);
    }

    /** Same as {@link #atFields}, under the name the heart-rate loader calls. */
    public static long millisWith(Calendar calendar, int firstField, int firstValue, int secondField, int secondValue) {
        return atFields(calendar, firstField, firstValue, secondField, secondValue);
    }
}
