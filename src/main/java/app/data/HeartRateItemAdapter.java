package app.data;

import com.example.myhealthhub.ui.db.HeartRateItem;

import rb.Converters;

import v2.e_2;
import v2.v_2;

import y2.i_2;

/**
 * kind 0 deletes by time, and any other kind updates the whole row by time.
 */
public final class HeartRateItemAdapter extends e_2 {
    public final int kind;

    public HeartRateItemAdapter(v_2 database, int kind) {
        super(database, 0);
        this.kind = kind;
    }

    @Override
    public final String e() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `HeartRateItem` WHERE `time` = ?";
            default:
                return "UPDATE OR ABORT `HeartRateItem` SET `time` = ?,`heartRate` = ?,`gender` = ?,`age` = ?,`state` = ?,`notes` = ?,`heartState` = ?,`isHeader` = ? WHERE `time` = ?";
        }
    }

    /**
     * Parameter numbers follow the order of the ? marks in e(), so columns added to the SQL need
     * matching indices here.
     */
    public final void bind(i_2 statement, HeartRateItem value) {
        switch (this.kind) {
            case 0:
                Long timestamp = Converters.toTimestamp(value.getTime());
                if (timestamp == null) {
                    statement.L(1);
                } else {
                    statement.v(1, timestamp);
                }
                return;
            default:
                // The update binds time twice, as the new value at 1 and as the WHERE key at 9, so
                // a row always keeps the time it is matched by.
                Long timeOfSet = Converters.toTimestamp(value.getTime());
                if (timeOfSet == null) {
                    statement.L(1);
                } else {
                    statement.v(1, timeOfSet);
                }
                statement.v(2, value.getHeartRate());
                if (value.getGender() == null) {
                    statement.L(3);
                } else {
                    statement.M(value.getGender(), 3);
                }
                statement.v(4, value.getAge());
                if (value.getState() == null) {
                    statement.L(5);
                } else {
                    statement.M(value.getState(), 5);
                }
                if (value.getNotes() == null) {
                    statement.L(6);
                } else {
                    statement.M(value.getNotes(), 6);
                }
                if (value.getHeartState() == null) {
                    statement.L(7);
                } else {
                    statement.M(value.getHeartState(), 7);
                }
                // isHeader is stored as 1 or 0.
                statement.v(8, value.isHeader ? 1L : 0L);
                Long timestamp2 = Converters.toTimestamp(value.getTime());
                if (timestamp2 == null) {
                    statement.L(9);
                } else {
                    statement.v(9, timestamp2);
                }
                return;
        }
    }

    @Override
    public final void h(i_2 statement, Object entity) {
        switch (this.kind) {
            case 0:
                bind(statement, (HeartRateItem) entity);
                return;
            default:
                bind(statement, (HeartRateItem) entity);
                return;
        }
    }
}
