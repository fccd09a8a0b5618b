/*
 * Holds four untyped slots (owner, key, extra, source) whose meaning depends on the constructor
 * that filled them. Each method casts the slots to the types it expects, so it only works on an
 * instance built for its role. With a RoomDatabase in owner, it reads and updates rows of the
 * bloodglucoseitem table. Other roles are: a binding of three child views; a split of query
 * filters into inequality and other conditions; a chain of variable scopes linked through owner; a
 * serial task queue guarded by a lock; and a factory for i6.d_2. Scopes from createChild share
 * their parent's evaluator in key but get fresh maps.
 */
package app.data;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.example.myhealthhub.ui.db.BloodGlucoseItem;
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R;

import ea.c0_2;
import ea.l_2;
import ea.m_2;
import ea.n_2;
import ea.u_2;
import ea.v_2;

import androidx.room.util.CursorUtil;

import ef.i_2;

import g4.SplashCallback;

import app.analytics.CallableContinuation;

import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import app.gif.FrameHandlerCallback;

import m7.o_2;

import o9.x0_2;
import o9.y1_2;

import androidx.room.util.DBUtil;

import converters.Converters;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import xc.f0_2;
import xc.x1_2;

import androidx.viewbinding.ViewBindings;

import zc.l3_2;

/**
 * Every role reads the same four fields, so a method called on an instance built for another role
 * fails at its first cast with ClassCastException.
 */
public final class BloodGlucoseDao implements f6.b_2 {
    public static BloodGlucoseDao cached;

    /**
     * In the scope role, owner is the parent scope (null at the root), extra maps names to values,
     * and source holds names that setLocal and assign leave untouched.
     */
    public Object owner;
    public Object key;
    public Object extra;
    public Object source;
    /** The database in owner, under the name and type the decompiled BloodGlucoseWeekLoader reads it. */
    public v2.v_2 call;

    public BloodGlucoseDao(Object owner, Object key, Object extra, Object source) {
        this.owner = owner;
        this.key = key;
        this.extra = extra;
        this.source = source;
    }

    // The kind selects which set of fields this instance fills
    public BloodGlucoseDao(int kind) {
        if (kind != 8) {
            if (kind != 10) {
                if (kind != 12) {
                    if (kind != 14) {
                        this.owner = new t.e_2(256, 0);
                        this.key = new t.e_2(256, 0);
                        this.extra = new t.e_2(256, 0);
                        this.source = new t.i_2[32];
                    } else {
                        this.owner = 1900;
                        this.key = 100;
                        this.extra = 5;
                        this.source = this.key;
                    }
                } else {
                    return;
                }
            } else {
                return;
            }
        } else {
            // A private Object used only as a monitor, so no outside code can hold this lock.
            this.owner = new Object();
            this.key = new Handler(Looper.getMainLooper(), new FrameHandlerCallback(2, this));
        }
    }

    /**
     * Used by createChild: the child starts with empty maps, so every name it has not written
     * itself is resolved through parent.
     */
    public BloodGlucoseDao(BloodGlucoseDao parent, i_2 context) {
        this.extra = new HashMap<>();
        this.source = new HashMap<>();
        this.owner = parent;
        this.key = context;
    }

    /**
     * Each condition in q.c must be an m_2 or the cast throws. Inequality operators go into the
     * sorted set in key, ordered by FilterComparator(14), and all others go into the list in
     * extra. For example, a LESS_THAN filter lands in key and an EQUAL filter in extra.
     */
    public BloodGlucoseDao(c0_2 q) {
        // Takes the explicit name in q.e when present and otherwise falls back to q.d.e().
        String name = q.e != null ? q.e : q.d.e();
        this.owner = name;
        this.source = q.b;
        this.key = new TreeSet<>(new k0.FilterComparator(14));
        this.extra = new ArrayList();
        for (n_2 condition : (List<n_2>) q.c) {
            m_2 fieldFilter = (m_2) condition;
            l_2 operator = fieldFilter.a;
            if (Arrays.asList(l_2.LESS_THAN, l_2.LESS_THAN_OR_EQUAL, l_2.GREATER_THAN, l_2.GREATER_THAN_OR_EQUAL, l_2.NOT_EQUAL, l_2.NOT_IN).contains(operator)) {
                ((SortedSet<m_2>) key).add(fieldFilter);
            } else {
                ((List<m_2>) extra).add(fieldFilter);
            }
        }
    }

