package app.util2;

import android.content.Context;

import java.util.Date;

/** The heart-rate loader's name for app.format.DateFormatter: a reading's time as the line chart labels it. */
public final class DateFormatter {
    private DateFormatter() {
    }

    public static String formatTime(Date date, Context context) {
        return app.format.DateFormatter.formatTime(date, context);
    }
}
