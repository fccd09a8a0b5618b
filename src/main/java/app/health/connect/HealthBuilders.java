/*
 * Static helpers that hand out new, unconfigured Android Health Connect builders for time-instant
 * and local-time range filters, filtered record reads and data origins, and that set a package
 * name on a data origin builder.
 */
package app.health.connect;

import android.health.connect.LocalTimeRangeFilter;
import android.health.connect.ReadRecordsRequestUsingFilters;
import android.health.connect.TimeInstantRangeFilter;
import android.health.connect.datatypes.DataOrigin;

public abstract class HealthBuilders {

    /**
     * Has no effect; prepareReadRequest calls it.
     */
    public static void noOp() {}

    /** The step ReadRecordsCoroutine takes before it builds a read request: the same no-op. */
    public static void prepareReadRequest() {
        noOp();
    }

    public static TimeInstantRangeFilter.Builder newTimeInstantRangeFilterBuilder() {
        return new TimeInstantRangeFilter.Builder();
    }

    public static LocalTimeRangeFilter.Builder newLocalTimeRangeFilterBuilder() {
        return new LocalTimeRangeFilter.Builder();
    }

    public static ReadRecordsRequestUsingFilters.Builder newReadRecordsRequestBuilder(
            Class recordType) {
        // The record class arrives as a raw Class, so the compiler does not check the builder's
        // generic record type.
        return new ReadRecordsRequestUsingFilters.Builder<>(recordType);
    }

    public static DataOrigin.Builder newDataOriginBuilder() {
        return new DataOrigin.Builder();
    }

    public static void setPackageName(DataOrigin.Builder builder, String packageName) {
        builder.setPackageName(packageName);
    }

}
