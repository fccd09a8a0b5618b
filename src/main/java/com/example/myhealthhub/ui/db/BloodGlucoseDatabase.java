/*
 * Abstract Room database whose only accessor returns its BloodGlucoseDao.
 */
package com.example.myhealthhub.ui.db;

import app.data.BloodGlucoseDao;

import androidx.room.RoomDatabase;

public abstract class BloodGlucoseDatabase extends RoomDatabase {
    public abstract BloodGlucoseDao bloodGlucoseDao();
}
