package com.example.myhealthhub.ui.db;

import app.data.BloodPressureDao;
import app.data.BloodPressureModifyAdapter;
import app.data.HealthDatabaseOpenCallback;
import app.data.HealthItemInsertAdapter;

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

// מחלקה זו מימשת את מסד הנתונים של לחץ הדם
public final class BloodPressureDatabase_Impl extends BloodPressureDatabase {
    /**
     * Volatile so that the unlocked read in bloodPressureDao sees a fully built DAO.
     */
    public volatile BloodPressureDao daoCache;

    @Override // room.RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        // Only the BloodPressureItem table is observed for changes. Both maps are empty.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "BloodPressureItem");
    }

    @Override // room.RoomDatabase
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfigVar) {
        // Index 1 distinguishes this database from the glucose (0) and heart-rate (2) uses of the
        // same callback class.
        RoomOpenHelper identityHelper = new RoomOpenHelper(databaseConfigVar, new HealthDatabaseOpenCallback(this, 1), "4d9259ebd5cb087d60572d784d13a5ad", "ee8dcfe6ffb550494d91537cf4080a72");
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
        hashMap.put(BloodPressureDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override // com.example.myhealthhub.ui.db.BloodPressureDatabase
    public final BloodPressureDao bloodPressureDao() {
        BloodPressureDao bloodPressureDao;
        // This is the fast path without locking. It relies on daoCache being volatile.
        if (this.daoCache != null) {
            return this.daoCache;
        }
        synchronized (this) {
            try {
                // Checked again under the lock so that concurrent first callers create only one
                // DAO.
                if (this.daoCache == null) {
                    BloodPressureDao bloodPressureDao2 = new BloodPressureDao();
                    bloodPressureDao2.owner = this;
                    // Index 0 selects the pressure variant of the shared insert adapter.
                    bloodPressureDao2.context = new HealthItemInsertAdapter(bloodPressureDao2, this, 0);
                    bloodPressureDao2.store = new BloodPressureModifyAdapter(this, 0);
                    bloodPressureDao2.listeners = new BloodPressureModifyAdapter(this, 1);
                    // Assigned last, after every adapter is set, so other threads never see a
                    // partly built DAO.
                    this.daoCache = bloodPressureDao2;
                }
                bloodPressureDao = this.daoCache;
            } catch (Throwable th) {
                throw th;
            }
        }
        return bloodPressureDao;
    }
}
