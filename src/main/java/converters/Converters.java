package converters;

import androidx.room.TypeConverter;

import java.util.Date;

/**
 * Room type converters for the reading tables: a Date is stored as its epoch milliseconds in an
 * INTEGER column, and a null Date as NULL.
 */
public final class Converters {

    @TypeConverter
    public static Date fromTimestamp(Long value) {
        return value == null ? null : new Date(value);
    }

    /** Same as fromTimestamp, under the name the timelines use. */
    public static Date toDate(Long value) {
        return fromTimestamp(value);
    }

    @TypeConverter
    public static Long toTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }
}
