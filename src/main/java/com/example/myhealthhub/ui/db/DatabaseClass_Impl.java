/*
 * Concrete Room database over the single table HeartRateItem. Room calls createInvalidationTracker
 * and createOpenHelper while building it, and the migration and type-converter hooks state that
 * nothing extra is needed. heartRateDao builds a HeartRateRecords DAO once, wires it to this
 * database and its adapters, runs its init step, and caches it for all later callers.
 * HealthDatabaseOpenCallback opens the database and uses the three public bridge methods at the
 * end to reach Room's protected state.
 */
package com.example.myhealthhub.ui.db;

import app.data.HealthDatabaseOpenCallback;
import app.data.HealthItemInsertAdapter;
import app.data.HeartRateItemAdapter;
import app.data.HeartRateRecords;

import android.content.Context;

import app.analytics.Guards;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

// מחלקה זו מימשת את מסד הנתונים של קצב הלב
public final class DatabaseClass_Impl extends DatabaseClass {
    /**
     * Assigned once under the lock in heartRateDao. It is volatile, so the unlocked fast path sees
     * a DAO only after init has finished.
     */
    public volatile HeartRateRecords daoCache;

    @Override // androidx.room.RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        // With empty shadow-table and view maps and HeartRateItem as the only table, observers are
        // notified only for that table.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "HeartRateItem");
    }

    @Override // androidx.room.RoomDatabase
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfigVar) {
        // Room checks this identity hash against the one stored in the database on open. Changing
        // the schema without new hash strings makes that check fail.
        RoomOpenHelper identityHelper = new RoomOpenHelper(databaseConfigVar, new HealthDatabaseOpenCallback(this, 2), "97d3ea3a4c99246350c7e661a6e8bf59", "2fc20fe226a6bcfd45fa1d8b64d57768");
        Context context = databaseConfigVar.context;
        Guards.checkNotNullParameter("context", context);
        Configuration.Builder supportConfigBuilder = Configuration.builder(context);
        // A null name in the configuration yields an in-memory database.
        supportConfigBuilder.name(databaseConfigVar.name);
        supportConfigBuilder.callback(identityHelper);
        Configuration configuration = supportConfigBuilder.build();
        // The configured factory must be a FrameworkSQLiteOpenHelperFactory (Room's default). Any
        // other factory fails here with ClassCastException.
        return ((FrameworkSQLiteOpenHelperFactory) databaseConfigVar.sqliteOpenHelperFactory).create(configuration);
    }

    @Override // androidx.room.RoomDatabase
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // There are no auto-migrations, and a new empty list is returned each call.
        return new ArrayList();
    }

    @Override // androidx.room.RoomDatabase
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // An empty list here means the DAO needs no type converters from the builder.
        hashMap.put(HeartRateRecords.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final HeartRateRecords heartRateDao() {
        HeartRateRecords heartRateRecords;
        // Lock-free return once the DAO has been created.
        if (this.daoCache != null) {
            return this.daoCache;
        }
        synchronized (this) {
            try {
                // Rechecked under the lock so threads that both saw null build only one DAO.
                if (this.daoCache == null) {
                    HeartRateRecords heartRateRecords2 = new HeartRateRecords();
                    heartRateRecords2.owner = this;
                    heartRateRecords2.context = new HealthItemInsertAdapter(heartRateRecords2, this, 2);
                    heartRateRecords2.store = new HeartRateItemAdapter(this, 0);
                    heartRateRecords2.listeners = new HeartRateItemAdapter(this, 1);
                    // init runs before the DAO is published, so no caller can get one that is not
                    // yet initialised.
                    heartRateRecords2.init();
                    this.daoCache = heartRateRecords2;
                }
                heartRateRecords = this.daoCache;
            } catch (Throwable th) {
                throw th;
            }
        }
        return heartRateRecords;
    }

    /** Empties the table inside a transaction. */
    @Override
    public final void clearAllTables() {
        // Room throws here on the main thread unless the builder allowed main-thread queries.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `HeartRateItem`");
            setTransactionSuccessful();
        } finally {
            // Runs even when the delete fails. Without setTransactionSuccessful the transaction
            // rolls back.
            endTransaction();
        }
    }

    // HealthDatabaseOpenCallback, in another package, reaches Room's protected members through
    // these three.
    public final List<? extends RoomDatabase.Callback> getCallbacks() {
        return mCallbacks;
    }

    public final void setDatabase(SupportSQLiteDatabase db) {
        // Sets the database handle that RoomDatabase's own members read.
        mDatabase = db;
    }

    public final void initInvalidationTracker(SupportSQLiteDatabase db) {
        internalInitInvalidationTracker(db);
    }
}
