/*
 * Bundles several unrelated roles in one class, each chosen by the constructor or by bind(View)
 * and each reading the generic fields first to fourth as a different type. The roles are Room
 * queries on bloodpressureitem with first as the RoomDatabase, an action-mode callback that
 * delegates to a framework callback and caches wrappers, an animator tracker, a process-info
 * builder, a channel sender and a statement evaluator. Each method casts the fields to what its
 * role needs, so calling it on an instance built for another role throws ClassCastException or
 * NullPointerException. Every query closes its cursor and releases or closes its statement in a
 * finally block.
 */
package app.data;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.database.Cursor;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.appcompat.view.menu.MenuWrapperICS;
import androidx.collection.SimpleArrayMap;
import androidx.core.internal.view.SupportMenu;
import androidx.core.internal.view.SupportMenuItem;
import androidx.viewbinding.ViewBindings;

import com.example.myhealthhub.ui.blood_pressure.BloodPressureItem;
import com.google.android.gms.internal.measurement.g4_2;
import com.google.android.gms.internal.measurement.ja_2;
import com.google.android.gms.internal.measurement.l1_2;
import com.google.android.gms.internal.measurement.n_2;
import com.google.android.gms.internal.measurement.p4_2;
import com.google.android.gms.internal.measurement.q_2;
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R;

import converters.Converters;

import ea.u_2;

import androidx.room.util.CursorUtil;

import ef.i_2;

import app.analytics.Guards;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.channels.ClosedSendChannelException;

import o9.u0_2;

import androidx.room.util.DBUtil;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import y0.m_2;

import androidx.appcompat.view.ActionMode.Callback;

public final class BloodPressureDao implements Callback, j0.e_2 {

    /**
     * Holds the RoomDatabase for the queries, the framework ActionMode.Callback, a View, the list
     * of tracked animators, a CoroutineScope, the processName or the evaluator, depending on the
     * role.
     */
    public Object first;

    /**
     * Holds the Context used to build wrappers, the ViewGroup parent in g, or the pid, depending
     * on the role.
     */
    public Object second;

    /**
     * Holds the list of action-mode wrappers, the object g calls b on, the importance, the object
     * collect passes messages to, or the BloodGlucoseDao for evaluate.
     */
    public Object third;

    /**
     * Holds the SimpleArrayMap of menu wrappers, the listener trackAnimator attaches, the
     * defaultProcess flag, or the AtomicInteger that collect counts with.
     */
    public Object fourth;

    // The DAO role under the names BloodPressureDatabase_Impl and the save tasks use: the
    // database, the insert adapter, and the delete and update adapters keyed by time. The queries
    // read the database from first, which the _Impl sets to the same database.
    public Object owner;

    public Object context;

    public Object store;

    public Object listeners;

    public BloodPressureDao() {
    }

    /** Prepares the fields for the role selected by {@code kind}. */
    public BloodPressureDao(final int kind) {
        // Kinds 10 and 13 leave every field null. Any kind not listed falls to default, which sets
        // second to an empty ArrayList and fourth to an empty string.
        switch (kind) {
            default: {
                this.first = null;
                this.second = new ArrayList();
                this.third = null;
                this.fourth = "";
                break;
            }
            case 13: {
                break;
            }
            case 10: {
                break;
            }
            case 8: {
                // first is the list trackAnimator appends to; fourth is the object trackAnimator
                // casts to an Animator.AnimatorListener, built with this instance.
                this.first = new ArrayList();
                this.second = null;
                this.third = null;
                this.fourth = new l.d_2(6, this);
                break;
            }
            case 7: {
                // Sets up the role evaluate needs: first is the object whose t evaluate calls,
                // third is the BloodGlucoseDao passed to p4_2.u, and second is a child created
                // from it.
                final i_2 evaluator = new i_2(26, null);
                this.first = evaluator;
                final BloodGlucoseDao bloodGlucoseDao = new BloodGlucoseDao(null, evaluator);
                this.third = bloodGlucoseDao;
                this.second = bloodGlucoseDao.createChild();
                final com.bumptech.glide.g_2 registry = new com.bumptech.glide.g_2(2);
                this.fourth = registry;
                ((BloodGlucoseDao)this.third).setLocal("require", new ja_2(registry));
                // Reads the registry back from fourth, so "internal.platform" goes into the same
                // map that the "require" entry was built with.
                final com.bumptech.glide.g_2 storedRegistry = (com.bumptech.glide.g_2)this.fourth;
                final l1_2 platform = new l1_2();
                storedRegistry.a.put("internal.platform", platform);
                ((BloodGlucoseDao)this.third).setLocal("runtime.counter", new com.google.android.gms.internal.measurement.g_2(0.0));
                break;
            }
        }
    }

