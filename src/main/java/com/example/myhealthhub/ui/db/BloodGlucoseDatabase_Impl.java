/*
 * Concrete Room database over the single table BloodGlucoseItem. Room calls
 * createInvalidationTracker and createOpenHelper while building the database, and the migration
 * and type-converter hooks report that nothing extra is needed. bloodGlucoseDao builds one DAO on
 * first use, wires it to this database and its insert and modify adapters, and caches it for every
 * later caller. HealthDatabaseOpenCallback drives opening and uses the three public bridge methods
 * at the end to store the opened database and start invalidation tracking.
 */
package com.example.myhealthhub.ui.db;

import app.data.BloodGlucoseDao;
import app.data.BloodGlucoseModifyAdapter;
import app.data.HealthDatabaseOpenCallback;
import app.data.HealthItemInsertAdapter;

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

// מחלקה זו מימשת את מסד הנתונים של רמת הסוכר בדם
public final class BloodGlucoseDatabase_Impl extends BloodGlucoseDatabase {
    /**
     * Written once under the lock in bloodGlucoseDao. It is volatile, so a thread taking the
     * unlocked fast path sees the DAO only after all its fields have been set.
     */
    public volatile BloodGlucoseDao daoCache;

    @Override // androidx.room.RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        // The shadow-table and view maps are empty, and the tracker watches only BloodGlucoseItem,
        // so observers hear about changes to that one table.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "BloodGlucoseItem");
    }

    @Override // androidx.room.RoomDatabase
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfig) {
        // Room compares this identity hash with the one stored in the database file when it opens.
        // Changing the table's schema without changing these strings makes that check fail.
        RoomOpenHelper identityHelper = new RoomOpenHelper(databaseConfig, new HealthDatabaseOpenCallback(this, 0), "78bf1e87185d5c5e47516243023d6d09", "be7b47448324b79aa0c4f0b761eceff9");
        Context context = databaseConfig.context;
        Guards.checkNotNullParameter("context", context);
        Configuration.Builder supportConfigBuilder = Configuration.builder(context);
        // A null name from the configuration gives an in-memory database.
        supportConfigBuilder.name(databaseConfig.name);
        supportConfigBuilder.callback(identityHelper);
        Configuration configuration = supportConfigBuilder.build();
        // The configured factory must be a FrameworkSQLiteOpenHelperFactory (Room's default). Any
        // other factory fails here with ClassCastException.
        return ((FrameworkSQLiteOpenHelperFactory) databaseConfig.sqliteOpenHelperFactory).create(configuration);
    }

    @Override // androidx.room.RoomDatabase
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // No auto-migrations are declared, and each call returns a new empty list.
        return new ArrayList();
    }

    @Override // androidx.room.RoomDatabase
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // The DAO is registered with an empty list, so the builder must supply no type converters
        // for it.
        hashMap.put(BloodGlucoseDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override // com.example.myhealthhub.ui.db.BloodGlucoseDatabase
    public final BloodGlucoseDao bloodGlucoseDao() {
        BloodGlucoseDao bloodGlucoseDao;
        // Fast path without locking once the DAO exists.
        if (this.daoCache != null) {
            return this.daoCache;
        }
        synchronized (this) {
            try {
                // Checked again under the lock so that two threads racing past the first check
                // build only one DAO.
                if (this.daoCache == null) {
                    BloodGlucoseDao bloodGlucoseDao2 = new BloodGlucoseDao();
                    bloodGlucoseDao2.owner = this;
                    bloodGlucoseDao2.call = new v2.v_2(this);
                    bloodGlucoseDao2.key = new HealthItemInsertAdapter(bloodGlucoseDao2, this, 1);
                    bloodGlucoseDao2.extra = new BloodGlucoseModifyAdapter(this, 0);
                    bloodGlucoseDao2.source = new BloodGlucoseModifyAdapter(this, 1);
                    // Published only after every field is set, so no caller gets a half-wired DAO.
                    this.daoCache = bloodGlucoseDao2;
                }
                bloodGlucoseDao = this.daoCache;
            } catch (Throwable th) {
                throw th;
            }
        }
        return bloodGlucoseDao;
    }

    /** Empties the table inside a transaction. */
    @Override
    public final void clearAllTables() {
        // Room throws here when called on the main thread, unless main-thread queries were allowed
        // in the builder.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `BloodGlucoseItem`");
            setTransactionSuccessful();
        } finally {
            // Runs even if the delete throws. If setTransactionSuccessful was never reached, the
            // transaction rolls back and the rows stay.
            endTransaction();
        }
    }

    // HealthDatabaseOpenCallback, in another package, reaches Room's protected members through
    // these three.
    public final List<? extends RoomDatabase.Callback> getCallbacks() {
        return mCallbacks;
    }

    public final void setDatabase(SupportSQLiteDatabase db) {
        // Replaces the database handle that RoomDatabase's own members work with.
        mDatabase = db;
    }

    public final void initInvalidationTracker(SupportSQLiteDatabase db) {
        internalInitInvalidationTracker(db);
    }
}