    /**
     * The root must be a FrameLayout and must contain all three children. id always holds the view
     * being looked up, so the exception names the first child that is missing.
     */
    public static BloodGlucoseDao bind(View rootView) {
        int id = R.id.exSevenDateText;
        TextView exSevenDateText = (TextView) ViewBindings.findChildViewById(rootView, R.id.exSevenDateText);
        if (exSevenDateText != null) {
            id = R.id.exSevenDayText;
            TextView exSevenDayText = (TextView) ViewBindings.findChildViewById(rootView, R.id.exSevenDayText);
            if (exSevenDayText != null) {
                id = R.id.exSevenSelectedView;
                View exSevenSelectedView = ViewBindings.findChildViewById(rootView, R.id.exSevenSelectedView);
                if (exSevenSelectedView != null) {
                    return new BloodGlucoseDao((FrameLayout) rootView, exSevenDateText, exSevenDayText,
                            exSevenSelectedView);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * A null filter, or one whose field differs from doc.m, gives false. Otherwise the filter
     * matches only when t.h_2.b(doc.n, 3) agrees with whether its operator is ARRAY_CONTAINS or
     * ARRAY_CONTAINS_ANY, so array and non-array operators match opposite doc.n values.
     */
    public static boolean matchesCondition(m_2 filter, ha.d_2 doc) {
        boolean matches = false;
        if (filter != null) {
            ha.l_2 fieldPath = doc.m;
            if (filter.c.equals(fieldPath)) {
                l_2 operator = filter.a;
                boolean isArrayOperation = operator.equals(l_2.ARRAY_CONTAINS) || operator.equals(l_2.ARRAY_CONTAINS_ANY);
                if (t.h_2.b(doc.n, 3) == isArrayOperation) {
                    matches = true;
                }
            }
        }
        return matches;
    }

    /**
     * The field must equal doc.m, and then doc.n and flagColumn.a must both pass the t.h_2.b check
     * for 1, or both pass it for 2.
     */
    public static boolean matchesFlags(v_2 flagColumn, ha.d_2 doc) {
        if (!flagColumn.b.equals(doc.m)) {
            return false;
        }

        return (t.h_2.b(doc.n, 1) && t.h_2.b(flagColumn.a, 1))
            || (t.h_2.b(doc.n, 2) && t.h_2.b(flagColumn.a, 2));
    }

    /**
     * Gathers every missing property before throwing, so one message lists them all. For example,
     * with owner and key both null the message is "Missing required properties: rolloutVariant
     * parameterKey".
     */
    public final x0_2 buildRolloutVariant() {
        String missingFields;
        if (this.owner == null) {
            missingFields = " rolloutVariant";
        } else {
            missingFields = "";
        }
        if (this.key == null) {
            missingFields = missingFields.concat(" parameterKey");
        }
        if (this.extra == null) {
            missingFields = u_2.m(missingFields, " parameterValue");
        }
        if (this.source == null) {
            missingFields = u_2.m(missingFields, " templateVersion");
        }
        if (!missingFields.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missingFields));
        }
        // Reached only when all four slots are set; each must already hold the cast type, or this
        // line throws ClassCastException.
        return new x0_2((y1_2) this.owner, (String) this.key, (String) this.extra, (Long) this.source);
    }

    /**
     * Casts only; a slot holding another type throws ClassCastException.
     */
    public final f0_2 createAddress() {
        return new f0_2(
                (SocketAddress) this.owner,
                (InetSocketAddress) this.key,
                (String) this.extra,
                (String) this.source
        );
    }

    /** Moves the reading stored at oldTime to newTime; the update adapter finds a row only by its stored time. */
    public final int updateTime(java.util.Date oldTime, java.util.Date newTime) {
        // The statement is compiled anew on each call and closed in the finally block.
        androidx.sqlite.db.SupportSQLiteStatement statement = ((RoomDatabase) this.owner).compileStatement("UPDATE `BloodGlucoseItem` SET `time` = ? WHERE `time` = ?");
        try {
            // Parameter 1 is the SET value and parameter 2 is the WHERE value, matching the order
            // of the ? marks. Neither date may convert to null, because bindLong takes a primitive
            // long.
            statement.bindLong(1, Converters.toTimestamp(newTime));
            statement.bindLong(2, Converters.toTimestamp(oldTime));
            // Returns the number of rows changed: 0 when no row has oldTime, and more than 1 if
            // several rows share that time.
            return statement.executeUpdateDelete();
        } finally {
            try {
                statement.close();
            } catch (java.io.IOException ignored) {
                // Nothing more to release once close has been attempted.
            }
        }
    }

    /**
     * SQL BETWEEN includes both ends, so readings at exactly startTime or endTime are returned.
     * There is no ORDER BY, so row order is whatever SQLite yields. Neither bound may be null,
     * since both are unboxed into bindLong.
     */
    public final ArrayList getItemsBetween(Long startTime, Long endTime) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM bloodglucoseitem WHERE time BETWEEN ? AND ?", 2);
        statement.bindLong(1, startTime);
        statement.bindLong(2, endTime);
        ((RoomDatabase) owner).assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query((RoomDatabase) this.owner, statement, false, null);
        try {
            // Column positions are looked up once before the loop; a missing column throws
            // IllegalArgumentException instead of reading the wrong data.
            int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            int valueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value");
            int genderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
            int ageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "age");
            int stateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "state");
            int notesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notes");
            int heartStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "heartState");
            int unitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unit");
            ArrayList items = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                BloodGlucoseItem item = new BloodGlucoseItem();
                item.setTime(Converters.fromTimestamp(cursor.isNull(timeIndex) ? null : cursor.getLong(timeIndex)));
                // value and age are read without an isNull check, so a NULL in either arrives as
                // 0.
                item.setValue(cursor.getFloat(valueIndex));
                item.setGender(cursor.isNull(genderIndex) ? null : cursor.getString(genderIndex));
                item.setAge(cursor.getInt(ageIndex));
                item.setState(cursor.isNull(stateIndex) ? null : cursor.getString(stateIndex));
                item.setNotes(cursor.isNull(notesIndex) ? null : cursor.getString(notesIndex));
                item.setHeartState(cursor.isNull(heartStateIndex) ? null : cursor.getString(heartStateIndex));
                item.setUnit(cursor.isNull(unitIndex) ? null : cursor.getString(unitIndex));
                items.add(item);
            }
            return items;
        } finally {
            // Closing the cursor and then releasing the query returns the pooled RoomSQLiteQuery,
            // even when mapping throws.
            cursor.close();
            statement.release();
        }
    }

    /**
     * The state is matched with LIKE, so % and _ act as wildcards: "%fast%" matches any state
     * containing "fast". A null argument is bound as SQL NULL, and a comparison with NULL is never
     * true, so any null argument yields an empty list.
     */
    public final ArrayList getItemsByStateAndTime(String stateFilter, Long startTime, Long endTime) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM bloodglucoseitem WHERE state LIKE ? AND time BETWEEN ? AND ?", 3);
        
        if (stateFilter == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, stateFilter);
        }
        if (startTime == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, startTime);
        }
        if (endTime == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, endTime);
        }

        ((RoomDatabase) this.owner).assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query((RoomDatabase) this.owner, statement, false, null);
        try {
            int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            int valueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value");
            int genderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
            int ageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "age");
            int stateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "state");
            int notesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notes");
            int heartStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "heartState");
            int unitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unit");
            
            // Sizing the list to the cursor count avoids regrowth while rows are copied.
            ArrayList items = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                BloodGlucoseItem item = new BloodGlucoseItem();
                item.setTime(Converters.fromTimestamp(cursor.isNull(timeIndex) ? null : cursor.getLong(timeIndex)));
                item.setValue(cursor.getFloat(valueIndex));
                item.setGender(cursor.isNull(genderIndex) ? null : cursor.getString(genderIndex));
                item.setAge(cursor.getInt(ageIndex));
                item.setState(cursor.isNull(stateIndex) ? null : cursor.getString(stateIndex));
                item.setNotes(cursor.isNull(notesIndex) ? null : cursor.getString(notesIndex));
                item.setHeartState(cursor.isNull(heartStateIndex) ? null : cursor.getString(heartStateIndex));
                item.setUnit(cursor.isNull(unitIndex) ? null : cursor.getString(unitIndex));
                items.add(item);
            }
            return items;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Newest first through ORDER BY time DESC; the query binds no arguments, hence the count of 0.
     */
    public final ArrayList getAllItems() {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM bloodglucoseitem ORDER BY time DESC", 0);
        ((RoomDatabase) this.owner).assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query((RoomDatabase) this.owner, statement, false, null);
        try {
            int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            int valueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value");
            int genderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
            int ageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "age");
            int stateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "state");
            int notesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notes");
            int heartStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "heartState");
            int unitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unit");

            ArrayList items = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                BloodGlucoseItem item = new BloodGlucoseItem();
                item.setTime(Converters.fromTimestamp(cursor.isNull(timeIndex) ? null : cursor.getLong(timeIndex)));
                item.setValue(cursor.getFloat(valueIndex));
                item.setGender(cursor.isNull(genderIndex) ? null : cursor.getString(genderIndex));
                item.setAge(cursor.getInt(ageIndex));
                item.setState(cursor.isNull(stateIndex) ? null : cursor.getString(stateIndex));
                item.setNotes(cursor.isNull(notesIndex) ? null : cursor.getString(notesIndex));
                item.setHeartState(cursor.isNull(heartStateIndex) ? null : cursor.getString(heartStateIndex));
                item.setUnit(cursor.isNull(unitIndex) ? null : cursor.getString(unitIndex));
                items.add(item);
            }
            return items;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /** Every reading, newest first, for the CSV export. */
    public final ArrayList<BloodGlucoseItem> getAll() {
        return getAllItems();
    }

    /** The stats screen's name for getItemsByStateAndTime. */
    public final ArrayList<BloodGlucoseItem> getItemsByStateBetween(String stateFilter, Long startTime, Long endTime) {
        return getItemsByStateAndTime(stateFilter, startTime, endTime);
    }

    /**
     * One page of the timeline, newest first: limit rows after the first offset. T is the list
     * type the caller names.
     */
    public final <T extends List<BloodGlucoseItem>> T getPagedItems(int offset, int limit) {
        // LIMIT is bound before OFFSET to follow the ? order. With offset 20 and limit 10, the
        // result is the 21st to 30th newest rows. In SQLite a negative limit means no limit.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM bloodglucoseitem ORDER BY time DESC LIMIT ? OFFSET ?", 2);
        statement.bindLong(1, limit);
        statement.bindLong(2, offset);
        ((RoomDatabase) this.owner).assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query((RoomDatabase) this.owner, statement, false, null);
        try {
            int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            int valueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value");
            int genderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
            int ageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "age");
            int stateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "state");
            int notesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notes");
            int heartStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "heartState");
            int unitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unit");
            ArrayList<BloodGlucoseItem> items = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                BloodGlucoseItem item = new BloodGlucoseItem();
                item.setTime(Converters.fromTimestamp(cursor.isNull(timeIndex) ? null : cursor.getLong(timeIndex)));
                item.setValue(cursor.getFloat(valueIndex));
                item.setGender(cursor.isNull(genderIndex) ? null : cursor.getString(genderIndex));
                item.setAge(cursor.getInt(ageIndex));
                item.setState(cursor.isNull(stateIndex) ? null : cursor.getString(stateIndex));
                item.setNotes(cursor.isNull(notesIndex) ? null : cursor.getString(notesIndex));
                item.setHeartState(cursor.isNull(heartStateIndex) ? null : cursor.getString(heartStateIndex));
                item.setUnit(cursor.isNull(unitIndex) ? null : cursor.getString(unitIndex));
                items.add(item);
            }
            // Unchecked cast: the caller's T must accept an ArrayList, or the caller fails at its
            // own assignment.
            return (T) items;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public final Object get() {
        // Each slot holds an id.a_2 provider that is resolved on every call, so each call builds a
        // new i6.d_2 from the context, appContext and settingsClient.
        Context context = (Context) ((id.a_2) this.owner).get();
        j6.d_2 appContext = (j6.d_2) ((id.a_2) this.key).get();
        i6.b_2 settingsClient = (i6.b_2) ((id.a_2) this.extra).get();
        l6.a_2 channelManager = (l6.a_2) ((id.a_2) this.source).get();
        return new i6.d_2(context, appContext, settingsClient);
    }

    /**
     * The first listener wins: once extra is set, later calls return without effect. The listener
     * is passed to source.D.d only if the collection in key was empty when it was stored.
     */
    public final void setOnce(x1_2 listener) {
        boolean isEmpty;
        synchronized (this.owner) {
            if (((x1_2) this.extra) != null) {
                return;
            }
            this.extra = listener;
            isEmpty = ((Collection) this.key).isEmpty();
        }
        // Notified outside the lock
        if (isEmpty) {
            ((l3_2) this.source).D.d(listener);
        }
    }

    public final o_2 submitTask(Callable callable) {
        // Locking extra serialises submissions, so each new task chains after the tail stored in
        // key.
        synchronized (this.extra) {
            // The callable runs on the owner executor after the current tail completes.
            o_2 taskInternal = ((m7.g_2) this.key).d((Executor) this.owner, new CallableContinuation(this, 4, callable));
            // The follow-on task with SplashCallback becomes the new tail, so the next submission
            // waits for it; the caller still gets the task for its own callable.
            this.key = taskInternal.d((Executor) this.owner, new SplashCallback(21, this));
            return taskInternal;
        }
    }

    public final o_2 submitTaskAsync(Callable callable) {
        synchronized (this.extra) {
            // Same chaining as submitTask, but the callable is attached with e rather than d.
            o_2 taskInternal = ((m7.g_2) this.key).e((Executor) this.owner, new CallableContinuation(this, 4, callable));
            this.key = taskInternal.d((Executor) this.owner, new SplashCallback(21, this));
            return taskInternal;
        }
    }

    public final BloodGlucoseDao createChild() {
        return new BloodGlucoseDao(this, (i_2) this.key);
    }

    /**
     * Runs the statements of block in the order of block.A() in this scope. It stops at the first
     * result that is an h_2 and returns it. An empty block returns n_2.a.
     */
    public final com.google.android.gms.internal.measurement.n_2 evaluateBlock(com.google.android.gms.internal.measurement.e_2 block) {
        com.google.android.gms.internal.measurement.n_2 lastResult = com.google.android.gms.internal.measurement.n_2.a;
        Iterator it = block.A();
        while (it.hasNext()) {
            int index = (Integer) it.next();
            lastResult = ((i_2) this.key).t(this, block.t(index));
            if (lastResult instanceof com.google.android.gms.internal.measurement.h_2) {
                break;
            }
        }
        return lastResult;
    }

    public final com.google.android.gms.internal.measurement.n_2 evaluate(com.google.android.gms.internal.measurement.n_2 statement) {
        return ((i_2) this.key).t(this, statement);
    }

    /**
     * The nearest scope that defines the name wins, so a child's value shadows its parent's. If no
     * scope up to the root has the name, it throws IllegalArgumentException with "x is not
     * defined" for a name x.
     */
    public final com.google.android.gms.internal.measurement.n_2 resolve(String varName) {
        BloodGlucoseDao current = this;
        while (true) {
            if (((Map) current.extra).containsKey(varName)) {
                return (com.google.android.gms.internal.measurement.n_2) ((Map) current.extra).get(varName);
            }
            current = (BloodGlucoseDao) current.owner;
            if (current == null) {
                throw new IllegalArgumentException(String.format("%s is not defined", varName));
            }
        }
    }

    /**
     * Writes only to this scope. A null value removes the name, and a name listed in source is
     * skipped without any error.
     */
    public final void setLocal(String varName, com.google.android.gms.internal.measurement.n_2 value) {
        if (!((Map) this.source).containsKey(varName)) {
            if (value == null) {
                ((Map) this.extra).remove(varName);
            } else {
                ((Map) this.extra).put(varName, value);
            }
        }
    }

    /**
     * Walks the same parent chain as resolve but answers true or false instead of throwing.
     */
    public final boolean isDefined(String varName) {
        BloodGlucoseDao current = this;
        do {
            if (((Map) current.extra).containsKey(varName)) {
                return true;
            }
            current = (BloodGlucoseDao) current.owner;
        } while (current != null);
        return false;
    }

    /**
     * Updates the nearest scope that already defines the name. For example, if x exists only in
     * the grandparent, assigning x from the child changes the grandparent's value. If no scope has
     * the name, targetScope stays this, so the variable is created locally.
     */
    public final void assign(String varName, com.google.android.gms.internal.measurement.n_2 value) {
        BloodGlucoseDao targetScope = this;
        BloodGlucoseDao current = this;
        while (true) {
            if (!((Map) current.extra).containsKey(varName)) {
                current = (BloodGlucoseDao) current.owner;
                // Stops at the root, or as soon as nothing further up defines the name; otherwise
                // it records that ancestor and loops once more to check its map.
                if (current == null || !current.isDefined(varName)) {
                    break;
                } else {
                    targetScope = current;
                }
            } else {
                targetScope = current;
                break;
            }
        }

        // The protected-name check applies to the scope that was found, not to the caller's scope.
        if (!((Map) targetScope.source).containsKey(varName)) {
            if (value == null) {
                ((Map) targetScope.extra).remove(varName);
            } else {
                ((Map) targetScope.extra).put(varName, value);
            }
        }
    }

    /**
     * Leaves all four slots null for a caller to fill.
     */
    public BloodGlucoseDao() {}
}
