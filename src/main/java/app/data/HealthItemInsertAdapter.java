/*
 * Turns one health record into an INSERT OR REPLACE on its table. createQuery gives the SQL with
 * positional placeholders, and bind fills them from a BloodPressureItem, BloodGlucoseItem or
 * HeartRateItem picked by variant. Because time is the primary key of every table, a record whose
 * converted time equals an existing row's replaces that row instead of failing. Time goes through
 * Converters.toTimestamp, and null results and null text fields are bound as NULL.
 */
package app.data;

import converters.Converters;

import com.example.myhealthhub.ui.blood_pressure.BloodPressureItem;
import com.example.myhealthhub.ui.db.BloodGlucoseItem;
import com.example.myhealthhub.ui.db.HeartRateItem;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

// Room insert adapter shared by the three health item types; variant selects the table
public final class HealthItemInsertAdapter extends EntityInsertionAdapter {
    /**
     * Here 0 is BloodPressureItem and 1 is BloodGlucoseItem, the reverse of
     * HealthDatabaseOpenCallback. Any other value is HeartRateItem. The object passed to bind must be
     * of the class matching variant, or the cast throws ClassCastException.
     */
    public final int variant;
    public final Object item;

    public HealthItemInsertAdapter(Object obj, RoomDatabase database, int variant) {
        // EntityInsertionAdapter receives the database that this adapter's statement runs against.
        super(database);
        this.variant = variant;
        this.item = obj;
    }

    @Override
    public final String createQuery() {
        switch (variant) {
            case 0:
                // Nine placeholders for nine columns. bind fills positions 1 to 9 in exactly this
                // order, so adding or moving a column here means changing the case 0 bind indexes
                // too.
                return "INSERT OR REPLACE INTO `BloodPressureItem` (`time`,`systolic`,`diastolic`,`pulse`,`gender`,`age`,`state`,`notes`,`heartState`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 1:
                // Eight columns here, with unit last; case 1 of bind fills it at index 8.
                return "INSERT OR REPLACE INTO `BloodGlucoseItem` (`time`,`value`,`gender`,`age`,`state`,`notes`,`heartState`,`unit`) VALUES (?,?,?,?,?,?,?,?)";
            default:
                // isHeader is the last of eight placeholders and receives 1 or 0 from bind.
                return "INSERT OR REPLACE INTO `HeartRateItem` (`time`,`heartRate`,`gender`,`age`,`state`,`notes`,`heartState`,`isHeader`) VALUES (?,?,?,?,?,?,?,?)";
        }
    }

    /**
     * Parameter indexes are 1-based and follow the column order in createQuery(). A null text
     * field is bound with bindNull instead.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        switch (variant) {
            case 0: {
                BloodPressureItem bloodPressureItem = (BloodPressureItem) obj;
                // toTimestamp turns the item's time into a Long. A null result is bound as NULL in
                // the primary-key column rather than being rejected here.
                Long time = Converters.toTimestamp(bloodPressureItem.getTime());
                if (time == null)
                    statement.bindNull(1);
                else
                    statement.bindLong(1, time);
                // systolic, diastolic and pulse are bound with bindLong and no null check,
                // matching their NOT NULL columns.
                statement.bindLong(2, bloodPressureItem.getSystolic());
                statement.bindLong(3, bloodPressureItem.getDiastolic());
                statement.bindLong(4, bloodPressureItem.getPulse());
                if (bloodPressureItem.getGender() == null)
                    statement.bindNull(5);
                else
                    statement.bindString(5, bloodPressureItem.getGender());
                // age is at index 6 here but at index 4 in the other two branches. Blood pressure
                // has three measurement columns before gender, where the others have one.
                statement.bindLong(6, bloodPressureItem.getAge());
                if (bloodPressureItem.getState() == null)
                    statement.bindNull(7);
                else
                    statement.bindString(7, bloodPressureItem.getState());
                if (bloodPressureItem.getNotes() == null)
                    statement.bindNull(8);
                else
                    statement.bindString(8, bloodPressureItem.getNotes());
                if (bloodPressureItem.getHeartState() == null)
                    statement.bindNull(9);
                else
                    statement.bindString(9, bloodPressureItem.getHeartState());
                break;
            }
            case 1: {
                BloodGlucoseItem bloodGlucoseItem = (BloodGlucoseItem) obj;
                Long time = Converters.toTimestamp(bloodGlucoseItem.getTime());
                if (time == null)
                    statement.bindNull(1);
                else
                    statement.bindLong(1, time);
                // value is bound with bindDouble, matching the REAL column.
                statement.bindDouble(2, bloodGlucoseItem.getValue());
                if (bloodGlucoseItem.getGender() == null)
                    statement.bindNull(3);
                else
                    statement.bindString(3, bloodGlucoseItem.getGender());
                statement.bindLong(4, bloodGlucoseItem.getAge());
                if (bloodGlucoseItem.getState() == null)
                    statement.bindNull(5);
                else
                    statement.bindString(5, bloodGlucoseItem.getState());
                if (bloodGlucoseItem.getNotes() == null)
                    statement.bindNull(6);
                else
                    statement.bindString(6, bloodGlucoseItem.getNotes());
                if (bloodGlucoseItem.getHeartState() == null)
                    statement.bindNull(7);
                else
                    statement.bindString(7, bloodGlucoseItem.getHeartState());
                // unit, the one text column only glucose has, is bound last at index 8.
                if (bloodGlucoseItem.getUnit() == null)
                    statement.bindNull(8);
                else
                    statement.bindString(8, bloodGlucoseItem.getUnit());
                break;
            }
            default: {
                HeartRateItem heartRateItem = (HeartRateItem) obj;
                Long time = Converters.toTimestamp(heartRateItem.getTime());
                if (time == null)
                    statement.bindNull(1);
                else
                    statement.bindLong(1, time);
                // heartRate takes index 2, the slot that value holds in the glucose branch.
                statement.bindLong(2, heartRateItem.getHeartRate());
                if (heartRateItem.getGender() == null)
                    statement.bindNull(3);
                else
                    statement.bindString(3, heartRateItem.getGender());
                statement.bindLong(4, heartRateItem.getAge());
                if (heartRateItem.getState() == null)
                    statement.bindNull(5);
                else
                    statement.bindString(5, heartRateItem.getState());
                if (heartRateItem.getNotes() == null)
                    statement.bindNull(6);
                else
                    statement.bindString(6, heartRateItem.getNotes());
                if (heartRateItem.getHeartState() == null)
                    statement.bindNull(7);
                else
                    statement.bindString(7, heartRateItem.getHeartState());
                // The boolean field is stored as 1 for true and 0 for false, matching the INTEGER
                // NOT NULL isHeader column.
                statement.bindLong(8, heartRateItem.isHeader ? 1 : 0);
                break;
            }
        }
    }
}