    /**
     * Stores the four values as given, with no checks; bind passes the root layout, the two
     * recycler views and the save button.
     */
    public BloodPressureDao(final Object first, final Object second, final Object third, final Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Looks up the three children in order and stops at the first that is missing. id is advanced
     * before each lookup, so the exception names the view that failed. The root is cast to
     * LinearLayout, so a root of another type throws ClassCastException.
     */
    public static BloodPressureDao bind(final View view) {
        int id = R.id.exercise_recyclerview;
        final RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, R.id.exercise_recyclerview);
        if (recyclerView != null) {
            id = R.id.resting_recyclerview;
            final RecyclerView recyclerView2 = (RecyclerView)ViewBindings.findChildViewById(view, R.id.resting_recyclerview);
            if (recyclerView2 != null) {
                id = R.id.save_state;
                final AppCompatButton appCompatButton = (AppCompatButton)ViewBindings.findChildViewById(view, R.id.save_state);
                if (appCompatButton != null) {
                    return new BloodPressureDao((LinearLayout)view, recyclerView, recyclerView2, appCompatButton);
                }
            }
        }
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean onActionItemClicked(final androidx.appcompat.view.ActionMode actionMode, final MenuItem menuItem) {
        // Each callback hands the framework callback in first a mode wrapper, which
        // getActionModeWrapper reuses when one already matches. The menu item is wrapped afresh on
        // every click, unlike menus, which are cached in fourth.
        return ((ActionMode.Callback)this.first).onActionItemClicked(this.getActionModeWrapper(actionMode), new MenuItemWrapperICS((Context)this.second, (SupportMenuItem)menuItem));
    }

    @Override
    public final boolean onCreateActionMode(final androidx.appcompat.view.ActionMode actionMode, final Menu menuBuilder) {
        return ((ActionMode.Callback)this.first).onCreateActionMode(this.getActionModeWrapper(actionMode), this.getMenuWrapper(menuBuilder));
    }

    @Override
    public final void onDestroyActionMode(final androidx.appcompat.view.ActionMode actionMode) {
        ((ActionMode.Callback)this.first).onDestroyActionMode(this.getActionModeWrapper(actionMode));
    }

    @Override
    public final boolean onPrepareActionMode(final androidx.appcompat.view.ActionMode actionMode, final Menu menuBuilder) {
        return ((ActionMode.Callback)this.first).onPrepareActionMode(this.getActionModeWrapper(actionMode), this.getMenuWrapper(menuBuilder));
    }

    /**
     * Attaches the shared listener from fourth to the animator before recording the array and the
     * animator in first. Only the kind-8 constructor gives both fields the required types.
     */
    public final void trackAnimator(final int[] array, final ValueAnimator valueAnimator) {
        final j8.e_2 tuple = new j8.e_2(array, valueAnimator);
        valueAnimator.addListener((Animator.AnimatorListener)this.fourth);
        ((ArrayList)this.first).add(tuple);
    }

    /**
     * Clears the animation of the view in first, ends its transition in the ViewGroup in second,
     * and only then calls b on third.
     */
    @Override
    public final void g() {
        ((View)this.first).clearAnimation();
        ((ViewGroup)this.second).endViewTransition((View)this.first);
        ((h1.f_2)this.third).b();
    }

    /**
     * Appends the name of each null field to the missing list in field order and builds only when
     * that list is empty. Example: with first and second null and the others set, s is "
     * processName pid" and the exception reads "Missing required properties: processName pid".
     */
    public final u0_2 buildProcessInfo() {
        String concat = "";
        if (this.first == null) {
            concat = " processName";
        }
        String concat2 = concat;
        if (this.second == null) {
            concat2 = concat.concat(" pid");
        }
        String s = concat2;
        if (this.third == null) {
            s = u_2.m(concat2, " importance");
        }
        if (this.fourth == null) {
            s = u_2.m(s, " defaultProcess");
        }
        if (s.isEmpty()) {
            return new u0_2((String)this.first, (Integer)this.second, (Integer)this.third, (Boolean)this.fourth);
        }
        throw new IllegalStateException("Missing required properties:".concat(s));
    }

    /**
     * Both bounds are inclusive (SQL BETWEEN), and bindLong unboxes them, so a null bound throws
     * NullPointerException. A start after the end matches nothing and gives an empty list. There
     * is no ORDER BY, so rows come in SQLite's order.
     */
    public final ArrayList findBetween(final Long from, final Long to) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM bloodpressureitem WHERE time BETWEEN ? AND ?", 2);
        query.bindLong(1, from);
        query.bindLong(2, to);
        ((RoomDatabase) this.first).assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query((RoomDatabase) this.first, query, false, null);
        try {
            // Column indexes are resolved by name once, before the loop; a missing column throws
            // before any row is read.
            final int timeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            final int systolicColumn = CursorUtil.getColumnIndexOrThrow(cursor, "systolic");
            final int diastolicColumn = CursorUtil.getColumnIndexOrThrow(cursor, "diastolic");
            final int pulseColumn = CursorUtil.getColumnIndexOrThrow(cursor, "pulse");
            final int genderColumn = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
            final int ageColumn = CursorUtil.getColumnIndexOrThrow(cursor, "age");
            final int stateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "state");
            final int notesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "notes");
            final int heartStateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "heartState");
            // getCount only sets the initial capacity, so filling the list does not trigger a
            // resize.
            final ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                final BloodPressureItem bloodPressureItem = new BloodPressureItem();
                Long value;
                // isNull is checked first because getLong on NULL returns 0; this way a NULL time
                // reaches Converters.fromTimestamp as null, not as 0.
                if (cursor.isNull(timeColumn)) {
                    value = null;
                }
                else {
                    value = cursor.getLong(timeColumn);
                }
                bloodPressureItem.setTime(Converters.fromTimestamp(value));
                bloodPressureItem.setSystolic(cursor.getInt(systolicColumn));
                bloodPressureItem.setDiastolic(cursor.getInt(diastolicColumn));
                bloodPressureItem.setPulse(cursor.getInt(pulseColumn));
                String string;
                if (cursor.isNull(genderColumn)) {
                    string = null;
                }
                else {
                    string = cursor.getString(genderColumn);
                }
                bloodPressureItem.setGender(string);
                bloodPressureItem.setAge(cursor.getInt(ageColumn));
                String string2;
                if (cursor.isNull(stateColumn)) {
                    string2 = null;
                }
                else {
                    string2 = cursor.getString(stateColumn);
                }
                bloodPressureItem.setState(string2);
                String string3;
                if (cursor.isNull(notesColumn)) {
                    string3 = null;
                }
                else {
                    string3 = cursor.getString(notesColumn);
                }
                bloodPressureItem.setNotes(string3);
                String string4;
                if (cursor.isNull(heartStateColumn)) {
                    string4 = null;
                }
                else {
                    string4 = cursor.getString(heartStateColumn);
                }
                bloodPressureItem.setHeartState(string4);
                list.add(bloodPressureItem);
            }
            return list;
        }
        finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Same mapping as findBetween with no bounds; an empty table gives an empty list.
     */
    public final ArrayList findAll() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM bloodpressureitem", 0);
        ((RoomDatabase) this.first).assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query((RoomDatabase) this.first, query, false, null);
        try {
            final int timeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            final int systolicColumn = CursorUtil.getColumnIndexOrThrow(cursor, "systolic");
            final int diastolicColumn = CursorUtil.getColumnIndexOrThrow(cursor, "diastolic");
            final int pulseColumn = CursorUtil.getColumnIndexOrThrow(cursor, "pulse");
            final int genderColumn = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
            final int ageColumn = CursorUtil.getColumnIndexOrThrow(cursor, "age");
            final int stateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "state");
            final int notesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "notes");
            final int heartStateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "heartState");
            final ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                final BloodPressureItem bloodPressureItem = new BloodPressureItem();
                Long value;
                if (cursor.isNull(timeColumn)) {
                    value = null;
                }
                else {
                    value = cursor.getLong(timeColumn);
                }
                bloodPressureItem.setTime(Converters.fromTimestamp(value));
                bloodPressureItem.setSystolic(cursor.getInt(systolicColumn));
                bloodPressureItem.setDiastolic(cursor.getInt(diastolicColumn));
                bloodPressureItem.setPulse(cursor.getInt(pulseColumn));
                String string;
                if (cursor.isNull(genderColumn)) {
                    string = null;
                }
                else {
                    string = cursor.getString(genderColumn);
                }
                bloodPressureItem.setGender(string);
                bloodPressureItem.setAge(cursor.getInt(ageColumn));
                String string2;
                if (cursor.isNull(stateColumn)) {
                    string2 = null;
                }
                else {
                    string2 = cursor.getString(stateColumn);
                }
                bloodPressureItem.setState(string2);
                String string3;
                if (cursor.isNull(notesColumn)) {
                    string3 = null;
                }
                else {
                    string3 = cursor.getString(notesColumn);
                }
                bloodPressureItem.setNotes(string3);
                String string4;
                if (cursor.isNull(heartStateColumn)) {
                    string4 = null;
                }
                else {
                    string4 = cursor.getString(heartStateColumn);
                }
                bloodPressureItem.setHeartState(string4);
                list.add(bloodPressureItem);
            }
            return list;
        }
        finally {
            cursor.close();
            query.release();
        }
    }

    /** Readings from start to end, both included, oldest first: the dashboard's week and day. */
    public final List<BloodPressureItem> getByTimestampRange(final long start, final long end) {
        // The bounds are primitive longs, so no null bound can occur. ORDER BY time gives
        // ascending order, and both ends stay inclusive.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM bloodpressureitem WHERE time BETWEEN ? AND ? ORDER BY time", 2);
        query.bindLong(1, start);
        query.bindLong(2, end);
        return readItems(query);
    }

    /** The week the caller computed (start of week to end of the selected day), oldest first. */
    public final List<BloodPressureItem> lastWeekReadings(final long start, final long end) {
        // Passes start and end through unchanged, with no range logic of its own.
        return getByTimestampRange(start, end);
    }

    /** Every reading, for the CSV export; the order is SQLite's, as in findAll. */
    public final ArrayList<BloodPressureItem> getAll() {
        return findAll();
    }

    /** Deletes the reading whose time is id (BloodPressureItem.getId()); returns the rows deleted. */
    public final int deleteRecord(final long id) {
        // Matches on time alone, so every row sharing that time is deleted and counted. An unknown
        // id deletes nothing and returns 0.
        return execute("DELETE FROM bloodpressureitem WHERE time = ?", id);
    }

    /**
     * Writes the edited values of the reading whose time is id; time, age, gender and heartState
     * keep their stored values. Returns the rows updated.
     */
    public final int updateBloodPressureRecord(final long id, final int systolic, final int diastolic, final int pulse, final String notes, final String state) {
        // Values bind in SQL order: the five SET values, then id for the WHERE. A null notes or
        // state binds NULL, and the ints reach bindLong through Number.longValue.
        return execute("UPDATE bloodpressureitem SET systolic = ?, diastolic = ?, pulse = ?, notes = ?, state = ? WHERE time = ?", systolic, diastolic, pulse, notes, state, id);
    }

    /** Runs one UPDATE or DELETE with its values bound in order, inside a transaction. */
    private int execute(final String sql, final Object... values) {
        final RoomDatabase database = (RoomDatabase) this.first;
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement statement = database.compileStatement(sql);
        // Placeholders are 1-based, hence i + 1. Null binds NULL and a String binds text; anything
        // else must be a Number, or the cast throws ClassCastException. Example: (120, 80, 70,
        // null, "rest", 5L) binds longs 120, 80 and 70, NULL at 4, "rest" at 5 and 5 at 6.
        for (int i = 0; i < values.length; i++) {
            if (values[i] == null) {
                statement.bindNull(i + 1);
            } else if (values[i] instanceof String) {
                statement.bindString(i + 1, (String) values[i]);
            } else {
                statement.bindLong(i + 1, ((Number) values[i]).longValue());
            }
        }
        // The transaction starts only after binding, so a binding failure leaves none open. If
        // executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction rolls
        // the change back.
        database.beginTransaction();
        try {
            final int count = statement.executeUpdateDelete();
            database.setTransactionSuccessful();
            return count;
        } finally {
            database.endTransaction();
            // The statement is closed after the transaction ends. An IOException from close is
            // swallowed, so it cannot replace the returned count or an exception already thrown.
            try {
                statement.close();
            } catch (final IOException ignored) {
            }
        }
    }

    /** Maps every row of query by column name; the cursor and query are released in any case. */
    private List<BloodPressureItem> readItems(final RoomSQLiteQuery query) {
        final RoomDatabase database = (RoomDatabase) this.first;
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            final int timeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            final int systolicColumn = CursorUtil.getColumnIndexOrThrow(cursor, "systolic");
            final int diastolicColumn = CursorUtil.getColumnIndexOrThrow(cursor, "diastolic");
            final int pulseColumn = CursorUtil.getColumnIndexOrThrow(cursor, "pulse");
            final int genderColumn = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
            final int ageColumn = CursorUtil.getColumnIndexOrThrow(cursor, "age");
            final int stateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "state");
            final int notesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "notes");
            final int heartStateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "heartState");
            final List<BloodPressureItem> items = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                final BloodPressureItem item = new BloodPressureItem();
                // The ternaries keep NULL text and time as null. getInt turns a NULL systolic,
                // diastolic, pulse or age into 0.
                item.setTime(Converters.fromTimestamp(cursor.isNull(timeColumn) ? null : cursor.getLong(timeColumn)));
                item.setSystolic(cursor.getInt(systolicColumn));
                item.setDiastolic(cursor.getInt(diastolicColumn));
                item.setPulse(cursor.getInt(pulseColumn));
                item.setGender(cursor.isNull(genderColumn) ? null : cursor.getString(genderColumn));
                item.setAge(cursor.getInt(ageColumn));
                item.setState(cursor.isNull(stateColumn) ? null : cursor.getString(stateColumn));
                item.setNotes(cursor.isNull(notesColumn) ? null : cursor.getString(notesColumn));
                item.setHeartState(cursor.isNull(heartStateColumn) ? null : cursor.getString(heartStateColumn));
                items.add(item);
            }
            return items;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Scans the wrappers in third and compares each one's b with the mode by reference. The first
     * match is reused; otherwise a new wrapper built with the Context in second is appended and
     * returned, so each mode gets a single wrapper while the list holds it.
     */
    public final j.h_2 getActionModeWrapper(final androidx.appcompat.view.ActionMode actionMode) {
        for (int size = ((ArrayList)this.third).size(), i = 0; i < size; ++i) {
            final j.h_2 wrapper = (j.h_2)((ArrayList)this.third).get(i);
            if (wrapper != null && wrapper.b == actionMode) {
                return wrapper;
            }
        }
        final j.h_2 created = new j.h_2((Context)this.second, actionMode);
        ((ArrayList)this.third).add(created);
        return created;
    }

    public final Menu getMenuWrapper(final Menu menuBuilder) {
        // Cached in the SimpleArrayMap in fourth under the builder, so repeated create and prepare
        // calls for the same menu give the callback the same wrapper object.
        Menu menu = (Menu)((SimpleArrayMap)this.fourth).get(menuBuilder);
        if (menu == null) {
            menu = new MenuWrapperICS((Context)this.second, (SupportMenu)menuBuilder);
            ((SimpleArrayMap)this.fourth).put(menuBuilder, menu);
        }
        return menu;
    }

    /**
     * Passes message to a on third and checks the result. A ge.e_2 result rethrows its cause, or a
     * ClosedSendChannelException when the cause is null. A ge.f_2 result fails the check.
     * Otherwise only the call that finds the counter in fourth at 0 launches m_2 in the scope in
     * first; later calls only increment it.
     */
    public final void collect(final y0.p_2 message) {
        try {
            final Object result = ((ge.d_2)this.third).a(message);
            if (result instanceof ge.e_2) {
                final ge.e_2 closed = result instanceof ge.e_2 ? ((ge.e_2)result) : null;
                Throwable cause;
                if (closed != null) {
                    cause = closed.a;
                }
                else {
                    cause = null;
                }
                if (cause == null) {
                    cause = new ClosedSendChannelException("Channel was closed normally");
                }
                throw cause;
            }
            if (result instanceof ge.f_2 == true) {
                throw new IllegalStateException("Check failed.".toString());
            }
            if (((AtomicInteger)this.fourth).getAndIncrement() == 0) {
                Guards.launch((CoroutineScope)this.first, new m_2(this, null));
                return;
            }
        }
        catch (final Throwable thrown) {
            // Every throwable, including those raised above, leaves unchanged through sneakyThrow,
            // so checked ones escape without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs the statements in order and keeps only the last result; an empty array returns n_2.a.
     * After each statement p4_2.u is called on third, and a q_2 or o_2 result is replaced by what
     * t on first returns for the given dao and that result.
     */
    public final n_2 evaluate(final BloodGlucoseDao bloodGlucoseDao, final g4_2... array) {
        n_2 result = n_2.a;
        for (final g4_2 statement : array) {
            result = p4_2.o(statement);
            p4_2.u((BloodGlucoseDao)this.third);
            if (result instanceof q_2 || result instanceof com.google.android.gms.internal.measurement.o_2) {
                result = ((i_2)this.first).t(bloodGlucoseDao, result);
            }
        }
        return result;
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
