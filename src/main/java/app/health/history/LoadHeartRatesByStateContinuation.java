/*
 * Loads a week of heart-rate records into the fragment's heartRates list. The week ends at the
 * time held by the fragment's shared cursorCalendar, and that calendar is moved seven days back as
 * a side effect, so each run steps the cursor one week earlier. State "All" uses the record
 * store's range query. Any other state runs a Room query on the state column and maps each cursor
 * row to a HeartRateItem.
 */
package app.health.history;

import app.data.HeartRateRecords;
import app.analytics.Guards;
import com.example.myhealthhub.ui.db.HeartRateItem;
import converters.Converters;
import app.database.AppDatabaseProvider;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Calendar;

public final class LoadHeartRatesByStateContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<Object>, Object> {
    public final String state;
    public final HeartRateTimelineFragment fragment;

    public LoadHeartRatesByStateContinuation(HeartRateTimelineFragment heartRateTimelineFragment, String str, Continuation<Object> continuation) {
        super(2, continuation);
        this.fragment = heartRateTimelineFragment;
        this.state = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Fresh instance keeping fragment and state, bound to the new continuation.
        return (Continuation) new LoadHeartRatesByStateContinuation(this.fragment, this.state, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<Object> obj2) {
        LoadHeartRatesByStateContinuation loadHeartRatesByStateContinuation = (LoadHeartRatesByStateContinuation) (Continuation) create(obj, obj2);
        Unit unit = Unit.INSTANCE;
        loadHeartRatesByStateContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        HeartRateTimelineFragment heartRateTimelineFragment = this.fragment;
        HeartRateRecords heartRateRecordsDatabase = AppDatabaseProvider.heartRateRecords(heartRateTimelineFragment.requireContext());
        Calendar calendar = heartRateTimelineFragment.cursorCalendar;
        // cursorCalendar must be set before this runs; a null calendar ends the load with an
        // exception before anything is read.
        if (calendar == null) {
            Guards.throwUninitializedPropertyAccessException("calendar");
            throw null;
        }
        // The end bound is read before the calendar moves, so the window is from seven days before
        // the cursor up to the cursor.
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
        long time2 = calendar3.getTime().getTime();
        String str = this.state;
        // Exact, case-sensitive match on "All".
        if (str.equals("All")) {
            heartRateTimelineFragment.heartRates = heartRateRecordsDatabase.findBetween(new Long(time2), new Long(time));
        } else {
            heartRateRecordsDatabase.getClass();
            // This branch binds no time bounds: it returns every row whose state matches the LIKE
            // pattern, at any time. With no % or _ in the state, SQLite's LIKE matches the whole
            // value and ignores ASCII case.
            RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT * FROM heartrateitem WHERE state LIKE ?", 1);
            roomSQLiteQueryAcquire.bindString(1, str);
            ((RoomDatabase) heartRateRecordsDatabase.database).assertNotSuspendingTransaction();
            Cursor cursorQuery = DBUtil.query((RoomDatabase) heartRateRecordsDatabase.database, roomSQLiteQueryAcquire, false, null);
            try {
                // Column positions are looked up by name once, before the loop; a missing column
                // throws here.
                int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "time");
                int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "heartRate");
                int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "gender");
                int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "age");
                int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "state");
                int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "notes");
                int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "heartState");
                int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "isHeader");
                // Presized from the row count; items keep cursor order.
                ArrayList arrayList = new ArrayList(cursorQuery.getCount());
                while (cursorQuery.moveToNext()) {
                    HeartRateItem heartRateItem = new HeartRateItem();
                    // Nullable columns turn SQL NULL into null; the time column goes through
                    // Converters.fromTimestamp.
                    Long lValueOf = cursorQuery.isNull(columnIndexOrThrow) ? null : Long.valueOf(cursorQuery.getLong(columnIndexOrThrow));
                    heartRateItem.setTime(Converters.fromTimestamp(lValueOf));
                    heartRateItem.setHeartRate(cursorQuery.getInt(columnIndexOrThrow2));
                    heartRateItem.setGender(cursorQuery.isNull(columnIndexOrThrow3) ? null : cursorQuery.getString(columnIndexOrThrow3));
                    heartRateItem.setAge(cursorQuery.getInt(columnIndexOrThrow4));
                    heartRateItem.setState(cursorQuery.isNull(columnIndexOrThrow5) ? null : cursorQuery.getString(columnIndexOrThrow5));
                    heartRateItem.setNotes(cursorQuery.isNull(columnIndexOrThrow6) ? null : cursorQuery.getString(columnIndexOrThrow6));
                    heartRateItem.setHeartState(cursorQuery.isNull(columnIndexOrThrow7) ? null : cursorQuery.getString(columnIndexOrThrow7));
                    // isHeader is stored as an integer; any nonzero value reads as true.
                    heartRateItem.isHeader = cursorQuery.getInt(columnIndexOrThrow8) != 0;
                    arrayList.add(heartRateItem);
                }
                // Cursor and query are closed and released on both paths. heartRates is replaced
                // only after every row is read, so a failure mid-read leaves the previous list in
                // place.
                cursorQuery.close();
                roomSQLiteQueryAcquire.release();
                heartRateTimelineFragment.heartRates = arrayList;
            } catch (Throwable th) {
                cursorQuery.close();
                roomSQLiteQueryAcquire.release();
                throw th;
            }
        }
        return Unit.INSTANCE;
    }
}
