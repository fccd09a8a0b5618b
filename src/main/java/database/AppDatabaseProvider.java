package database;

import android.content.Context;

import app.data.HeartRateRecords;

/** The heart-rate loader's name for app.database.AppDatabaseProvider: the heart-rate DAO. */
public final class AppDatabaseProvider {
    private AppDatabaseProvider() {
    }

    public static HeartRateRecords heartRateRecords(Context context) {
        return app.database.AppDatabaseProvider.getHeartRateRecords(context);
    }
}
