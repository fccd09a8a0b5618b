/*
 * Abstract Room database whose only accessor returns its BloodPressureDao.
 */
package com.example.myhealthhub.ui.db;

import app.data.BloodPressureDao;

import androidx.room.RoomDatabase;

public abstract class BloodPressureDatabase extends RoomDatabase {
    public abstract BloodPressureDao bloodPressureDao();
}
