package o3;

import java.text.SimpleDateFormat;

/** The export sheet's name for format.DateFormats: the current date in a given pattern. */
public final class DateFormats {
    private DateFormats() {
    }

    public static String formatCurrentDate(SimpleDateFormat pattern) {
        return format.DateFormats.formatNow(pattern);
    }
}
