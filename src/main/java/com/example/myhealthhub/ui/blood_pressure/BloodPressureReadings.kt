package com.example.myhealthhub.ui.blood_pressure

import android.content.Context
import app.database.AppDatabaseProvider
import com.example.myhealthhub.ui.db.BloodPressureDatabase

/** The app's one blood-pressure database, as the dashboard and the edit screen open it. */
fun getInstance(context: Context): BloodPressureDatabase =
    AppDatabaseProvider.getBloodPressureDatabase(context)

/**
 * The DAO's rows as the dashboard lists them, in the DAO's order (oldest first, so the last one
 * is the latest reading). The table's rows are BloodPressureItems already, so this is a copy the
 * screen may keep; context is the screen's, as the callers pass it.
 */
@Suppress("UNUSED_PARAMETER")
fun List<BloodPressureItem>.toBloodPressureItems(context: Context): List<BloodPressureItem> = toList()
