package app.health.history;

import app.data.HeartRateRecords;
import app.analytics.Guards;
import async.Resumable;
import com.example.myhealthhub.ui.db.HeartRateItem;
import common.InsightsFactory;
import convert.Converters;
import coroutine.SuspendBlock;
import dbutil.FtsTriggerUtil;
import functions.Sender;
import runtime.CoroutineScopeOwner;
import runtime.ReminderStore;
import sqlite.LocalDatabase;
import sqlite.PooledQuery;
import storage.AppDatabaseProvider;
import values.VoidValue;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Loads heart rate records into fragment.heartRates. It reads either one week ending at the
 * fragment's calendar, or every record with the given state.
 */
public final class LoadHeartRatesByStateContinuation extends SuspendBlock implements Sender {
    public final String state;
    public final HeartRateTimelineFragment fragment;

    public LoadHeartRatesByStateContinuation(HeartRateTimelineFragment heartRateTimelineFragment, String str, Resumable continuation) {
        super(2, continuation);
        this.fragment = heartRateTimelineFragment;
        this.state = str;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        return new LoadHeartRatesByStateContinuation(this.fragment, this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs a fresh copy to completion and returns unit. The body never suspends, so
        // the database work blocks the calling thread.
        LoadHeartRatesByStateContinuation loadHeartRatesByStateContinuation = (LoadHeartRatesByStateContinuation) create((CoroutineScopeOwner) obj, (Resumable) obj2);
        VoidValue unit = VoidValue.INSTANCE;
        loadHeartRatesByStateContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        InsightsFactory.throwOnFailure(obj);
        HeartRateTimelineFragment heartRateTimelineFragment = this.fragment;
        HeartRateRecords heartRateRecordsDatabase = AppDatabaseProvider.getDatabase(heartRateTimelineFragment.requireContext());
        // The fragment's calendar must be initialized before this runs, or an
        // uninitialized-property exception is thrown.
        Calendar calendar = heartRateTimelineFragment.cursorCalendar;
        if (calendar == null) {
            Guards.throwUninitializedPropertyAccessException("calendar");
            throw null;
        }
        // The end of the window is the calendar's time before it is moved.
        long time = calendar.getTime().getTime();
        Calendar calendar2 = heartRateTimelineFragment.cursorCalendar;
        if (calendar2 == null) {
            Guards.throwUninitializedPropertyAccessException("calendar");
            throw null;
        }
        // moves the shared calendar one week back
        calendar2.add(6, -7);
        Calendar calendar3 = heartRateTimelineFragment.cursorCalendar;
        if (calendar3 == null) {
            Guards.throwUninitializedPropertyAccessException("calendar");
            throw null;
        }
        // This is the start of the window. With the calendar at the 15th, records from the 8th to
        // the 15th are read and the calendar is left at the 8th, so the next call reads the week
        // before.
        long time2 = calendar3.getTime().getTime();
        String str = this.state;
        if (str.equals("All")) {
            heartRateTimelineFragment.heartRates = heartRateRecordsDatabase.findBetween(new Long(time2), new Long(time));
        } else {
            // A specific state ignores the week window, though the calendar has still been moved.
            // LIKE makes % and _ in the state act as wildcards, and SQLite matches ASCII letters
            // case-insensitively.
            heartRateRecordsDatabase.getClass();
            PooledQuery roomSQLiteQueryAcquire = PooledQuery.acquire("SELECT * FROM heartrateitem WHERE state LIKE ?", 1);
            roomSQLiteQueryAcquire.bindString(str, 1);
            ((LocalDatabase) heartRateRecordsDatabase.database).assertNotSuspendingTransaction();
            Cursor cursorQuery = FtsTriggerUtil.query((LocalDatabase) heartRateRecordsDatabase.database, roomSQLiteQueryAcquire);
            try {
                int columnIndexOrThrow = ReminderStore.getColumnIndexOrThrow(cursorQuery, "time");
                int columnIndexOrThrow2 = ReminderStore.getColumnIndexOrThrow(cursorQuery, "heartRate");
                int columnIndexOrThrow3 = ReminderStore.getColumnIndexOrThrow(cursorQuery, "gender");
                int columnIndexOrThrow4 = ReminderStore.getColumnIndexOrThrow(cursorQuery, "age");
                int columnIndexOrThrow5 = ReminderStore.getColumnIndexOrThrow(cursorQuery, "state");
                int columnIndexOrThrow6 = ReminderStore.getColumnIndexOrThrow(cursorQuery, "notes");
                int columnIndexOrThrow7 = ReminderStore.getColumnIndexOrThrow(cursorQuery, "heartState");
                int columnIndexOrThrow8 = ReminderStore.getColumnIndexOrThrow(cursorQuery, "isHeader");
                // Nullable text columns and the time become null when empty. A missing heartRate
                // or age reads as 0, and isHeader is true for any nonzero value.
                ArrayList arrayList = new ArrayList(cursorQuery.getCount());
                while (cursorQuery.moveToNext()) {
                    HeartRateItem heartRateItem = new HeartRateItem();
                    Long lValueOf = cursorQuery.isNull(columnIndexOrThrow) ? null : Long.valueOf(cursorQuery.getLong(columnIndexOrThrow));
                    heartRateItem.setTime(Converters.fromTimestamp(lValueOf));
                    heartRateItem.setHeartRate(cursorQuery.getInt(columnIndexOrThrow2));
                    heartRateItem.setGender(cursorQuery.isNull(columnIndexOrThrow3) ? null : cursorQuery.getString(columnIndexOrThrow3));
                    heartRateItem.setAge(cursorQuery.getInt(columnIndexOrThrow4));
                    heartRateItem.setState(cursorQuery.isNull(columnIndexOrThrow5) ? null : cursorQuery.getString(columnIndexOrThrow5));
                    heartRateItem.setNotes(cursorQuery.isNull(columnIndexOrThrow6) ? null : cursorQuery.getString(columnIndexOrThrow6));
                    heartRateItem.setHeartState(cursorQuery.isNull(columnIndexOrThrow7) ? null : cursorQuery.getString(columnIndexOrThrow7));
                    heartRateItem.isHeader = cursorQuery.getInt(columnIndexOrThrow8) != 0;
                    arrayList.add(heartRateItem);
                }
                // The cursor is closed and the pooled query released on both paths. heartRates is
                // replaced only after every row has been read.
                cursorQuery.close();
                roomSQLiteQueryAcquire.release();
                heartRateTimelineFragment.heartRates = arrayList;
            } catch (Throwable th) {
                cursorQuery.close();
                roomSQLiteQueryAcquire.release();
                throw th;
            }
        }
        return VoidValue.INSTANCE;
    }
}
