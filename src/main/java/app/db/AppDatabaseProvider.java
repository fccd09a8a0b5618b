package app.db;

import android.content.Context;

import app.data.BloodPressureDao;

/** The blood-pressure loaders' name for app.database.AppDatabaseProvider: the blood-pressure DAO. */
public final class AppDatabaseProvider {
    private AppDatabaseProvider() {
    }

    public static BloodPressureDao getDatabase(Context context) {
        return app.database.AppDatabaseProvider.getBloodPressureDao(context);
    }
}
