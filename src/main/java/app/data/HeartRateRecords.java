package app.data;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.example.myhealthhub.ui.db.HeartRateItem;

import converters.Converters;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Room DAO for HeartRateItem, built once by DatabaseClass_Impl. Callers insert, update and delete
 * through the adapters inside their own transaction on database; updates and deletes are keyed by
 * time.
 */
public final class HeartRateRecords {
    public RoomDatabase database;
    public EntityInsertionAdapter insertAdapter;
    public EntityDeletionOrUpdateAdapter deletionAdapter;
    public EntityDeletionOrUpdateAdapter updateAdapter;

    // The same four under the names DatabaseClass_Impl sets; init() hands them to the fields above.
    public Object owner;
    public Object context;
    public Object store;
    public Object listeners;

    /** Called by DatabaseClass_Impl once owner, context, store and listeners are set. */
    public final void init() {
        database = (RoomDatabase) owner;
        insertAdapter = (EntityInsertionAdapter) context;
        deletionAdapter = (EntityDeletionOrUpdateAdapter) store;
        updateAdapter = (EntityDeletionOrUpdateAdapter) listeners;
    }

    /** BETWEEN includes both ends. Oldest first. */
    public final ArrayList<HeartRateItem> findBetween(Long from, Long to) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM heartrateitem WHERE time BETWEEN ? AND ? ORDER BY time", 2);
        bindLong(query, 1, from);
        bindLong(query, 2, to);
        return read(query);
    }

    /** state is the LIKE pattern as given. Newest first. */
    public final ArrayList<HeartRateItem> findByState(String state) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM heartrateitem WHERE state LIKE ? ORDER BY time DESC", 1);
        bindString(query, 1, state);
        return read(query);
    }

    /** Both filters at once; BETWEEN includes both ends. Oldest first. */
    public final ArrayList<HeartRateItem> findByStateBetween(String state, Long from, Long to) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM heartrateitem WHERE state LIKE ? AND time BETWEEN ? AND ? ORDER BY time", 3);
        bindString(query, 1, state);
        bindLong(query, 2, from);
        bindLong(query, 3, to);
        return read(query);
    }

    /** The newest reading, or null when there is none. */
    public final HeartRateItem getLatest() {
        ArrayList<HeartRateItem> items = read(RoomSQLiteQuery.acquire("SELECT * FROM heartrateitem ORDER BY time DESC LIMIT 1", 0));
        return items.isEmpty() ? null : items.get(0);
    }

    /** Newest rows come first. */
    public final ArrayList<HeartRateItem> getAll() {
        return read(RoomSQLiteQuery.acquire("SELECT * FROM heartrateitem ORDER BY time DESC", 0));
    }

    // The names the loaders, the settings upload and the history collector call.
    public final ArrayList<HeartRateItem> between(Long from, Long to) {
        return findBetween(from, to);
    }

    public final ArrayList<HeartRateItem> loadAll() {
        return getAll();
    }

    public final ArrayList<HeartRateItem> buildProcessInfo() {
        return getAll();
    }

    /** The seven days ending with the day of date: from 00:00 six days before to 23:59:59.999. */
    public final ArrayList<HeartRateItem> getWeekRecords(Date date) {
        return findBetween(dayStart(date, -6), dayStart(date, 1) - 1);
    }

    /** The calendar day of date, from 00:00 to 23:59:59.999. */
    public final ArrayList<HeartRateItem> getDayRecords(Date date) {
        return findBetween(dayStart(date, 0), dayStart(date, 1) - 1);
    }

    private static long dayStart(Date date, int dayOffset) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DAY_OF_YEAR, dayOffset);
        return calendar.getTimeInMillis();
    }

    private static void bindLong(RoomSQLiteQuery query, int index, Long value) {
        if (value == null) {
            query.bindNull(index);
        } else {
            query.bindLong(index, value);
        }
    }

    private static void bindString(RoomSQLiteQuery query, int index, String value) {
        if (value == null) {
            query.bindNull(index);
        } else {
            query.bindString(index, value);
        }
    }

    /** Maps every row; the cursor is closed and the query released even when a row throws. */
    private ArrayList<HeartRateItem> read(RoomSQLiteQuery query) {
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            int heartRateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "heartRate");
            int genderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
            int ageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "age");
            int stateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "state");
            int notesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notes");
            int heartStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "heartState");
            int isHeaderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isHeader");
            ArrayList<HeartRateItem> items = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                HeartRateItem item = new HeartRateItem();
                item.setTime(Converters.fromTimestamp(cursor.isNull(timeIndex) ? null : cursor.getLong(timeIndex)));
                item.setHeartRate(cursor.getInt(heartRateIndex));
                item.setGender(cursor.isNull(genderIndex) ? null : cursor.getString(genderIndex));
                item.setAge(cursor.getInt(ageIndex));
                item.setState(cursor.isNull(stateIndex) ? null : cursor.getString(stateIndex));
                item.setNotes(cursor.isNull(notesIndex) ? null : cursor.getString(notesIndex));
                item.setHeartState(cursor.isNull(heartStateIndex) ? null : cursor.getString(heartStateIndex));
                item.isHeader = cursor.getInt(isHeaderIndex) != 0;
                items.add(item);
            }
            return items;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
