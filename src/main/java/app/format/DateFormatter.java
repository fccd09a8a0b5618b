package app.format;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The date and time of a reading as the dashboard's marker cards show it ("dd MMM yyyy hh:mm a").
 */
public final class DateFormatter {
    private DateFormatter() {
    }

    public static String format(Date date, Context context) {
        return new SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.getDefault()).format(date);
    }

    /** The same text under the name the heart-rate marker cards use. */
    public static String formatTime(Date date, Context context) {
        return format(date, context);
    }
}
