package app.data;

import app.converters.Converters;

import com.example.myhealthhub.ui.blood_pressure.BloodPressureItem;
import com.example.myhealthhub.ui.db.BloodGlucoseItem;
import com.example.myhealthhub.ui.db.HeartRateItem;

import v2.e_2;
import v2.v_2;

import y2.i_2;

// Room insert adapter shared by the three health item types; variant selects the table
public final class HealthItemInsertAdapter extends e_2 {
    /**
     * Here 0 is BloodPressureItem and 1 is BloodGlucoseItem, the reverse of
     * HealthDatabaseOpenCallback. Any other value is HeartRateItem. The object passed to h must be
     * of the class matching variant, or the cast throws ClassCastException.
     */
    public final int variant;
    public final Object item;

    public HealthItemInsertAdapter(Object obj, v_2 database, int variant) {
        super (database, 1);
        this.variant = variant;
        this.item = obj;
    }

    /**
     * `time` is the primary key, so INSERT OR REPLACE makes an item with an existing time
     * overwrite that row instead of failing.
     */
    @Override
    public final String e() {
        switch (variant) {
            case 0:
                return "INSERT OR REPLACE INTO `BloodPressureItem` (`time`,`systolic`,`diastolic`,`pulse`,`gender`,`age`,`state`,`notes`,`heartState`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `BloodGlucoseItem` (`time`,`value`,`gender`,`age`,`state`,`notes`,`heartState`,`unit`) VALUES (?,?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `HeartRateItem` (`time`,`heartRate`,`gender`,`age`,`state`,`notes`,`heartState`,`isHeader`) VALUES (?,?,?,?,?,?,?,?)";
        }
    }

    /**
     * Parameter indexes are 1-based and follow the column order in e(). Mind the argument order: v
     * and O take (index, value), but M takes (value, index). A null text field is bound with L
     * instead.
     */
    @Override
    public final void h(i_2 statement, Object obj) {
        switch (variant) {
            case 0: {
                BloodPressureItem bloodPressureItem = (BloodPressureItem) obj;
                // The converted timestamp may be null, and column 1 then gets NULL.
                Long time = Converters.toTimestamp(bloodPressureItem.getTime());
                if (time == null)
                    statement.L(1);
                else
                    statement.v(1, time);
                statement.v(2, bloodPressureItem.getSystolic());
                statement.v(3, bloodPressureItem.getDiastolic());
                statement.v(4, bloodPressureItem.getPulse());
                if (bloodPressureItem.getGender() == null)
                    statement.L(5);
                else
                    statement.M(bloodPressureItem.getGender(), 5);
                statement.v(6, bloodPressureItem.getAge());
                if (bloodPressureItem.getState() == null)
                    statement.L(7);
                else
                    statement.M(bloodPressureItem.getState(), 7);
                if (bloodPressureItem.getNotes() == null)
                    statement.L(8);
                else
                    statement.M(bloodPressureItem.getNotes(), 8);
                if (bloodPressureItem.getHeartState() == null)
                    statement.L(9);
                else
                    statement.M(bloodPressureItem.getHeartState(), 9);
                break;
            }
            case 1: {
                BloodGlucoseItem bloodGlucoseItem = (BloodGlucoseItem) obj;
                Long time = Converters.toTimestamp(bloodGlucoseItem.getTime());
                if (time == null)
                    statement.L(1);
                else
                    statement.v(1, time);
                // value is bound with O, matching the REAL column.
                statement.O(2, bloodGlucoseItem.getValue());
                if (bloodGlucoseItem.getGender() == null)
                    statement.L(3);
                else
                    statement.M(bloodGlucoseItem.getGender(), 3);
                statement.v(4, bloodGlucoseItem.getAge());
                if (bloodGlucoseItem.getState() == null)
                    statement.L(5);
                else
                    statement.M(bloodGlucoseItem.getState(), 5);
                if (bloodGlucoseItem.getNotes() == null)
                    statement.L(6);
                else
                    statement.M(bloodGlucoseItem.getNotes(), 6);
                if (bloodGlucoseItem.getHeartState() == null)
                    statement.L(7);
                else
                    statement.M(bloodGlucoseItem.getHeartState(), 7);
                if (bloodGlucoseItem.getUnit() == null)
                    statement.L(8);
                else
                    statement.M(bloodGlucoseItem.getUnit(), 8);
                break;
            }
            default: {
                HeartRateItem heartRateItem = (HeartRateItem) obj;
                Long time = Converters.toTimestamp(heartRateItem.getTime());
                if (time == null)
                    statement.L(1);
                else
                    statement.v(1, time);
                statement.v(2, heartRateItem.getHeartRate());
                if (heartRateItem.getGender() == null)
                    statement.L(3);
                else
                    statement.M(heartRateItem.getGender(), 3);
                statement.v(4, heartRateItem.getAge());
                if (heartRateItem.getState() == null)
                    statement.L(5);
                else
                    statement.M(heartRateItem.getState(), 5);
                if (heartRateItem.getNotes() == null)
                    statement.L(6);
                else
                    statement.M(heartRateItem.getNotes(), 6);
                if (heartRateItem.getHeartState() == null)
                    statement.L(7);
                else
                    statement.M(heartRateItem.getHeartState(), 7);
                // The boolean is stored as 1 or 0 in the INTEGER NOT NULL isHeader column.
                statement.v(8, heartRateItem.isHeader ? 1 : 0);
                break;
            }
        }
    }
}
