package standin.healthconnect;

import android.app.Application;
import android.health.connect.HealthConnectException;
import android.health.connect.HealthConnectManager;
import android.health.connect.InsertRecordsResponse;
import android.health.connect.LocalTimeRangeFilter;
import android.health.connect.ReadRecordsRequest;
import android.health.connect.ReadRecordsRequestUsingFilters;
import android.health.connect.ReadRecordsResponse;
import android.health.connect.TimeInstantRangeFilter;
import android.health.connect.TimeRangeFilter;
import android.health.connect.datatypes.InstantRecord;
import android.health.connect.datatypes.IntervalRecord;
import android.health.connect.datatypes.Record;
import android.os.OutcomeReceiver;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.RuntimeEnvironment;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * Stand-in for the Health Connect service as Robolectric sees it (the platform HealthConnectManager that the served
 * connect-client calls from Android 14 on): it holds records in memory, in the process, and answers inserts and
 * filtered reads at once. Records are put in through {@link #insertRecords} (as an app writing to Health Connect
 * does) and last for one test (one application). Which permissions are granted is Robolectric's package manager's answer.
 */
@Implements(value = HealthConnectManager.class, isInAndroidSdk = false)
public class ShadowHealthConnectManager {
    private static final List<Record> records = new ArrayList<>();
    private static Application owner;

    /** The records of this run: each test has its own application, and starts with none. */
    private static List<Record> records() {
        if (owner != RuntimeEnvironment.getApplication()) {
            owner = RuntimeEnvironment.getApplication();
            records.clear();
        }
        return records;
    }

    /** Stores the records, each with a new id, as the service does for an app that writes them. */
    @Implementation
    protected void insertRecords(List<Record> toInsert, Executor executor,
            OutcomeReceiver<InsertRecordsResponse, HealthConnectException> callback) {
        for (Record record : toInsert) {
            record.getMetadata().setId(UUID.randomUUID().toString());
            records().add(record);
        }
        callback.onResult(new InsertRecordsResponse(new ArrayList<>(toInsert)));
    }

    /** The records of the request's type inside its time range (and of its data origins, if any), oldest first. */
    @Implementation
    @SuppressWarnings("unchecked")
    protected <T extends Record> void readRecords(ReadRecordsRequest<T> request, Executor executor,
            OutcomeReceiver<ReadRecordsResponse<T>, HealthConnectException> callback) {
        ReadRecordsRequestUsingFilters<T> filters = (ReadRecordsRequestUsingFilters<T>) request;
        List<T> found = new ArrayList<>();
        for (Record record : records()) {
            if (request.getRecordType().isInstance(record) && inRange(filters.getTimeRangeFilter(), record)
                    && (filters.getDataOrigins().isEmpty()
                        || filters.getDataOrigins().contains(record.getMetadata().getDataOrigin()))) {
                found.add((T) record);
            }
        }
        Comparator<T> byTime = Comparator.comparing(ShadowHealthConnectManager::time);
        found.sort(filters.isAscending() ? byTime : byTime.reversed());
        List<T> page = found.subList(0, Math.min(filters.getPageSize(), found.size()));
        callback.onResult(new ReadRecordsResponse<>(new ArrayList<>(page), -1));
    }

    private static Instant time(Record record) {
        return record instanceof IntervalRecord ? ((IntervalRecord) record).getStartTime() : ((InstantRecord) record).getTime();
    }

    private static ZoneOffset offset(Record record) {
        return record instanceof IntervalRecord ? ((IntervalRecord) record).getStartZoneOffset() : ((InstantRecord) record).getZoneOffset();
    }

    /** Start inclusive, end exclusive; an open bound lets everything through on its side. */
    private static boolean inRange(TimeRangeFilter filter, Record record) {
        if (filter instanceof TimeInstantRangeFilter) {
            Instant start = ((TimeInstantRangeFilter) filter).getStartTime();
            Instant end = ((TimeInstantRangeFilter) filter).getEndTime();
            return (start == null || !time(record).isBefore(start)) && (end == null || time(record).isBefore(end));
        }
        LocalDateTime local = LocalDateTime.ofInstant(time(record), offset(record));
        LocalDateTime start = ((LocalTimeRangeFilter) filter).getStartTime();
        LocalDateTime end = ((LocalTimeRangeFilter) filter).getEndTime();
        return (start == null || !local.isBefore(start)) && (end == null || local.isBefore(end));
    }
}
