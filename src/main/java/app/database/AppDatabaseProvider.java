package app.database;

import android.content.Context;

import androidx.room.Room;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.data.BloodGlucoseDao;
import app.data.BloodPressureDao;
import app.data.HeartRateRecords;

import com.example.myhealthhub.ui.db.BloodGlucoseDatabase;
import com.example.myhealthhub.ui.db.BloodPressureDatabase;
import com.example.myhealthhub.ui.db.DatabaseClass;

/**
 * Hands out the DAOs of the three reading databases. Each database is a Room singleton built
 * once, on the application context, so every screen shares the same connection. The screens read
 * and write on the main thread (their coroutines run on Dispatchers.Main, and the edit and delete
 * tasks open their transactions there), so the databases allow main-thread queries.
 */
public final class AppDatabaseProvider {
    private static volatile DatabaseClass heartRateDatabase;
    private static volatile BloodPressureDatabase bloodPressureDatabase;
    private static volatile BloodGlucoseDatabase bloodGlucoseDatabase;

    private AppDatabaseProvider() {
    }

    public static synchronized DatabaseClass getHeartRateDatabase(Context context) {
        if (heartRateDatabase == null) {
            heartRateDatabase = Room.databaseBuilder(context.getApplicationContext(), DatabaseClass.class, "heart_rate_database").allowMainThreadQueries().build();
        }
        return heartRateDatabase;
    }

    public static synchronized BloodPressureDatabase getBloodPressureDatabase(Context context) {
        if (bloodPressureDatabase == null) {
            bloodPressureDatabase = Room.databaseBuilder(context.getApplicationContext(), BloodPressureDatabase.class, "blood_pressure_database").allowMainThreadQueries().build();
        }
        return bloodPressureDatabase;
    }

    public static synchronized BloodGlucoseDatabase getBloodGlucoseDatabase(Context context) {
        if (bloodGlucoseDatabase == null) {
            bloodGlucoseDatabase = Room.databaseBuilder(context.getApplicationContext(), BloodGlucoseDatabase.class, "blood_glucose_database").allowMainThreadQueries().build();
        }
        return bloodGlucoseDatabase;
    }

    public static HeartRateRecords getHeartRateRecords(Context context) {
        return getHeartRateDatabase(context).heartRateDao();
    }

    public static HeartRateRecords heartRateRecords(Context context) {
        return getHeartRateRecords(context);
    }

    public static HeartRateRecords getHeartRateDao(Context context) {
        return getHeartRateRecords(context);
    }

    public static HeartRateRecords heartRateDao(Context context) {
        return getHeartRateRecords(context);
    }

    public static BloodPressureDao getBloodPressureDao(Context context) {
        return getBloodPressureDatabase(context).bloodPressureDao();
    }

    public static BloodPressureDao bloodPressureDao(Context context) {
        return getBloodPressureDao(context);
    }

    public static BloodPressureDao getDao(Context context) {
        return getBloodPressureDao(context);
    }

    public static BloodPressureDao pressureDao(Context context) {
        return getBloodPressureDao(context);
    }

    public static BloodPressureDao bloodPressureRecords(Context context) {
        return getBloodPressureDao(context);
    }

    public static BloodGlucoseDao getBloodGlucoseDao(Context context) {
        return getBloodGlucoseDatabase(context).bloodGlucoseDao();
    }

    /** Most callers of getDatabase read glucose; the pressure and heart-rate ones name their DAO. */
    public static BloodGlucoseDao getDatabase(Context context) {
        return getBloodGlucoseDao(context);
    }

    public static BloodGlucoseDao bloodGlucoseDao(Context context) {
        return getBloodGlucoseDao(context);
    }

    public static BloodGlucoseDao glucoseDao(Context context) {
        return getBloodGlucoseDao(context);
    }

    // Kotlin's listOf, arrayListOf and ViewPump's quiet field write, as the decompiled callers
    // name them.
    public static <T> List<T> listOf(T[] elements) {
        return Arrays.asList(elements);
    }

    @SafeVarargs
    public static <T> ArrayList<T> toArrayList(T... elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }

    /** Sets field on target; an inaccessible field is left as it is. */
    public static void setFieldValue(Field field, Object target, Object value) {
        try {
            field.set(target, value);
        } catch (IllegalAccessException ignored) {
            // The inflater keeps working with its own constructor arguments.
        }
    }
}
