/*
 * Concrete Room database over the single table BloodPressureItem. Room calls
 * createInvalidationTracker and createOpenHelper while building it, and the auto-migration and
 * type-converter hooks answer that nothing extra is required. bloodPressureDao creates the DAO
 * once, attaches this database plus one insert adapter and two modify adapters, and caches it for
 * every later call. HealthDatabaseOpenCallback handles opening and reaches Room's protected state
 * through the three public bridge methods at the end.
 */
package com.example.myhealthhub.ui.db;

import app.data.BloodPressureDao;
import app.data.BloodPressureModifyAdapter;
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

// מחלקה זו מימשת את מסד הנתונים של לחץ הדם
public final class BloodPressureDatabase_Impl extends BloodPressureDatabase {
    /**
     * Set once under the lock in bloodPressureDao. It is volatile, so readers on the lock-free
     * fast path see the DAO only after it is fully wired.
     */
    public volatile BloodPressureDao daoCache;

    @Override // androidx.room.RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views are involved, and only BloodPressureItem is tracked, so
        // invalidation observers fire only for that table.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "BloodPressureItem");
    }

    @Override // androidx.room.RoomDatabase
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfigVar) {
        // On open, Room checks this identity hash against the one recorded in the database. A
        // schema change without new hash strings makes that check fail.
        RoomOpenHelper identityHelper = new RoomOpenHelper(databaseConfigVar, new HealthDatabaseOpenCallback(this, 1), "4d9259ebd5cb087d60572d784d13a5ad", "ee8dcfe6ffb550494d91537cf4080a72");
        Context context = databaseConfigVar.context;
        Guards.checkNotNullParameter("context", context);
        Configuration.Builder supportConfigBuilder = Configuration.builder(context);
        // If the configuration carries no name, the helper opens an in-memory database.
        supportConfigBuilder.name(databaseConfigVar.name);
        supportConfigBuilder.callback(identityHelper);
        Configuration configuration = supportConfigBuilder.build();
        // The configured factory must be a FrameworkSQLiteOpenHelperFactory (Room's default). Any
        // other factory fails here with ClassCastException.
        return ((FrameworkSQLiteOpenHelperFactory) databaseConfigVar.sqliteOpenHelperFactory).create(configuration);
    }

    @Override // androidx.room.RoomDatabase
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // No auto-migrations exist, and every call returns a fresh empty list.
        return new ArrayList();
    }

    @Override // androidx.room.RoomDatabase
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // The DAO maps to an empty list, meaning it depends on no builder-supplied type
        // converters.
        hashMap.put(BloodPressureDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override // com.example.myhealthhub.ui.db.BloodPressureDatabase
    public final BloodPressureDao bloodPressureDao() {
        BloodPressureDao bloodPressureDao;
        // Once the DAO exists, callers return here without taking the lock.
        if (this.daoCache != null) {
            return this.daoCache;
        }
        synchronized (this) {
            try {
                // The second check under the lock stops two threads that both saw null from
                // creating two DAOs.
                if (this.daoCache == null) {
                    BloodPressureDao bloodPressureDao2 = new BloodPressureDao();
                    bloodPressureDao2.owner = this;
                    bloodPressureDao2.context = new HealthItemInsertAdapter(bloodPressureDao2, this, 0);
                    bloodPressureDao2.store = new BloodPressureModifyAdapter(this, 0);
                    bloodPressureDao2.listeners = new BloodPressureModifyAdapter(this, 1);
                    // The DAO's queries read the database from first.
                    bloodPressureDao2.first = this;
                    // Assigned last, so the volatile field never exposes a DAO with unset fields.
                    this.daoCache = bloodPressureDao2;
                }
                bloodPressureDao = this.daoCache;
            } catch (Throwable th) {
                throw th;
            }
        }
        return bloodPressureDao;
    }

    /** Empties the table inside a transaction. */
    @Override
    public final void clearAllTables() {
        // Room throws on the main thread unless the builder allowed main-thread queries.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `BloodPressureItem`");
            setTransactionSuccessful();
        } finally {
            // Always ends the transaction. A delete that threw leaves it unmarked, so its changes
            // roll back.
            endTransaction();
        }
    }

    // HealthDatabaseOpenCallback, in another package, reaches Room's protected members through
    // these three.
    public final List<? extends RoomDatabase.Callback> getCallbacks() {
        return mCallbacks;
    }

    public final void setDatabase(SupportSQLiteDatabase db) {
        // Whatever is passed here becomes the database RoomDatabase's own members use.
        mDatabase = db;
    }

    public final void initInvalidationTracker(SupportSQLiteDatabase db) {
        internalInitInvalidationTracker(db);
    }
}
