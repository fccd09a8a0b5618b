package com.example.myhealthhub.ui.db;

import app.data.HealthDatabaseOpenCallback;
import app.data.HealthItemInsertAdapter;
import app.data.HeartRateItemAdapter;
import app.data.HeartRateRecords;

import android.content.Context;

import app.analytics.w0_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ma.e_2;

import room.DatabaseConfiguration;
import room.InvalidationTracker;
import room.RoomOpenHelper;

import sqlite.Builder;
import sqlite.Configuration;
import sqlite.SupportSQLiteOpenHelper;

// מחלקה זו מימשת את מסד הנתונים של קצב הלב
public final class DatabaseClass_Impl extends DatabaseClass {
    /**
     * Volatile so that the unlocked read in heartRateDao sees a fully built DAO.
     */
    public volatile HeartRateRecords daoCache;

    @Override // room.RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        // Only the HeartRateItem table is observed for changes. Both maps are empty.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "HeartRateItem");
    }

    @Override // room.RoomDatabase
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfigVar) {
        // Index 2 distinguishes this database from the glucose (0) and pressure (1) uses of the
        // same callback class.
        RoomOpenHelper identityHelper = new RoomOpenHelper(databaseConfigVar, new HealthDatabaseOpenCallback(this, 2), "97d3ea3a4c99246350c7e661a6e8bf59", "2fc20fe226a6bcfd45fa1d8b64d57768");
        Context context = databaseConfigVar.context;
        w0_2.m("context", context);
        Builder supportConfigBuilder = new Builder(context);
        supportConfigBuilder.name = databaseConfigVar.name;
        supportConfigBuilder.callback = identityHelper;
        Configuration configuration = supportConfigBuilder.build();
        // The configured factory must be an e_2. Any other factory fails here with
        // ClassCastException.
        return ((e_2) databaseConfigVar.sqliteOpenHelperFactory).i(configuration);
    }

    @Override // room.RoomDatabase
    public final List getAutoMigrations(LinkedHashMap linkedHashMap) {
        // No automatic migrations are declared.
        return new ArrayList();
    }

    @Override // room.RoomDatabase
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // room.RoomDatabase
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // The DAO needs no type converters.
        hashMap.put(HeartRateRecords.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final HeartRateRecords heartRateDao() {
        HeartRateRecords heartRateRecords;
        // This is the fast path without locking. It relies on daoCache being volatile.
        if (this.daoCache != null) {
            return this.daoCache;
        }
        synchronized (this) {
            try {
                // Checked again under the lock so that concurrent first callers create only one
                // DAO.
                if (this.daoCache == null) {
                    HeartRateRecords heartRateRecords2 = new HeartRateRecords();
                    heartRateRecords2.owner = this;
                    // Index 2 selects the heart-rate variant of the shared insert adapter.
                    heartRateRecords2.context = new HealthItemInsertAdapter(heartRateRecords2, this, 2);
                    heartRateRecords2.store = new HeartRateItemAdapter(this, 0);
                    heartRateRecords2.listeners = new HeartRateItemAdapter(this, 1);
                    // Assigned last, after every adapter is set, so other threads never see a
                    // partly built DAO.
                    this.daoCache = heartRateRecords2;
                }
                heartRateRecords = this.daoCache;
            } catch (Throwable th) {
                throw th;
            }
        }
        return heartRateRecords;
    }
}
