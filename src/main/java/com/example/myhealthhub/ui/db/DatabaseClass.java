package com.example.myhealthhub.ui.db;

import app.data.HeartRateRecords;

import androidx.room.RoomDatabase;

/**
 * Room database whose single table holds heart-rate readings.
 */
public abstract class DatabaseClass extends RoomDatabase {
    /**
     * DatabaseClass_Impl builds this DAO once and caches it.
     */
    public abstract HeartRateRecords heartRateDao();
}
